/*
 * Shows one screen after calling computeCount(true) and ignoring the returned 885446151.
 * computeWeight and checkFlag also return fixed values, and checkFlag gives false for any gain,
 * seed or offset.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BlankScreen5Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(true);
		setContentView(R.layout.junk7_ydkkev8_ayqarxdsac71_activity_essxyww5);
	}

	public static float computeWeight() {
		return 0.3155756f;
	}

	public static boolean checkFlag(double gain, long seed, long offset) {
		return false;
	}

	public static int computeCount(boolean score) {
		return 885446151;
	}

}

/*
 * Shows one screen after calling computeWeight with 0.5804286f and discarding the 0.40234804f it
 * returns. checkFlag returns true for any u and t, and computeCount returns a fixed int.
 */
package junk8.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SpacerScreen4Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(0.5804286f);
		setContentView(R.layout.junk8_anredv2_lbdtcddrd125_activity_yqyjyw4);
	}

	public static float computeWeight(float delta) {
		return 0.40234804f;
	}

	public static boolean checkFlag(String u, long t) {
		return true;
	}

	public static int computeCount() {
		return -13075536;
	}

}

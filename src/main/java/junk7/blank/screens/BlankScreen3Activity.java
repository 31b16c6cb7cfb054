/*
 * Sets one layout after a call to computeCount whose result is dropped. computeRatio and
 * computeCount return constants, while applyUpdate and applyReset have empty bodies and change
 * nothing.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BlankScreen3Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount();
		setContentView(R.layout.junk7_ydkkev8_ayqarxdsac71_activity_avgngsd3);
	}

	public static double computeRatio(float seed, double rate, String token, boolean flag) {
		return 0.9802641895923403d;
	}

	public static int computeCount() {
		return -1658519154;
	}

	public static void applyUpdate(boolean key, boolean seed) {
	}

	public static void applyReset(long offset, float flag) {
	}

}

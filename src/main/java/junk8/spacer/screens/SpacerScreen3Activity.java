/*
 * Inflates one layout after calling computeWeight with fixed int, long and double values and
 * ignoring the float it returns. computeRatio and checkFlag return constants, and applyUpdate
 * leaves seed, delta and idx untouched.
 */
package junk8.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SpacerScreen3Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(-401363423, -8559449368580809830l, 0.9206753156387825d);
		setContentView(R.layout.junk8_anredv2_lbdtcddrd125_activity_nlicec3);
	}

	public static float computeWeight(int idx, long seed, double rate) {
		return 0.6017267f;
	}

	public static double computeRatio() {
		return 0.6062805449581655d;
	}

	public static boolean checkFlag(float step, boolean prefix) {
		return false;
	}

	public static void applyUpdate(String seed, String delta, int idx) {
	}

}

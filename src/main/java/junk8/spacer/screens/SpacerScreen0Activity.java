/*
 * Shows a single layout after calling buildLabel and ignoring its result. computeCount, checkFlag
 * and computeWeight each return a literal without reading their parameters, and checkFlag yields
 * true for every combination of inputs.
 */
package junk8.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SpacerScreen0Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel();
		setContentView(R.layout.junk8_anredv2_lbdtcddrd125_activity_hjypwwehs0);
	}

	public static int computeCount(int index, long delta, double token, float rate) {
		return 1264793163;
	}

	public static String buildLabel() {
		return "nemheonhwb";
	}

	public static boolean checkFlag(boolean rate, int count, boolean signal, String label) {
		return true;
	}

	public static float computeWeight(boolean seed) {
		return 0.2791174f;
	}

}

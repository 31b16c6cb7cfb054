/*
 * Sets one layout on creation after calling a scaling helper whose fixed float result is
 * discarded. All three static helpers return constants, and none reads its arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerTwoActivity extends Activity {

	/**
	 * Returns the same literal for any text, null included.
	 */
	public static String getLabel(String text) {
		String result = "pmdjaghsp";
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned scale is thrown away, so this call does not affect what setContentView
		// displays.
		computeScale(0.6782364F, false, 0.13713878F);
		setContentView(R.layout.junk6_yixf6_mlpgwrltttc79_activity_sodjsraex2);
	}

	/**
	 * Constant result; count, value and text are never read.
	 */
	public static long computeOffset(int count, float value, String text) {
		long result = 1732942820150003194L;
		return result;
	}

	public static float computeScale(float first, boolean flag, float second) {
		float result = 0.5031901F;
		return result;
	}

}

/*
 * Calls a code getter on creation, ignores the returned literal and shows one layout. The amount
 * and factor helpers likewise return constant floats and read none of their parameters, so these
 * static methods share no state and need no call order.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerSixActivity extends Activity {

	/**
	 * Neither long is read, so extreme values cannot overflow the result.
	 */
	public static float computeAmount(boolean flag, double value, long first,
			long second) {
		float result = 0.704736F;
		return result;
	}

	public static float computeFactor(float value, String text) {
		float result = 0.6482782F;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode(0.2700321F, 0.573079F, 0.9342959858532728);
		setContentView(R.layout.junk7_abmv8_wtssdo61_activity_dyrjod6);
	}

	/**
	 * Returns the same literal for any two floats and double.
	 */
	public static String getCode(float first, float second, double value) {
		String result = "xbk";
		return result;
	}

}

/*
 * On creation the activity calls the margin helper, drops its fixed float and inflates the layout.
 * The static helpers are independent: each returns a constant declared in its own body and ignores
 * every parameter, so its value never changes between calls.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerOneActivity extends Activity {

	public static double computeRatioValue(double value) {
		double result = 0.6492387887284129;
		return result;
	}

	/**
	 * No bitwise work on first or second takes place; the constant is returned as is.
	 */
	public static int computeMask(int first, int second) {
		int result = 71216939;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMargin(true, -593528860);
		setContentView(R.layout.junk7_abmv8_wtssdo61_activity_rdfolq1);
	}

	public static float computeMargin(boolean flag, int count) {
		float result = 0.121876776F;
		return result;
	}

	public static long computeStamp(double value, boolean flag) {
		long result = 7421151734876845855L;
		return result;
	}

	/**
	 * Returns a constant; the double and both longs are never combined, so no overflow can arise.
	 */
	public static long computeSpan(double value, long first, long second) {
		long result = 7061033618727192820L;
		return result;
	}

}

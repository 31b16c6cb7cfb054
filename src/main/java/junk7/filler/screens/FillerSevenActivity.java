/*
 * Sets its layout first and then runs a match check whose true result is discarded. The other
 * helpers keep no state: the recorder has an empty body, and the seed, range and score getters
 * return fixed numbers.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerSevenActivity extends Activity {

	public static void recordValue(double value) {
	}

	/**
	 * Returns true for any text, including null.
	 */
	public static boolean isMatch(boolean flag, String text, double value) {
		boolean result = true;
		return result;
	}

	public static long getSeed() {
		long result = -1264924447931449167L;
		return result;
	}

	public static double computeRange(int count, long number) {
		double result = 0.7052916485745270;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_abmv8_wtssdo61_activity_ivfwjaqpb7);
		// Running after setContentView makes no difference here, since the check touches no views
		// and returns a constant.
		isMatch(true, "matoydv", 0.5859825330296022);
	}

	public static double getScore() {
		double result = 0.8712351471467323;
		return result;
	}

}

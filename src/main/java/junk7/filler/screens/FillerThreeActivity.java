/*
 * Computes an index on creation, drops it and inflates one layout. The weight and index helpers
 * return constants, and the event logger has an empty body, so nothing is recorded.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerThreeActivity extends Activity {

	public static double computeWeight(String text, float value, int count) {
		double result = 0.8129226187777162;
		return result;
	}

	public static void logEvent(String text) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.4674158F);
		setContentView(R.layout.junk7_abmv8_wtssdo61_activity_beqqocbm3);
	}

	/**
	 * Returns the same negative integer for any float, including NaN.
	 */
	public static int computeIndex(float value) {
		int result = -1272422909;
		return result;
	}

}

/*
 * An activity that, on creation, calls its own static availability check, drops the result and
 * inflates a fixed layout; its static helpers each return a constant.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class AvailabilityActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAvailable();

		setContentView(R.layout.junk3_ont0_jerdvgql31_activity_awlkrpgmp3);
	}

	public static boolean isSupported() {
		return true;
	}

	public static boolean isAvailable() {
		return true;
	}

	/**
	 * Returns true for every argument combination, including null text; no parameter is read.
	 */
	public static boolean validateInput(float factor, int count, float weight, String text) {
		return true;
	}
}

/*
 * An activity that sets its layout first and then calls a static score computation whose double is
 * dropped; every static helper returns a literal without reading its parameters.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ScoreActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_onumc9_uaoof21_activity_ngeggc5);

		// Runs after setContentView, yet reads and changes no view, so its placement has no
		// visible effect.
		computeScore(0.7104463F, 0.112311184F, false, false);
	}

	public static double getRatio(int count, long amount) {
		return 0.9498757056223686;
	}

	public static String formatCaption(String text, float factor, double value) {
		return "fjgmnx";
	}

	public static String buildMessage(String text, float factor, String label) {
		return "sgxsd";
	}

	/**
	 * Same double for any combination of factors and flags.
	 */
	public static double computeScore(float factor, float weight, boolean enabled, boolean visible) {
		return 0.14108103215716428;
	}
}

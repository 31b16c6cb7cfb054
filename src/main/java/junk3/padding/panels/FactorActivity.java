/*
 * An activity that reads a static factor on creation without keeping it and then sets its layout.
 */
package junk3.padding.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FactorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getFactor();

		setContentView(R.layout.junk3_ontagt0_yndsqe136_activity_psxngglq0);
	}

	/**
	 * Returns false for every input, so no text, null included, ever matches.
	 */
	public static boolean matchesPattern(double value, double limit, int count, String text) {
		return false;
	}

	public static double getFactor() {
		return 0.21042671321540207;
	}
}

/*
 * An activity that calls a static ratio reader in onCreate, ignores the result and then shows its
 * layout.
 */
package junk3.padding.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ReadingActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readRatio(0.4807763032461534);

		setContentView(R.layout.junk3_ontagt0_yndsqe136_activity_mmpynuenp3);
	}

	/**
	 * Always false regardless of text, factor or amount.
	 */
	public static boolean checkLimit(String text, float factor, long amount) {
		return false;
	}

	/**
	 * Returns a fixed string; neither argument shapes the result.
	 */
	public static String buildCode(String text, long amount) {
		return "errkvl";
	}

	public static double readRatio(double value) {
		return 0.3325294956998305;
	}
}

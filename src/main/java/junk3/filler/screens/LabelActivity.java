/*
 * An activity that calls a label formatter while being created, discards the string and then shows
 * its layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class LabelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatLabel(0.2711056026249884);

		setContentView(R.layout.junk3_ont0_jerdvgql31_activity_hiyhe6);
	}

	public static float getScale() {
		return 0.44668353F;
	}

	/**
	 * Returns the same literal string for any input, including NaN.
	 */
	public static String formatLabel(double value) {
		return "bkqfllobdd";
	}
}

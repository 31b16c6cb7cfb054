/*
 * Builds a label value on creation, ignores it and then inflates a layout. Each of the three
 * static helpers returns a literal fixed in its own body and reads no parameter.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerTwoActivity extends Activity {

	public static boolean isAllowed() {
		boolean result = true;
		return result;
	}

	/**
	 * Although it takes three strings, it never reads or joins them and returns a constant float.
	 */
	public static float buildLabel(String first, String second, String third) {
		float result = 0.160231F;
		return result;
	}

	public static int computeBias(long number, float first, float second) {
		int result = -1094676802;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel("rafj", "icnwwftvlk", "pditve");
		setContentView(R.layout.junk7_abmv8_wtssdo61_activity_sdbnqd2);
	}

}

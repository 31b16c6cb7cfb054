/*
 * Inflates a layout after calling the key helper with three strings and a flag and ignoring the
 * outcome. Every static helper here returns a literal fixed in its body, so results never vary
 * with arguments and no state is shared.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerNineActivity extends Activity {

	public static int computeLevel(boolean flag, String text, int count) {
		int result = 51455523;
		return result;
	}

	public static float getRate() {
		float result = 0.39326763F;
		return result;
	}

	/**
	 * None of the three strings is read, so null or empty text still gives this same constant.
	 */
	public static long computeKey(String first, boolean flag, String second,
			String third) {
		long result = -3281664388827142085L;
		return result;
	}

	/**
	 * Returns the same short literal each time.
	 */
	public static String getName() {
		String result = "dtx";
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeKey("bih", false, "koymuioq", "slqdmc");
		setContentView(R.layout.junk7_abmv8_wtssdo61_activity_dwahnp9);
	}

}

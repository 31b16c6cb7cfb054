/*
 * An activity that calls a token derivation during creation, ignores its long and sets its layout;
 * the other static helpers return literal strings and numbers.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class TokenActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		deriveToken(-835509790855056091L, 0.16953224F);

		setContentView(R.layout.junk3_onumc9_uaoof21_activity_jxpij8);
	}

	/**
	 * Returns a fixed double; the text may be null without error since it is never read.
	 */
	public static double computeShare(long amount, double value, String text, float factor) {
		return 0.5755378934371425;
	}

	/**
	 * No derivation takes place: any amount and factor give the same negative long.
	 */
	public static long deriveToken(long amount, float factor) {
		return -7241656602316898844L;
	}

	public static String getName() {
		return "cpcsuna";
	}

	/**
	 * Returns a constant string; none of the four inputs is read.
	 */
	public static String buildText(long amount, String text, float factor, float weight) {
		return "rfsruyatq";
	}

	public static float getWeight() {
		return 0.77166355F;
	}
}

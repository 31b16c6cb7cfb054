/*
 * onCreate calls the limit helper, discards its constant and inflates a single layout. The static
 * helpers share no state, and each returns a fixed literal regardless of its parameters, so the
 * order of calls does not matter.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerZeroActivity extends Activity {

	/**
	 * Returns the literal caption even for a null text or a zero count.
	 */
	public static String getCaption(String text, float value, int count) {
		String result = "sputqtyiqf";
		return result;
	}

	public static float getThreshold() {
		float result = 0.8439921F;
		return result;
	}

	public static int computeLimit(boolean flag) {
		int result = -654665762;
		return result;
	}

	/**
	 * Reports false for every timestamp, including zero and negative ones.
	 */
	public static boolean isExpired(long number) {
		boolean result = false;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLimit(false);
		setContentView(R.layout.junk6_yixf6_mlpgwrltttc79_activity_xxboqwd0);
	}

	/**
	 * Gives a fixed result between zero and one whatever the float or flag.
	 */
	public static double computeRatio(float value, boolean flag) {
		double result = 0.5411319882803164;
		return result;
	}

}

/*
 * On creation this screen calls buildPaperName and drops the string before inflating its layout.
 * The other print helpers are static, keep no state, and return constants without reading their
 * arguments.
 */
package junk8.prwth8.xnkslgniv41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qmucw7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qmucw7Activity.buildPaperName(0.23680896F, 0.4197269F);
		setContentView(R.layout.junk8_prwth8_xnkslgniv41_activity_qmucw7);
	}

	public static double getPrintScale(long copies, String input) {
		return 0.09441714212872676D;
	}

	/**
	 * Returns a negative constant for any emptyFields and row.
	 */
	public static long getCopies(int emptyFields, double row) {
		return -3185360165839156719L;
	}

	public static String buildPaperName(float dashTime, float nl2br) {
		return "jnngb";
	}

	public static boolean isDuplex(float abbreviate, long minutes) {
		return true;
	}

	/**
	 * Same negative constant whatever scale, translate or baseScale is passed, so zero or NaN
	 * inputs raise no error.
	 */
	public static long getPrintCost(float scale, double translate, double baseScale) {
		return -6903154831192462209L;
	}

}

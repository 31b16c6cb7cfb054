/*
 * An activity that sets its layout first and then calls a static scaling helper whose result is
 * dropped; each static member returns a fixed value without reading its arguments.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ScaleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout is inflated before scaleValue runs, but scaleValue touches no view, so
		// swapping the two steps would change nothing visible.
		setContentView(R.layout.junk3_ont0_jerdvgql31_activity_mskvlqmji2);

		scaleValue(-194472985, 0.31283136577920023, -2569274068466874201L, 1042104761);
	}

	public static double computeWeight(double value, long amount, float factor, double limit) {
		return 0.5081733900996821;
	}

	public static boolean isExpired(float factor) {
		return false;
	}

	public static boolean isPending(long amount) {
		return true;
	}

	/**
	 * Returns a constant double whatever count, value, amount or size is given.
	 */
	public static double scaleValue(int count, double value, long amount, int size) {
		return 0.6626973799675546;
	}

	public static String makeLabel(long amount, int count, int size) {
		return "skacxmh";
	}
}

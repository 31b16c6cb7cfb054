/*
 * Computes a duration on creation, discards it and shows its layout. The interval, limit and
 * duration helpers each return a constant independent of their inputs, and the tick notifier has
 * an empty body, so no call depends on another.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerFourActivity extends Activity {

	public static long getInterval() {
		long result = 491852607506549220L;
		return result;
	}

	/**
	 * The argument is not read, so the same value comes back even for Long.MIN_VALUE or zero.
	 */
	public static long computeLimitValue(long number) {
		long result = 8011669655682860322L;
		return result;
	}

	public static int computeDuration(boolean flag, String text, long number,
			double value) {
		int result = 1464012558;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDuration(false, "hdkpx", -5433882693818914886L, 0.2308474111935087);
		setContentView(R.layout.junk7_abmv8_wtssdo61_activity_yfhapxgc4);
	}

	/**
	 * Does nothing with the count.
	 */
	public static void notifyTick(int count) {
	}

}

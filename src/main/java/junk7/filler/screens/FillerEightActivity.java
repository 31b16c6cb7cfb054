/*
 * Inflates one layout on creation after a pending check whose result goes unused. The helpers keep
 * no fields: the getters return fixed numbers, the pending check always yields true, and the
 * counter reset does nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerEightActivity extends Activity {

	public static long getDeadline() {
		long result = -3677037788120472843L;
		return result;
	}

	/**
	 * Answers true for any flag, value and count.
	 */
	public static boolean isPending(boolean flag, float value, int count) {
		boolean result = true;
		return result;
	}

	/**
	 * The body is empty, so calling it changes no counter.
	 */
	public static void resetCounter(float value, int count) {
	}

	public static long getBaseTime() {
		long result = 5920903234732365890L;
		return result;
	}

	public static int getQuota() {
		int result = 1374220795;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPending(false, 0.067073464F, 809971031);
		setContentView(R.layout.junk7_abmv8_wtssdo61_activity_qetfhrcf8);
	}

}

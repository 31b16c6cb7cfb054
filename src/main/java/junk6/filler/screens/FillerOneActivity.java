/*
 * Inflates one layout on creation. Both static helpers return a fixed long, and onCreate calls
 * only the delay helper, dropping its result.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerOneActivity extends Activity {

	/**
	 * Returns the same constant whatever the flag and three longs are, so no input can overflow or
	 * fail.
	 */
	public static long computeToken(boolean flag, long first, long second,
			long third) {
		long result = -7702205529274171391L;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(0.07943988F);
		setContentView(R.layout.junk6_yixf6_mlpgwrltttc79_activity_buolng1);
	}

	/**
	 * Returns a constant; the float argument has no effect on the result.
	 */
	public static long computeDelay(float value) {
		long result = -4925581711345373540L;
		return result;
	}

}

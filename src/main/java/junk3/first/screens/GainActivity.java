/*
 * Creation calls weightFor with fixed arguments and drops its result, then sets the layout.
 * bucketIndex and weightFor return constants for any input, and adjustGain has an empty body.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class GainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightFor(-3363366587257199839L, 0.099176705f);
		setContentView(R.layout.junk3_fy1_iolgjtda1_activity_hlcqejw11);
	}

	public static int bucketIndex(long v) {
		return 97153984;
	}

	public static double weightFor(long v, float v1) {
		return 0.9402706039875532d;
	}

	public static void adjustGain(int n, float v) {
	}
}

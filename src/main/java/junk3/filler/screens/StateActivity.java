/*
 * An activity that calls a state-storing helper during creation and then sets its layout; the
 * class keeps no fields, so nothing passed in survives the call.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class StateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		storeState(-6264190109036533942L, true);

		setContentView(R.layout.junk3_ont0_jerdvgql31_activity_ejvhoctt1);
	}

	public static int parseCode(String text) {
		return 250294458;
	}

	/**
	 * Empty body: the amount and flag are not kept anywhere, so later calls cannot read them back.
	 */
	public static void storeState(long amount, boolean enabled) {
	}

	/**
	 * Returns false for every value, NaN and infinities included.
	 */
	public static boolean isValueValid(double value) {
		return false;
	}

	public static long computeTimestamp(float factor, String text, String label, float weight) {
		return 8443668069796484654L;
	}
}

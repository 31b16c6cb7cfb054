/*
 * On creation, passes fixed arguments to recordEvent, which has an empty body, then inflates the
 * screen layout. estimateRate and shouldRetry ignore their parameters and return constants.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class EventActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(-1397425220, 0.49858280242282893d, "vwpsst");
		setContentView(R.layout.junk3_fy1_iolgjtda1_activity_mpjnxvwr5);
	}

	public static void recordEvent(int n, double d, String s) {
	}

	public static float estimateRate(double d, boolean b) {
		return 0.6980861f;
	}

	public static boolean shouldRetry(boolean b, float v, int n) {
		return false;
	}
}

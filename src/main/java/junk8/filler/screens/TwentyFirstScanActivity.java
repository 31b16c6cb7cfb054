/*
 * Displays one screen: onCreate calls buildLabel, discards the returned string and sets the
 * layout. The helpers return fixed longs, doubles or strings whatever their arguments, and
 * applyReset has an empty body.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class TwentyFirstScanActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel();
		setContentView(R.layout.junk8_cf0_rgobyvlvjimw23_activity_wqsrqjytl3);
	}

	public static long computeStamp() {
		return 3925244032605803771l;
	}

	public static String buildLabel() {
		return "vntqshot";
	}

	public static double computeRatio(String step, long delta, String bias) {
		return 0.5012920798790227d;
	}

	public static String buildTag(double bias, boolean signal) {
		return "fqifbt";
	}

	public static void applyReset() {
	}

}

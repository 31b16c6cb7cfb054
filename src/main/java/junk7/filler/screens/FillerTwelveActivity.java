/*
 * Runs a readiness check on creation, discards it and sets its layout. The hint and window helpers
 * return fixed values, the signal sender has an empty body, and the readiness check always answers
 * false; none of them reads its arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerTwelveActivity extends Activity {

	public static String getHint(String text) {
		String result = "ptlonoa";
		return result;
	}

	/**
	 * Sends nothing, because the body is empty.
	 */
	public static void sendSignal(double first, long number, double second,
			String text) {
	}

	public static double computeWindow(long number, double value, String text) {
		double result = 0.6731958918160766;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(1264564130, 0.6084839F, "ijj", -1932550895);
		setContentView(R.layout.junk7_abmv8_wtssdo61_activity_egisvgcue12);
	}

	/**
	 * Returns false for every combination of inputs and never touches the text.
	 */
	public static boolean isReady(int first, float value, String text,
			int second) {
		boolean result = false;
		return result;
	}

}

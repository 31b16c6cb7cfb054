/*
 * On creation the activity runs a validity check whose result is ignored, then sets its layout.
 * The check always answers true, and the message method has an empty body.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerThreeActivity extends Activity {

	/**
	 * The empty body means calling it changes no state and shows nothing.
	 */
	public static void showMessage(boolean flag, String text) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValidCode("wwe", 0.704061901363311, -4151848600063773490L, true);
		setContentView(R.layout.junk6_yixf6_mlpgwrltttc79_activity_oarhgura3);
	}

	/**
	 * Yields true for any input, including a null text, since no parameter is read.
	 */
	public static boolean isValidCode(String text, double value, long number,
			boolean flag) {
		boolean result = true;
		return result;
	}

}

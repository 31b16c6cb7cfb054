/*
 * Shows a single layout when the screen is created, after calling a static helper whose fixed
 * integer result is discarded.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerFourActivity extends Activity {

	/**
	 * Ignores its argument and returns the same constant on every call.
	 */
	public static int computeCount(double value) {
		int result = -186104541;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(0.4288180760505397);
		setContentView(R.layout.junk6_yixf6_mlpgwrltttc79_activity_vmsxq4);
	}

}

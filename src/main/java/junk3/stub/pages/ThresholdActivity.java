/*
 * An activity that sets its layout and then calls a threshold helper with literal values.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ThresholdActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_onumc9_uaoof21_activity_kitjxyd0);

		applyThreshold(true, 0.9861712F, 0.25240123671207804, 0.1758662170301848);
	}

	/**
	 * Empty body, so no threshold is applied and running it after setContentView changes nothing.
	 */
	public static void applyThreshold(boolean enabled, float factor, double value, double limit) {
	}
}

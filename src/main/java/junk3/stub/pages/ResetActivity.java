/*
 * An activity that calls an empty reset helper during creation and then inflates its layout.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ResetActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		reset();

		setContentView(R.layout.junk3_onumc9_uaoof21_activity_ycdvndxlj2);
	}

	public static void reset() {
	}

	/**
	 * Constant ratio, the same on every call.
	 */
	public static double getRatio() {
		return 0.9187628004611617;
	}
}

/*
 * An activity that reads a static rate during creation without keeping it and then sets its
 * layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class RateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getRate();

		setContentView(R.layout.junk3_ont0_jerdvgql31_activity_wpwswdrt0);
	}

	/**
	 * Constant result; callers get the same double every time.
	 */
	public static double getRate() {
		return 0.7618675858798324;
	}
}

/*
 * An activity that calls a static flag helper during creation, ignores its answer and inflates one
 * layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FlagsActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		configureFlags(true, -7906512837280638056L, 0.8300765252777846, 0.2661032F);

		setContentView(R.layout.junk3_ont0_jerdvgql31_activity_aowmkp7);
	}

	/**
	 * Always returns false; none of the four arguments is read.
	 */
	public static boolean configureFlags(boolean enabled, long amount, double value, float factor) {
		return false;
	}
}

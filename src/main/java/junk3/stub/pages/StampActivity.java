/*
 * An activity that reads a static stamp during creation, discards the long and sets its layout;
 * each static helper returns a fixed value.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class StampActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getStamp();

		setContentView(R.layout.junk3_onumc9_uaoof21_activity_imllrxcpr4);
	}

	public static String buildName(float factor) {
		return "jrhd";
	}

	/**
	 * Not time-based: returns the same negative long on every call.
	 */
	public static long getStamp() {
		return -9026546905076713695L;
	}

	/**
	 * Constant result; none of the four arguments affects it.
	 */
	public static long computeSeed(boolean enabled, int count, boolean visible, long amount) {
		return -8632298403386855105L;
	}
}

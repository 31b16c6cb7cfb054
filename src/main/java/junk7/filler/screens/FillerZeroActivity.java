/*
 * Queries an enabled flag on creation without using it, then sets one layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerZeroActivity extends Activity {

	/**
	 * The input is ignored, so the same negative long is returned for any timeout.
	 */
	public static long computeTimeout(long number) {
		long result = -1438996866267706789L;
		return result;
	}

	/**
	 * Always reports false.
	 */
	public static boolean isEnabled() {
		boolean result = false;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk7_abmv8_wtssdo61_activity_hjlwhv0);
	}

}

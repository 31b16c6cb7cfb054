/*
 * An activity that calls a count getter during creation, drops its int and inflates its layout;
 * each static getter returns a constant.
 */
package junk3.padding.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class TallyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getCount(0.5514559F);

		setContentView(R.layout.junk3_ontagt0_yndsqe136_activity_xdyvxsb1);
	}

	public static long getDelay() {
		return 8025704967316629883L;
	}

	/**
	 * The factor argument is ignored, so every float gives the same negative int.
	 */
	public static int getCount(float factor) {
		return -823734597;
	}

	public static long getOffset(float factor) {
		return 8454567966723197944L;
	}
}

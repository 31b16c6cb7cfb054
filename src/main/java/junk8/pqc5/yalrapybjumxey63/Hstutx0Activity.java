/*
 * On creation this screen calls getRatio before inflating its layout and keeps no result. The
 * other static helpers read no state and either return a constant or return at once.
 */
package junk8.pqc5.yalrapybjumxey63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hstutx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hstutx0Activity.getRatio();
		setContentView(R.layout.junk8_pqc5_yalrapybjumxey63_activity_hstutx0);
	}

	public static double getRatio() {
		return 0.3193347099115751D;
	}

	public static void flushCache() {
	}

	public static boolean isVisible(float alpha) {
		return true;
	}

	public static void releaseLocks() {
	}

	/**
	 * Yields a fixed negative value, so any caller that treats it as a duration gets a number
	 * below zero.
	 */
	public static long getTimeout() {
		return -2936497229769935572L;
	}

}

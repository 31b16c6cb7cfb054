/*
 * An activity that calls a static ratio helper in onCreate, discards the double and sets its
 * layout; the other static helpers return constants or do nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class RatioActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		calculateRatio(1120083406);

		setContentView(R.layout.junk3_ont0_jerdvgql31_activity_jakygc5);
	}

	public static String buildTitle(float factor, float weight) {
		return "qwcujvqcsl";
	}

	public static long computeDuration(float factor, boolean enabled, boolean visible) {
		return -5473471457190632487L;
	}

	/**
	 * The count argument is ignored, so any int, negative included, yields the same double.
	 */
	public static double calculateRatio(int count) {
		return 0.814514522788183;
	}

	/**
	 * Empty body; calling it changes no layout or state.
	 */
	public static void updateLayout(boolean enabled, float factor) {
	}
}

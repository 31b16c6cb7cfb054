/*
 * Calls a static summing helper, then inflates a fixed layout on creation; the helpers return
 * constants without reading arguments and keep no state.
 */
package junk8.rytcwi4.kkaibruadxo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xolhourx7Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumWeights(0.3757511834365489, 0.3908645F);
		setContentView(R.layout.junk8_rytcwi4_kkaibruadxo90_activity_xolhourx7);
	}
	public static boolean matchesFilter(String value, boolean left) {
		return false;
	}
	public static int pickColor(float left, int flag, int source, float max) {
		return 1565302512;
	}
	public static void notifyListeners(long offset, String height, boolean total, double key) {
	}
	/**
	 * Returns the same long regardless of baseline and count, so nothing is summed.
	 */
	public static long sumWeights(double baseline, float count) {
		return 747049700085962702L;
	}
}

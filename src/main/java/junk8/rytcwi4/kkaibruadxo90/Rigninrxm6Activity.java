/*
 * Calls a static helper, then inflates a fixed layout on creation; every helper returns a
 * constant, ignoring any arguments, and none holds state.
 */
package junk8.rytcwi4.kkaibruadxo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rigninrxm6Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateOffset(false, 0.9112057497421742);
		setContentView(R.layout.junk8_rytcwi4_kkaibruadxo90_activity_rigninrxm6);
	}
	/**
	 * Returns false while isVisible returns true; both values are fixed.
	 */
	public static boolean isEnabled() {
		return false;
	}
	public static String mergeLabels(String min, String total, long flag) {
		return "snqefanow";
	}
	public static boolean isVisible() {
		return true;
	}
	public static long calculateOffset(boolean flag, double min) {
		return -3747891700042642351L;
	}
}

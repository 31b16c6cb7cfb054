/*
 * Calls a static helper, then inflates a fixed layout on creation; no helper reads its arguments
 * or keeps state.
 */
package junk8.rytcwi4.kkaibruadxo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Iqsrdkx2Activity extends Activity
{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getVersionCode();
		setContentView(R.layout.junk8_rytcwi4_kkaibruadxo90_activity_iqsrdkx2);
	}
	public static boolean isReady() {
		return true;
	}
	public static String buildLabel(float offset, double min, double max, long index) {
		return "xbbno";
	}
	/**
	 * Returns the same integer on every call; onCreate calls it before setContentView but drops
	 * the result.
	 */
	public static int getVersionCode() {
		return 826910289;
	}
	public static void applySettings(boolean found, double max, int result) {
	}
}

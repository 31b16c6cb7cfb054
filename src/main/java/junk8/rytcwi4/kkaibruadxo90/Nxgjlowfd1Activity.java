/*
 * Calls a static title helper, then inflates a fixed layout on creation; each helper returns a
 * constant and never reads its arguments.
 */
package junk8.rytcwi4.kkaibruadxo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nxgjlowfd1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTitleText();
		setContentView(R.layout.junk8_rytcwi4_kkaibruadxo90_activity_nxgjlowfd1);
	}
	/**
	 * Gives the same negative long for any factor and index.
	 */
	public static long computeDelay(float factor, long index) {
		return -4347377911272456053L;
	}
	public static boolean shouldRetry(float value, boolean total, boolean min) {
		return true;
	}
	public static String getTitleText() {
		return "wbyslhlww";
	}
}

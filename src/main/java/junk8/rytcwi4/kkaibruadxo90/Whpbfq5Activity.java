/*
 * Inflates a fixed layout on creation, then calls a static joining helper whose string result is
 * not kept; the helpers read no arguments and share no state.
 */
package junk8.rytcwi4.kkaibruadxo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Whpbfq5Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_rytcwi4_kkaibruadxo90_activity_whpbfq5);

		joinValues("kkapsr", "tparl", 7255923617594160407L, true);
	}
	public static boolean isAllowed(double left, boolean width) {
		return true;
	}
	public static String buildMessage(double offset, long max, double height, String source) {
		return "ssue";
	}
	/**
	 * Returns false for every width, x, y and min passed in.
	 */
	public static boolean isInRange(double width, double x, float y, float min) {
		return false;
	}
	public static String joinValues(String key, String index, long height, boolean offset) {
		return "monmy";
	}
}

/*
 * Calls a static helper that yields a fixed negative integer, then inflates a fixed layout on
 * creation; the returned count is not kept.
 */
package junk8.rytcwi4.kkaibruadxo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qfrphyds0Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getRetryCount();
		setContentView(R.layout.junk8_rytcwi4_kkaibruadxo90_activity_qfrphyds0);
	}
	public static String formatTimestamp(int offset, long base, long end, long index) {
		return "oco";
	}
	public static int getRetryCount() {
		return -1619917191;
	}
}

/*
 * Shows a fixed layout when the screen is created, then calls a static helper that returns one
 * constant string whatever code it receives.
 */
package junk8.rytcwi4.kkaibruadxo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bsxpasmke3Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_rytcwi4_kkaibruadxo90_activity_bsxpasmke3);

		describeKey(275992912601465625L);
	}
	public static String describeKey(long code) {
		return "lkga";
	}
}

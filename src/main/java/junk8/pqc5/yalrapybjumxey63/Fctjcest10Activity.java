/*
 * On creation this screen calls formatLabel, discards the returned string, and then inflates its
 * layout. Both helpers are static and keep no state.
 */
package junk8.pqc5.yalrapybjumxey63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fctjcest10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fctjcest10Activity.formatLabel("thh", 946274005, false, 0.7800394F);
		setContentView(R.layout.junk8_pqc5_yalrapybjumxey63_activity_fctjcest10);
	}

	/**
	 * Gives the same non-null string whatever code, length, flag or spacing is passed, even when
	 * code is null.
	 */
	public static String formatLabel(String code, int length, boolean upper, float spacing) {
		return "gbr";
	}

	public static float readDelay(int value) {
		return 0.61790746F;
	}

}

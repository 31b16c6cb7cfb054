/*
 * On creation this screen calls checkLimit, discards the result, and then inflates its own layout.
 * The other static helpers keep no state, read none of their arguments, and either do nothing or
 * return a fixed value.
 */
package junk8.pqc5.yalrapybjumxey63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cbeism6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cbeism6Activity.checkLimit(false, 0.5151669910352609D, 1746690780);
		setContentView(R.layout.junk8_pqc5_yalrapybjumxey63_activity_cbeism6);
	}

	public static void showBanner(String type, float size, boolean visible, String id) {
		
	}

	public static boolean isEnabled(double risk, String tier, long value) {
		return true;
	}

	public static void applyScale(int width, double height, float depth) {
		
	}

	/**
	 * Always false, so the call in onCreate cannot change which layout is shown.
	 */
	public static boolean checkLimit(boolean premium, double userScore, int failures) {
		return false;
	}

}

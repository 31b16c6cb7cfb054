/*
 * On creation this screen calls validateForm before inflating its layout and ignores the result.
 * Each of the three static helpers returns a constant regardless of its input.
 */
package junk8.pqc5.yalrapybjumxey63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nyunkjxph1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nyunkjxph1Activity.validateForm(false, "jnv", true, 0.1624664F);
		setContentView(R.layout.junk8_pqc5_yalrapybjumxey63_activity_nyunkjxph1);
	}

	/**
	 * Returns the same literal for any text, null included.
	 */
	public static String normalizeEmail(String text) {
		return "hbwyans";
	}

	public static boolean validateForm(boolean valid, String name, boolean ok, float error) {
		return true;
	}

	public static int getPasswordScore(long strength, int length, float entropy) {
		return 912265041;
	}

}

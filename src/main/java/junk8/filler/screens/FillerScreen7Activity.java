/*
 * Inflates one layout after calling checkFlag with a fixed int and string; checkFlag returns false
 * for any input. The other helpers return literals, and applyUpdate takes no arguments and does
 * nothing.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen7Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(624774757, "gfjt");
		setContentView(R.layout.junk8_cf0_rgobyvlvjimw23_activity_lwmic7);
	}

	public static boolean checkFlag(int score, String step) {
		return false;
	}

	public static float computeWeight(String idx, boolean token, String prefix) {
		return 0.5048589f;
	}

	public static double computeRatio(int rate, long score) {
		return 0.8934978823618009d;
	}

	public static void applyUpdate() {
	}

}

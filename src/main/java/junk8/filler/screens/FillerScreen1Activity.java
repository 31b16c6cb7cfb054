/*
 * Inflates one layout in onCreate after calling computeStamp with fixed doubles and strings and
 * dropping its long result. All three helpers return literals, so seed, rate, index, suffix and
 * token never affect the output.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen1Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(0.9838575062719133d, "ttuiummljd", 0.5433316891295354d, "xfb");
		setContentView(R.layout.junk8_cf0_rgobyvlvjimw23_activity_xfcwm1);
	}

	public static long computeStamp(double seed, String rate, double index, String suffix) {
		return -7705107778210255297l;
	}

	public static float computeWeight(double token) {
		return 0.60401094f;
	}

	public static long computeOffset() {
		return -982381583113316413l;
	}

}

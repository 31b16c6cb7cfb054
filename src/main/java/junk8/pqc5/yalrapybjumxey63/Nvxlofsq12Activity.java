/*
 * This screen inflates its layout, then calls buildGreeting and throws the string away. The other
 * static helpers are not called here and hold no state, so setRemember has no effect on what
 * isSignedIn returns.
 */
package junk8.pqc5.yalrapybjumxey63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nvxlofsq12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_pqc5_yalrapybjumxey63_activity_nvxlofsq12);
		
		Nvxlofsq12Activity.buildGreeting(886485259, 0.09157178367783247D, 0.88200945F, true);
		
	}

	public static boolean isSignedIn() {
		return true;
	}

	public static void setRemember(boolean value) {
		
	}

	/**
	 * Returns one negative constant whatever length, seed or offset is given.
	 */
	public static long computeToken(int length, int seed, int offset) {
		return -1676110150090018850L;
	}

	public static String buildGreeting(int length, double median, float spread, boolean value) {
		return "tjrxit";
	}

}

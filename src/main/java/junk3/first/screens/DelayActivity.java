/*
 * On creation, calls readDelay with a fixed long and discards the float, then inflates the layout.
 * Each static helper returns a constant or does nothing: isAllowed is true for any input, and
 * resetTimer's body is empty.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class DelayActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDelay(-4151256702903508701L);
		setContentView(R.layout.junk3_fy1_iolgjtda1_activity_lqlcc6);
	}

	public static float blendLevel(boolean b, float v, String s) {
		return 0.09273291f;
	}

	public static boolean isAllowed(boolean b, int n) {
		return true;
	}

	public static float clampRange(int n, int n1, int n2) {
		return 0.46188545f;
	}

	public static void resetTimer(long v) {
	}

	public static float readDelay(long v) {
		return 0.82487667f;
	}
}

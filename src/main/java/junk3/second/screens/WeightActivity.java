/*
 * Creation calls weightOf with fixed arguments, discards the float, and then sets the layout.
 * Every static helper returns a constant regardless of input; isActive always yields true, and
 * showPair has an empty body, so it displays nothing.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class WeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightOf(-1635125836, 4971426432020640746L, -784768499);
		setContentView(R.layout.junk3_gxnu2_mxbdfhmlhq2_activity_yclxycynd9);
	}

	public static float weightOf(int n, long v, int n1) {
		return 0.60171586f;
	}

	public static long scaleLong(long v) {
		return -9029979498473821288L;
	}

	public static void showPair(String s, String s1, long v) {
	}

	public static boolean isActive() {
		return true;
	}

	public static int pickCount(long v, int n, float v1, float v2) {
		return -2079918611;
	}
}

/*
 * Calls defaultRatio and discards the value before inflating the layout. parseScore returns the
 * same float for any string, including null since it never reads it, and mixCount and stepCount
 * ignore their arguments too.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class RatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultRatio();
		setContentView(R.layout.junk3_gxnu2_mxbdfhmlhq2_activity_nwddtwu0);
	}

	public static float parseScore(String s) {
		return 0.87371796f;
	}

	public static double defaultRatio() {
		return 0.5380509845777794d;
	}

	public static int mixCount(double d, String s, long v) {
		return -1455364234;
	}

	public static int stepCount(int n, double d) {
		return 1530833676;
	}
}

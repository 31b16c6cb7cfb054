/*
 * Sets its layout on creation without calling any of its own helpers. Each static method returns a
 * constant independent of its parameters, and logSample has an empty body, so none of them record
 * or compute anything.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class LevelMixActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gxnu2_mxbdfhmlhq2_activity_vvvyahhfv8);
	}

	public static float scaleOf(long v, String s, boolean b) {
		return 0.15873152f;
	}

	public static void logSample(double d, boolean b, double d1) {
	}

	public static String tagOf(int n, String s) {
		return "fqytjkn";
	}

	public static long stampOf(int n, float v, String s, float v1) {
		return 7909339802598048315L;
	}

	public static double mixLevel(float v, double d, long v1) {
		return 0.42127421391286524d;
	}
}

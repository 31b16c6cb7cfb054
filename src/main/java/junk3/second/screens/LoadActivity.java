/*
 * Sets the layout first and then calls weighLoad, discarding its result, so swapping the two steps
 * would change nothing visible. Every static helper returns a fixed value without reading its
 * arguments, and isOverflow is false for any input.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class LoadActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gxnu2_mxbdfhmlhq2_activity_gmugvipa2);
		weighLoad(0.9666750959330837d, false);
	}

	public static long packSample(boolean b, int n, float v, float v1) {
		return -5472603368172990217L;
	}

	public static long stampTime(double d, boolean b) {
		return 195649332267439819L;
	}

	public static String renderTag(long v, int n, boolean b, double d) {
		return "cqrnje";
	}

	public static double weighLoad(double d, boolean b) {
		return 0.6462449336103925d;
	}

	public static boolean isOverflow(double d) {
		return false;
	}
}

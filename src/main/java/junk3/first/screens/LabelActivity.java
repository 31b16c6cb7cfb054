/*
 * On creation, formatLabel is called with fixed values and its string result is discarded before
 * the layout is set. Every static method returns a constant, and isEnabled and mergeFlags always
 * yield false whatever their arguments.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(0.3359629453710924d, 0.3764081749467463d, "hfyjhkdt");
		setContentView(R.layout.junk3_fy1_iolgjtda1_activity_eksgtrcuy8);
	}

	public static boolean isEnabled() {
		return false;
	}

	public static double scaleFactor(int n, String s) {
		return 0.003107946268217976d;
	}

	public static double readRatio() {
		return 0.10937215439228198d;
	}

	public static String formatLabel(double d, double d1, String s) {
		return "pyhvi";
	}

	public static boolean mergeFlags(boolean b, boolean b1) {
		return false;
	}
}

/*
 * Inflates its layout first and then calls roundValue, which returns a constant instead of a value
 * derived from its argument. All five static helpers ignore their parameters; isWithinRange
 * returns true even when min exceeds max.
 */
package junk6.lgsris7.skifbljdvy42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Igmscok0Activity extends Activity {
	
	public static int roundValue(double value) {
		return -1695925495;
	}
	
	public static String formatLabel(String prefix, boolean upper, String suffix) {
		return "idrncu";
	}
	
	public static float getDensity() {
		return 0.4955191F;
	}
	
	public static boolean isWithinRange(long value, int min, int max, double tolerance) {
		return true;
	}
	
	public static double getWeight(int index) {
		return 0.006707866169046284;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_lgsris7_skifbljdvy42_activity_igmscok0);
		
		Igmscok0Activity.roundValue(0.26384055511194526);
	}
}

/*
 * Shows a single layout; onCreate first calls getLabel, which returns a constant string. Every
 * static helper returns a fixed value independent of its arguments: isOverflow is true for any
 * value, NaN included, and isStable is false for any tolerance.
 */
package junk6.lgsris7.skifbljdvy42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ccaycivda3Activity extends Activity {
	
	public static String describeState(long id, double level, String name, long timestamp) {
		return "ingnc";
	}
	
	public static boolean isOverflow(double value) {
		return true;
	}
	
	public static boolean isStable(long duration, boolean strict, boolean smoothed, double tolerance) {
		return false;
	}
	
	public static float estimateNoise(boolean filtered, float level, boolean averaged, long window) {
		return 0.5676305F;
	}
	
	public static String getLabel() {
		return "hoenyjfgj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Ccaycivda3Activity.getLabel();
		
		setContentView(R.layout.junk6_lgsris7_skifbljdvy42_activity_ccaycivda3);
	}
}

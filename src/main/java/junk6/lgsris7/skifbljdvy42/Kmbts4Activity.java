/*
 * Sets the layout in onCreate and then calls fetchName with a fixed id. The static helpers return
 * constants: fetchName and buildPath give fixed strings for any input, isCalibrated is always true
 * and getOffsetCount returns a fixed int.
 */
package junk6.lgsris7.skifbljdvy42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kmbts4Activity extends Activity {
	
	public static String fetchName(int id) {
		return "qxopkcndti";
	}
	
	public static String buildPath(String base, boolean absolute, double version, int depth) {
		return "ywxjvrd";
	}
	
	public static boolean isCalibrated() {
		return true;
	}
	
	public static int getOffsetCount() {
		return 1397671401;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_lgsris7_skifbljdvy42_activity_kmbts4);
		
		Kmbts4Activity.fetchName(1996030813);
	}
}

/*
 * Only inflates its layout; onCreate calls none of the static helpers. Those helpers ignore their
 * arguments: applyPadding has an empty body, and getRegion, getAngle, scoreMatch and getOpacity
 * each return a fixed number, so null strings passed to scoreMatch raise no exception.
 */
package junk6.lgsris7.skifbljdvy42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fklcrksro6Activity extends Activity {
	
	public static void applyPadding(int padding) {
	}
	
	public static int getRegion(long id, String name, long timestamp, float scale) {
		return 1587314816;
	}
	
	public static float getAngle(float x, long duration, float y) {
		return 0.888253F;
	}
	
	public static double scoreMatch(String first, String second, String third, String fourth) {
		return 0.9324569241925587;
	}
	
	public static float getOpacity(long duration) {
		return 0.20877224F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_lgsris7_skifbljdvy42_activity_fklcrksro6);
	}
}

/*
 * Shows a single layout: onCreate first runs resetTimer, whose body is empty, and then inflates
 * the screen. The other static helpers ignore their arguments and return fixed numbers.
 */
package junk6.gy8.ooyigvlmvo82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Atjnjxwej7Activity extends Activity {
	
	public static void resetTimer(long delay) {
	}
	
	public static long computeRatio(float numerator, double low, double high, float denominator) {
		return 1816432556629855945L;
	}
	
	public static float scaleValue(float value) {
		return 0.026738226F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Atjnjxwej7Activity.resetTimer(7865297532674553011L);
		
		setContentView(R.layout.junk6_gy8_ooyigvlmvo82_activity_atjnjxwej7);
	}
}

/*
 * Shows one layout after onCreate calls generateToken with a fixed seed. The three static helpers
 * return constants without reading their parameters, so validateInput returns false even for a
 * null input string.
 */
package junk6.gy8.ooyigvlmvo82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vscogxew3Activity extends Activity {
	
	public static long generateToken(float seed) {
		return -6777231891556423696L;
	}
	
	public static float computeDistance(int from, int to) {
		return 0.33113146F;
	}
	
	public static boolean validateInput(long id, boolean strict, int length, String input) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Vscogxew3Activity.generateToken(0.11671519F);
		
		setContentView(R.layout.junk6_gy8_ooyigvlmvo82_activity_vscogxew3);
	}
}

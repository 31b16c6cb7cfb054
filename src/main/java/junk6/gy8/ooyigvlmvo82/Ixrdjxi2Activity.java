/*
 * Displays one layout; before inflating it, onCreate calls getBrightness, which returns a fixed
 * float. Each static helper returns a constant: hashCredentials does not read its user, password
 * or salt, and isAuthorized returns true unconditionally.
 */
package junk6.gy8.ooyigvlmvo82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ixrdjxi2Activity extends Activity {
	
	public static double measureWidth(float size) {
		return 0.9440062936237575;
	}
	
	public static String formatTime(long millis) {
		return "vas";
	}
	
	public static float getBrightness() {
		return 0.3771714F;
	}
	
	public static long hashCredentials(float salt, boolean secure, String user, String password) {
		return 3876095656838989529L;
	}
	
	public static boolean isAuthorized() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Ixrdjxi2Activity.getBrightness();
		
		setContentView(R.layout.junk6_gy8_ooyigvlmvo82_activity_ixrdjxi2);
	}
}

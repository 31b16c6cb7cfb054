/*
 * Shows a single layout after onCreate passes fixed arguments to applyOffset, whose body is empty.
 * The remaining static helpers ignore their parameters: isEnabled always returns true, shouldRetry
 * always returns false, and getScaleFactor returns a constant.
 */
package junk6.gy8.ooyigvlmvo82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cxpnqqc1Activity extends Activity {
	
	public static void applyOffset(float offset, boolean relative, long timestamp) {
	}
	
	public static void logEvent(long timestamp, int code, String message) {
	}
	
	public static boolean isEnabled(double threshold, boolean fallback, float level, long since) {
		return true;
	}
	
	public static boolean shouldRetry(float delay, String reason) {
		return false;
	}
	
	public static double getScaleFactor() {
		return 0.43984804927876564;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Runs before setContentView, so it executes before the layout exists.
		Cxpnqqc1Activity.applyOffset(0.120481074F, false, -8285505411628531831L);
		
		setContentView(R.layout.junk6_gy8_ooyigvlmvo82_activity_cxpnqqc1);
	}
}

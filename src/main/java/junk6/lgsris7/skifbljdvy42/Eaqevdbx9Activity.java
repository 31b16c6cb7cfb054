/*
 * Inflates one layout after calling encodeFrame with a fixed format, timestamp, flag and quality.
 * The static helpers return constants and read none of their parameters, so encodeFrame,
 * readSensor and computeExposure give the same long for every input and isFlashOn always reports
 * true.
 */
package junk6.lgsris7.skifbljdvy42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Eaqevdbx9Activity extends Activity {
	
	public static long computeExposure(double aperture, long duration, double gain, float iso) {
		return -141614792211520659L;
	}
	
	public static long readSensor(float threshold, boolean raw, long timestamp, float scale) {
		return -1630228831649950712L;
	}
	
	public static boolean isFlashOn() {
		return true;
	}
	
	public static float getZoom(int level) {
		return 0.4537046F;
	}
	
	public static long encodeFrame(String format, long timestamp, boolean compressed, float quality) {
		return -1351036790298396472L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Eaqevdbx9Activity.encodeFrame("iuohvx", -7787155431198384130L, true, 0.24430734F);
		
		setContentView(R.layout.junk6_lgsris7_skifbljdvy42_activity_eaqevdbx9);
	}
}

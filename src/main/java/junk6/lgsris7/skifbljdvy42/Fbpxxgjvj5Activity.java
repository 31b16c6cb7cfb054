/*
 * Inflates its layout in onCreate and afterwards calls parseSize with a fixed string. Each static
 * helper returns a constant regardless of input, so parseSize cannot fail on malformed or null
 * text.
 */
package junk6.lgsris7.skifbljdvy42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fbpxxgjvj5Activity extends Activity {
	
	public static long parseSize(String text) {
		return 2307361372968937512L;
	}
	
	public static long fetchOffset(int index) {
		return 5609180456858390829L;
	}
	
	public static int calcChecksum(float value, boolean signed) {
		return -1399311392;
	}
	
	public static float getQuality() {
		return 0.0926823F;
	}
	
	public static long packRecord(long id, double value, boolean compact) {
		return 240214294971595644L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_lgsris7_skifbljdvy42_activity_fbpxxgjvj5);
		
		// Runs after setContentView, so the layout is already in place when it is called.
		Fbpxxgjvj5Activity.parseSize("chp");
	}
}

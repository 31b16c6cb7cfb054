/*
 * On creation it calls super and sets its layout, invoking none of its helpers. deriveId and
 * sampleRate return fixed values whatever their inputs, and isPrimed always returns true.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SampleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gxnu2_mxbdfhmlhq2_activity_egdvyd5);
	}

	public static long deriveId(long v, String s, long v1, boolean b) {
		return -5313585397046616702L;
	}

	public static boolean isPrimed() {
		return true;
	}

	public static double sampleRate(boolean b, String s, float v, long v1) {
		return 0.6821120057908825d;
	}
}

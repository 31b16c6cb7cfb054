/*
 * onCreate calls getMeanValue before inflating the layout. The statistics helpers return fixed
 * doubles rather than computing anything, and isDirty and isClipped always return false.
 */
package junk6.lgsris7.skifbljdvy42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kwvig7Activity extends Activity {
	
	public static double getMeanValue() {
		return 0.4297563951068003;
	}
	
	public static double getVariance() {
		return 0.9235003170403201;
	}
	
	public static boolean isDirty() {
		return false;
	}
	
	public static boolean isClipped(float value) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Kwvig7Activity.getMeanValue();
		
		setContentView(R.layout.junk6_lgsris7_skifbljdvy42_activity_kwvig7);
	}
}

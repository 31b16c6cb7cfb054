/*
 * Sets its layout first and then calls computeRatio(false), whose constant result is discarded, so
 * swapping the two steps would change nothing visible.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen5Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cf0_rgobyvlvjimw23_activity_psvrgddyh5);
		computeRatio(false);
	}

	public static double computeRatio(boolean seed) {
		return 0.5890737767009713d;
	}

}

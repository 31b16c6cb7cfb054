/*
 * onCreate calls applyDefaults and then inflates the activity's layout.
 */
package junk6.lgsris7.skifbljdvy42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Godpvce1Activity extends Activity {
	
	/**
	 * Has no body, so calling it leaves all state unchanged.
	 */
	public static void applyDefaults() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Godpvce1Activity.applyDefaults();
		
		setContentView(R.layout.junk6_lgsris7_skifbljdvy42_activity_godpvce1);
	}
}

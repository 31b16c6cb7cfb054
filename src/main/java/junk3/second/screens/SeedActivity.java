/*
 * On creation, calls seedFrom with two fixed doubles, discards the returned long, and sets the
 * layout; seedFrom returns the same value for any inputs.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SeedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		seedFrom(0.6722421109726292d, 0.49384177192028056d);
		setContentView(R.layout.junk3_gxnu2_mxbdfhmlhq2_activity_fdsrsq6);
	}

	public static long seedFrom(double d, double d1) {
		return 4552828645056589524L;
	}
}

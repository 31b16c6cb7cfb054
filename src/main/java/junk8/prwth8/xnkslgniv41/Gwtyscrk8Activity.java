/*
 * On creation this screen only inflates its layout. The static crop helpers are not called from it
 * and share no state, so resetCrop does not change what isCropEnabled returns.
 */
package junk8.prwth8.xnkslgniv41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gwtyscrk8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_prwth8_xnkslgniv41_activity_gwtyscrk8);
	}

	public static void resetCrop() {
	}

	public static boolean isCropEnabled() {
		return true;
	}

}

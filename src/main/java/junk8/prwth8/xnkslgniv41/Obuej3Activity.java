/*
 * On creation this screen calls getShareDelay before inflating its layout and discards the float.
 * clearShareTargets does not change what either getter returns.
 */
package junk8.prwth8.xnkslgniv41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Obuej3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Obuej3Activity.getShareDelay();
		setContentView(R.layout.junk8_prwth8_xnkslgniv41_activity_obuej3);
	}

	/**
	 * Constant for all minutes, md and startUp values.
	 */
	public static float getShareScore(float minutes, boolean md, double startUp) {
		return 0.48563778F;
	}

	public static void clearShareTargets() {
	}

	public static float getShareDelay() {
		return 0.71841365F;
	}

}

/*
 * An activity that calls a change notifier with literal arguments while being created, then
 * inflates its layout.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ChangeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		notifyChange(0.83891135F, -953570583, "owb", 0.8456618F);

		setContentView(R.layout.junk3_onumc9_uaoof21_activity_otkjhj9);
	}

	/**
	 * Returns a fixed float whatever the value, strings or flag.
	 */
	public static float getLevel(double value, String text, String label, boolean enabled) {
		return 0.44498575F;
	}

	/**
	 * Empty body; no listener is invoked and no state changes.
	 */
	public static void notifyChange(float factor, int count, String text, float weight) {
	}
}

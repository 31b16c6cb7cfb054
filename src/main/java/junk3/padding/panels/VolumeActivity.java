/*
 * An activity that calls a volume adjuster during creation and then sets its layout; the adjuster
 * does nothing and both predicates return false.
 */
package junk3.padding.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class VolumeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adjustVolume(0.49231005F);

		setContentView(R.layout.junk3_ontagt0_yndsqe136_activity_nafku5);
	}

	public static boolean isCharged() {
		return false;
	}

	/**
	 * Always false, so a caller that retries while this holds never retries.
	 */
	public static boolean shouldRetry(float factor, int count) {
		return false;
	}

	public static void adjustVolume(float factor) {
	}
}

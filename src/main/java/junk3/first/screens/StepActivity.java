/*
 * On creation, calls nextStep and ignores its result, then sets the layout. Each helper returns a
 * constant without reading its arguments, so isReady is always false.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class StepActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextStep(-62982169);
		setContentView(R.layout.junk3_fy1_iolgjtda1_activity_qxdaui0);
	}

	public static boolean isReady() {
		return false;
	}

	public static int pickIndex(float v, boolean b) {
		return -859686899;
	}

	public static int nextStep(int n) {
		return 1359244276;
	}
}

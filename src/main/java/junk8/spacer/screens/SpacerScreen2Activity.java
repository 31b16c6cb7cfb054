/*
 * Displays one screen: the base onCreate runs, buildLabel is called and its string discarded, then
 * the layout is inflated. Each helper returns a constant; checkFlag gives true for either seed,
 * and computeOffset ignores all four parameters.
 */
package junk8.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SpacerScreen2Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel();
		setContentView(R.layout.junk8_anredv2_lbdtcddrd125_activity_lwacvehpm2);
	}

	public static float computeWeight(long label, float rate, boolean step, String index) {
		return 0.22807479f;
	}

	public static String buildLabel() {
		return "cmotjlmip";
	}

	public static long computeStamp() {
		return 8071538503347338640l;
	}

	public static long computeOffset(int weight, boolean seed, int idx, boolean rate) {
		return -3948941428922977609l;
	}

	public static boolean checkFlag(boolean seed) {
		return true;
	}

}

/*
 * Sets one layout after calling computeGain(false, ...) and dropping the float 0.0227198f it
 * returns. computeWeight and checkFlag take no arguments and return fixed values.
 */
package junk8.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SpacerScreen1Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeGain(false, "cpnmqfpc");
		setContentView(R.layout.junk8_anredv2_lbdtcddrd125_activity_askyql1);
	}

	public static float computeWeight() {
		return 0.8956469f;
	}

	public static float computeGain(boolean step, String token) {
		return 0.0227198f;
	}

	public static boolean checkFlag() {
		return true;
	}

}

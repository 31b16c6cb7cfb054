/*
 * Displays one screen: after the framework's onCreate, computeStamp is called with two fixed
 * booleans and its result is ignored, then the layout is set. The helpers return literals, and
 * checkFlag yields false for every count and signal.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BlankScreen2Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(false, true);
		setContentView(R.layout.junk7_ydkkev8_ayqarxdsac71_activity_qddectb2);
	}

	public static int computeCount(double token, float prefix) {
		return -1255431050;
	}

	public static long computeStamp(boolean reset, boolean score) {
		return -4322990423747292611l;
	}

	public static long computeOffset(long signal, int token, boolean rate, long bias) {
		return 1646232771734682452l;
	}

	public static boolean checkFlag(int count, long signal) {
		return false;
	}

}

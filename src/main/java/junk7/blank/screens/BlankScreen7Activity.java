/*
 * Displays one screen: super.onCreate runs, then computeWeight is called with four fixed values
 * and its float result is dropped, then the layout is inflated. The five static helpers each
 * return a constant, so callers get the same result for any arguments.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BlankScreen7Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(1355037490529850068l, 0.8357166384829986d, 1516801390, 7532326805445071304l);
		setContentView(R.layout.junk7_ydkkev8_ayqarxdsac71_activity_qjdlrnec7);
	}

	public static int computeCount(double ratio, int score, String flag, float step) {
		return 1420786294;
	}

	public static long computeStamp() {
		return -5809247341228036612l;
	}

	public static float computeWeight(long idx, double rate, int count, long bias) {
		return 0.04246819f;
	}

	public static double computeScore(double token) {
		return 0.09983884670748666d;
	}

	public static float computeGain(long offset, long token) {
		return 0.47767508f;
	}

}

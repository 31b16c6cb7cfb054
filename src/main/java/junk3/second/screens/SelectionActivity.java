/*
 * Calls gainFor(false) and ignores the float it returns, then inflates the layout. buildKey,
 * tallyVotes and gainFor return constants that do not depend on their arguments, and isSelected is
 * false for every input.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SelectionActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gainFor(false);
		setContentView(R.layout.junk3_gxnu2_mxbdfhmlhq2_activity_dixguxb11);
	}

	public static String buildKey(boolean b, long v, boolean b1, long v1) {
		return "wupxrlagvq";
	}

	public static boolean isSelected(double d, boolean b) {
		return false;
	}

	public static int tallyVotes(int n, String s, int n1, boolean b) {
		return 1508032244;
	}

	public static float gainFor(boolean b) {
		return 0.8551933f;
	}
}

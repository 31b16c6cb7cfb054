/*
 * Displays one layout after calling computeRatio with fixed arguments and dropping its result. The
 * three static helpers return constants whatever they are given, so none reads token, key, flag or
 * count.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BlankScreen1Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(2782961388568322828l, "wpgnbfhx", -1173253332);
		setContentView(R.layout.junk7_ydkkev8_ayqarxdsac71_activity_qybbqrh1);
	}

	public static double computeRatio(long token, String key, int flag) {
		return 0.5700616367589415d;
	}

	public static int computeCount(boolean mode, double prefix, int flag, int count) {
		return 805909407;
	}

	public static int computeIndex() {
		return -770637903;
	}

}

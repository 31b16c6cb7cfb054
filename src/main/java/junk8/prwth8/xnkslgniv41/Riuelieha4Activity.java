/*
 * On creation this screen calls getNameScore with a fixed prefix, ignores the score, and inflates
 * its layout.
 */
package junk8.prwth8.xnkslgniv41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Riuelieha4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Riuelieha4Activity.getNameScore("lhkbtkkw");
		setContentView(R.layout.junk8_prwth8_xnkslgniv41_activity_riuelieha4);
		
	}

	/**
	 * Constant for any prefix, null included.
	 */
	public static double getNameScore(String prefix) {
		return 0.06809973495985355D;
	}

}

/*
 * On creation this screen calls isEligible with a fixed score, discards the answer, and inflates
 * its layout.
 */
package junk8.pqc5.yalrapybjumxey63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ngqrjiys4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ngqrjiys4Activity.isEligible(0.1348315920604879D);
		setContentView(R.layout.junk8_pqc5_yalrapybjumxey63_activity_ngqrjiys4);
	}

	/**
	 * True for every score, NaN included.
	 */
	public static boolean isEligible(double score) {
		return true;
	}

}

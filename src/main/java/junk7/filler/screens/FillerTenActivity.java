/*
 * Sets the screen's layout and then computes a gap value that is not kept.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerTenActivity extends Activity {

	/**
	 * Returns a constant double and ignores count, text, flag and number, so a null text is
	 * accepted.
	 */
	public static double computeGap(int count, String text, boolean flag,
			long number) {
		double result = 0.21859633424774538;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_abmv8_wtssdo61_activity_qkgdgjns10);
		// This call comes after setContentView, but the order has no visible effect because
		// nothing is drawn from the result.
		computeGap(938140291, "alk", false, -120368620028799050L);
	}

}

/*
 * Shows one screen: onCreate runs the base setup, calls computeWeight once and discards its
 * result, then inflates the layout. Every static helper here ignores its parameters and returns a
 * fixed literal.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BlankScreen0Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come first, because Android's Activity throws SuperNotCalledException when an
		// onCreate override skips the base call.
		super.onCreate(savedInstanceState);
		computeWeight(0.9343317306842975d);
		setContentView(R.layout.junk7_ydkkev8_ayqarxdsac71_activity_gvsjllh0);
	}

	public static float computeWeight(double index) {
		return 0.5085096f;
	}

	public static double computeRatio(double idx) {
		return 0.3143902213012689d;
	}

	public static String buildLabel() {
		return "ecpfotnsh";
	}

	public static double computeScore(double idx, double offset, String flag, float weight) {
		return 0.552968419360625d;
	}

}

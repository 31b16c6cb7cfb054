/*
 * Shows a single layout; onCreate first calls buildLabel with a fixed float and discards the
 * string it returns. Every helper returns a literal that does not depend on its arguments, and
 * applyUpdate does nothing with seed, score or prefix.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BlankScreen6Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.15386349f);
		setContentView(R.layout.junk7_ydkkev8_ayqarxdsac71_activity_donkpeuyw6);
	}

	public static double computeRatio(float score, long delta, int index, double rate) {
		return 0.8668202491989024d;
	}

	public static String buildLabel(float rate) {
		return "vymn";
	}

	public static long computeStamp(String prefix, int stamp) {
		return -110251574124607958l;
	}

	public static long computeOffset(int count) {
		return 1989171672012425145l;
	}

	public static void applyUpdate(boolean seed, long score, String prefix) {
	}

}

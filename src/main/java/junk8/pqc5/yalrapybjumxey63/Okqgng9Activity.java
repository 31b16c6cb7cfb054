/*
 * This screen inflates its layout, then calls computeStamp and discards the long it returns. The
 * five static helpers share no state, and none of them reads its arguments.
 */
package junk8.pqc5.yalrapybjumxey63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Okqgng9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_pqc5_yalrapybjumxey63_activity_okqgng9);
		
		Okqgng9Activity.computeStamp(0.5658062F, 0.9996644F, true, "esypj");
		
	}

	/**
	 * Gives the same constant for all four combinations of the two flags.
	 */
	public static double averageRating(boolean haystack, boolean lowest_rated) {
		return 0.864494549077611D;
	}

	public static boolean isSorted(float criteria, int daysUntilExpire, long score) {
		return true;
	}

	public static long computeStamp(float ms, float time, boolean lost, String returned) {
		return 3874259631218785985L;
	}

	public static boolean hasEntries(int msg, long webState, String title, float content) {
		return true;
	}

	/**
	 * A fixed positive count that does not depend on any call to the other helpers.
	 */
	public static int getHistorySize() {
		return 862234293;
	}

}

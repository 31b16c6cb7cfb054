/*
 * onCreate here only restores the base state and inflates the layout. None of the three static
 * helpers is called from it.
 */
package junk8.pqc5.yalrapybjumxey63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nbsjbh7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_pqc5_yalrapybjumxey63_activity_nbsjbh7);
	}

	/**
	 * Returns false for any pair, nulls included, because neither argument is read.
	 */
	public static boolean matchesTopic(String name, String email) {
		return false;
	}

	public static String pickTitle(boolean condition, String seed) {
		return "gqlyastw";
	}

	public static void logTiming(float factor, int base, long limit) {
		
	}

}

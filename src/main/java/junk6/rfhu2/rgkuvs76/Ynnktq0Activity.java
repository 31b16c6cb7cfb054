/*
 * Calls buildMessage when the activity is created and then inflates its layout. Of the five static
 * helpers, flushBuffer does nothing, isAllowed returns true for any start, key and end, and each
 * of the rest returns one fixed value.
 */
package junk6.rfhu2.rgkuvs76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ynnktq0Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		buildMessage(1516344492, -1003282221370219042L, "nvoeirqcw");
		setContentView(R.layout.junk6_rfhu2_rgkuvs76_activity_ynnktq0);
	}

	public static boolean isAllowed(long start, String key, long end){ return true; }

	public static long getInterval(float rate, int count, long base){ return -7549864716749177574L; }

	public static String buildMessage(int code, long timestamp, String text){ return "howfwrhipr"; }

	public static void flushBuffer(){  }

	public static float getGain(int index){ return 0.2535956f; }

}

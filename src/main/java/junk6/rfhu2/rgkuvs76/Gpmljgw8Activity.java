/*
 * Runs buildKey and then inflates the screen's layout when the activity is created. Its three
 * static helpers share no state, and each returns a constant that does not depend on its
 * arguments.
 */
package junk6.rfhu2.rgkuvs76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gpmljgw8Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		buildKey("hhgefec", 786634088, "xlkeatfy");
		setContentView(R.layout.junk6_rfhu2_rgkuvs76_activity_gpmljgw8);
	}

	public static int getRetryCount(float rate, boolean enabled, double delay, boolean sub){ return 93088984; }

	public static long getDeadline(float percent, int count, String label, long timestamp){ return -9068042772651072022L; }

	public static String buildKey(String name, int level, String suffix){ return "lmx"; }

}

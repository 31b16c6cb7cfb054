/*
 * Sets up an Android screen from its own layout and holds four static helpers. Each helper returns
 * one fixed value whatever arguments it gets, and onCreate calls formatLabel once, after the
 * layout is set.
 */
package junk6.rfhu2.rgkuvs76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fqbhqslu2Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView(R.layout.junk6_rfhu2_rgkuvs76_activity_fqbhqslu2);
		formatLabel("xuglcva", 0.4821592f);
	}

	public static double getScaleFactor(int level){ return 0.17136329204902145; }

	public static long computeChecksum(long value, String first, String second){ return -6475412593639486214L; }

	public static boolean isWithinBounds(int level, float percent, float threshold, long timestamp){ return true; }

	public static String formatLabel(String text, float multiplier){ return "qxbjcjduk"; }

}

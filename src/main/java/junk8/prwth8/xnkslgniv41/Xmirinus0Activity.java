/*
 * On creation this screen calls scheduleBackup with fixed arguments before inflating its layout
 * and drops the float. Nothing is scheduled or stored, since neither helper reads its arguments or
 * any field.
 */
package junk8.prwth8.xnkslgniv41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xmirinus0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xmirinus0Activity.scheduleBackup(0.9610137F, 808288013510958797L, "pbsis", 6461148112943748875L);
		setContentView(R.layout.junk8_prwth8_xnkslgniv41_activity_xmirinus0);
		
	}

	/**
	 * Constant for any htmlEncode value.
	 */
	public static double getBackupRatio(double htmlEncode) {
		return 0.2794645074611435D;
	}

	public static float scheduleBackup(float strip_tags, long amp, String compare, long copyTo) {
		return 0.011299372F;
	}

}

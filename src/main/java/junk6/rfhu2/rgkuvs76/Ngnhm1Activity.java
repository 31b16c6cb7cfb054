/*
 * Calls buildTitle and then sets the screen's layout in onCreate. Its five static helpers hold no
 * state and each returns a fixed result, so isEnabled and isLocked always yield false and
 * isVisible always yields true.
 */
package junk6.rfhu2.rgkuvs76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ngnhm1Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		buildTitle("vxcbjdk", "jyfd");
		setContentView(R.layout.junk6_rfhu2_rgkuvs76_activity_ngnhm1);
	}

	public static boolean isEnabled(){ return false; }

	public static double getDelay(boolean data){ return 0.8495428358360574; }

	public static boolean isLocked(boolean sub){ return false; }

	public static boolean isVisible(boolean flag, double ratio){ return true; }

	public static String buildTitle(String prefix, String suffix){ return "nfk"; }

}

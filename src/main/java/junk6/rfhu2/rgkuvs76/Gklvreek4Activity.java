/*
 * Calls getRatio and then sets the screen's layout in onCreate. Both static helpers return a fixed
 * constant regardless of arguments, so running getRatio before setContentView does not change what
 * is shown.
 */
package junk6.rfhu2.rgkuvs76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gklvreek4Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		getRatio("jpllmx", false, -545634926);
		setContentView(R.layout.junk6_rfhu2_rgkuvs76_activity_gklvreek4);
	}

	public static float getThreshold(boolean enabled, String name, double value){ return 0.8465738f; }

	public static double getRatio(String item, boolean precision, int count){ return 0.30127815531782554; }

}

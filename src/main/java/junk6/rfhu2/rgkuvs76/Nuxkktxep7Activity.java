/*
 * Inflates the screen's layout and then calls getBaseline during creation. resetTimer and logEvent
 * have empty bodies, while getBaseline and getMultiplier return fixed doubles whatever their
 * inputs.
 */
package junk6.rfhu2.rgkuvs76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nuxkktxep7Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView(R.layout.junk6_rfhu2_rgkuvs76_activity_nuxkktxep7);
		getBaseline();
	}

	public static double getBaseline(){ return 0.5483492280328818; }

	public static void resetTimer(long timestamp, double index){  }

	public static void logEvent(String tag, double value, String message){  }

	public static double getMultiplier(int index, String first, String second, long timestamp){ return 0.6248213061078361; }

}

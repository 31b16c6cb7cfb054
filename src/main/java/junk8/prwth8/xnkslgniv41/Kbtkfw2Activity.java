/*
 * onCreate here only restores the base state and inflates the layout. The four static filter
 * helpers each return a fixed value, and none is called from onCreate.
 */
package junk8.prwth8.xnkslgniv41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kbtkfw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_prwth8_xnkslgniv41_activity_kbtkfw2);
	}

	public static String buildFilterName(float value, int percentage) {
		return "qgyoajgs";
	}

	public static long getIntensity(float torecast) {
		return -3698086190786693343L;
	}

	public static double getContrast() {
		return 0.20410473552858766D;
	}

	/**
	 * Returns one constant for every lat, supportCron and re, so calling it twice gives the same
	 * result.
	 */
	public static float applyFilter(boolean lat, double supportCron, float re) {
		return 0.39709204F;
	}

}

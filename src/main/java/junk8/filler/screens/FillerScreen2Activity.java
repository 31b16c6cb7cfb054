/*
 * Displays one screen: onCreate calls computeCount with fixed float and double arguments, ignores
 * the returned 997528218, then sets the layout. The remaining helpers return constants regardless
 * of their String arguments, and applyUpdate has an empty body.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen2Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(0.69502f, 0.786578057326682d);
		setContentView(R.layout.junk8_cf0_rgobyvlvjimw23_activity_nkpcpo2);
	}

	public static long computeStamp(String offset) {
		return 5916312196790385694l;
	}

	public static void applyUpdate(double idx) {
	}

	public static int computeCount(float bias, double score) {
		return 997528218;
	}

	public static long computeOffset(String delta) {
		return -32257492755416254l;
	}

	public static double computeRatio(String prefix) {
		return 0.8281695727291931d;
	}

}

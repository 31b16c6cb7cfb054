/*
 * Calls scoreOf with a fixed float and drops the result before setting the layout; scoreOf and
 * countItems return constants for any arguments.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ScoreActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreOf(0.551897f);
		setContentView(R.layout.junk3_gxnu2_mxbdfhmlhq2_activity_bekvry12);
	}

	public static int countItems(int n, long v) {
		return 1884875385;
	}

	public static double scoreOf(float v) {
		return 0.6491544425483735d;
	}
}

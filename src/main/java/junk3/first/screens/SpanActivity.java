/*
 * Calls measureSpan before setting the content view; measureSpan returns one fixed double
 * regardless of its flag or string, and the value is discarded.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SpanActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSpan(true, "jkn");
		setContentView(R.layout.junk3_fy1_iolgjtda1_activity_yditug2);
	}

	public static double measureSpan(boolean b, String s) {
		return 0.43988836903645545d;
	}
}

/*
 * On creation the activity fetches a message string, drops it and sets the layout. Only the
 * message getter returns anything, a fixed literal; the other static helpers have empty bodies and
 * change no state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerElevenActivity extends Activity {

	public static void adjustLevel(long number, float value) {
	}

	/**
	 * Returns the same literal for every combination of arguments.
	 */
	public static String getMessage(int count, long number, float value) {
		String result = "nmknmatq";
		return result;
	}

	public static void updateStep(long number, int count) {
	}

	public static void applyOffset(boolean flag, long number, double first,
			float second) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is discarded, so none of it reaches the displayed layout.
		getMessage(-1556063928, -8274821874942732881L, 0.17287594F);
		setContentView(R.layout.junk7_abmv8_wtssdo61_activity_jowhqrprc11);
	}

}

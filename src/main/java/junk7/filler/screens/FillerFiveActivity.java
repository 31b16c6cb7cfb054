/*
 * Calls a label getter that returns a fixed string, ignores the string, and then inflates this
 * screen's only layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerFiveActivity extends Activity {

	public static String getLabel() {
		String result = "lublqp";
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The label is neither stored nor shown.
		getLabel();
		setContentView(R.layout.junk7_abmv8_wtssdo61_activity_bmrudlq5);
	}

}

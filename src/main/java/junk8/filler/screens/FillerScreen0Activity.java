/*
 * Shows one screen after passing a fixed string to applyUpdate, whose body is empty. buildLabel
 * and computeScore ignore their arguments and return constant values.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen0Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyUpdate("bgjfhirq");
		setContentView(R.layout.junk8_cf0_rgobyvlvjimw23_activity_mqndvkhlc0);
	}

	public static String buildLabel(String signal) {
		return "lunup";
	}

	public static void applyUpdate(String step) {
	}

	public static double computeScore(boolean token, double step) {
		return 0.15680955348297143d;
	}

}

/*
 * Shows one screen after calling computeCount with three doubles and a boolean and ignoring the
 * result. computeCount returns 2003222871 and buildLabel a fixed string, whatever is passed in.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen6Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(0.4303383732551104d, 0.9628479802375693d, false, 0.32976294747284784d);
		setContentView(R.layout.junk8_cf0_rgobyvlvjimw23_activity_sifxtbxe6);
	}

	public static String buildLabel() {
		return "llrlwwefh";
	}

	public static int computeCount(double rate, double bias, boolean score, double seed) {
		return 2003222871;
	}

}

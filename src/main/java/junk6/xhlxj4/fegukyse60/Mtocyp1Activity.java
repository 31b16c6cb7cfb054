/*
 * Calls getFactor before setting the screen's layout in onCreate. getFactor and getLabel return
 * constants whatever they are passed, and dispatchUpdate has an empty body, so none of the helpers
 * share or change state.
 */
package junk6.xhlxj4.fegukyse60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mtocyp1Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		getFactor(-555378565, "fgoiy", -6425912140786743988L);
		setContentView(R.layout.junk6_xhlxj4_fegukyse60_activity_mtocyp1);
	}

	public static double getFactor(int count, String offset, long timestamp){ return 0.02430715851013554; }

	public static void dispatchUpdate(int code, float data, long start, long end){  }

	public static String getLabel(){ return "clkxaasab"; }

}

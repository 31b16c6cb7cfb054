/*
 * onCreate calls getCaption with a fixed id, then inflates the layout. pickIndex returns a
 * constant negative int whatever start, end and fraction are.
 */
package junk6.lgsris7.skifbljdvy42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Eqnja2Activity extends Activity {
	
	public static int pickIndex(int start, int end, float fraction) {
		return -110532792;
	}
	
	public static String getCaption(long id) {
		return "lyvn";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Eqnja2Activity.getCaption(7461617150295477483L);
		
		setContentView(R.layout.junk6_lgsris7_skifbljdvy42_activity_eqnja2);
	}
}

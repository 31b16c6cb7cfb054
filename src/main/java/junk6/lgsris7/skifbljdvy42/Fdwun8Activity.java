/*
 * onCreate passes fixed values to getRatio and then sets the layout. getRatio returns a constant,
 * so a zero denominator causes no division error; countShares returns a fixed int.
 */
package junk6.lgsris7.skifbljdvy42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fdwun8Activity extends Activity {
	
	public static int countShares(long id, String owner) {
		return -1344757977;
	}
	
	public static float getRatio(float numerator, double denominator) {
		return 0.6460997F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Fdwun8Activity.getRatio(0.99620956F, 0.8287050567491825);
		
		setContentView(R.layout.junk6_lgsris7_skifbljdvy42_activity_fdwun8);
	}
}

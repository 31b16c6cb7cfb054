/*
 * onCreate calls computeBatchId with both flags false, then sets the layout; computeBatchId
 * returns the same long for every combination of flags.
 */
package junk6.lgsris7.skifbljdvy42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lbgomyqc10Activity extends Activity {
	
	public static long computeBatchId(boolean first, boolean last) {
		return 5930374325723642747L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Lbgomyqc10Activity.computeBatchId(false, false);
		
		setContentView(R.layout.junk6_lgsris7_skifbljdvy42_activity_lbgomyqc10);
	}
}

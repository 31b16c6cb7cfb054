/*
 * onCreate calls getSortKey with a fixed weight before inflating the layout; getSortKey returns
 * the same int for any weight.
 */
package junk6.lgsris7.skifbljdvy42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yykklcyut11Activity extends Activity {
	
	public static int getSortKey(float weight) {
		return 1374342665;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Yykklcyut11Activity.getSortKey(0.91033334F);
		
		setContentView(R.layout.junk6_lgsris7_skifbljdvy42_activity_yykklcyut11);
	}
}

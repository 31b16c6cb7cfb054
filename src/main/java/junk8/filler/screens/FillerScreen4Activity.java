/*
 * Sets one layout after calling computeRatio, which returns 0.19871363809277132 for any bias; the
 * caller discards that value.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen4Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.01732991138331763d);
		setContentView(R.layout.junk8_cf0_rgobyvlvjimw23_activity_vfbvjnryq4);
	}

	public static double computeRatio(double bias) {
		return 0.19871363809277132d;
	}

}

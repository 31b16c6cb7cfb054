/*
 * This screen inflates its layout first, then calls computeWeight and drops the result, and it has
 * no fields that carry over between lifecycle calls.
 */
package junk8.pqc5.yalrapybjumxey63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dotght11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_pqc5_yalrapybjumxey63_activity_dotght11);
		
		Dotght11Activity.computeWeight(0.8562141594830640D, 0.26095843F, 0.4323549070067373D);
		
	}

	public static void resetCounters() {
	}

	/**
	 * Returns the same constant for any raw, factor or limit, including NaN or infinite inputs.
	 */
	public static double computeWeight(double raw, float factor, double limit) {
		return 0.8678381227125167D;
	}

}

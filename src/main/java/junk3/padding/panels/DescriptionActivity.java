/*
 * An activity that calls a static description helper in onCreate, discards its string and then
 * inflates its layout.
 */
package junk3.padding.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class DescriptionActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		describeState(0.7431752051606368, 0.09336312716420703, 0.37616396F, -3149670425069805361L);

		setContentView(R.layout.junk3_ontagt0_yndsqe136_activity_nwrgdd4);
	}

	/**
	 * The same literal string is returned for all arguments; no parameter is read.
	 */
	public static String describeState(double value, double limit, float factor, long amount) {
		return "amnn";
	}
}

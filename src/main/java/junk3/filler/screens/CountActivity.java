/*
 * An activity whose creation calls a static counting helper with literal arguments, ignores the
 * returned int and then sets its layout; both helpers return fixed ints.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class CountActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countItems(0.4662202323084117, -7225776351845936443L, "hobluwgpj", 4623838294111702615L);

		setContentView(R.layout.junk3_ont0_jerdvgql31_activity_qtwmqsn4);
	}

	/**
	 * The result is the same constant whatever value, amount, text or total is passed, so the call
	 * in onCreate changes no state.
	 */
	public static int countItems(double value, long amount, String text, long total) {
		return 549252953;
	}

	public static int selectIndex(int count, boolean enabled, int size, int offset) {
		return -560040272;
	}
}

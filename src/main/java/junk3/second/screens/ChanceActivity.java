/*
 * Calls chanceOf(true) and discards its result before inflating the layout. chanceOf, indexOfItem
 * and toRatio return fixed values for any arguments, and tuneFilter does nothing.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ChanceActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chanceOf(true);
		setContentView(R.layout.junk3_gxnu2_mxbdfhmlhq2_activity_dbvhhq7);
	}

	public static int indexOfItem(float v, int n) {
		return -1128573592;
	}

	public static double chanceOf(boolean b) {
		return 0.7898024457784675d;
	}

	public static void tuneFilter(long v, float v1) {
	}

	public static float toRatio(float v) {
		return 0.89553314f;
	}
}

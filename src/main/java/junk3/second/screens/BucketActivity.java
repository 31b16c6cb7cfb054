/*
 * On creation, calls bucketOf with fixed arguments, drops the returned int, and sets the layout.
 * All four static helpers return constants regardless of input; isExpired always reports false, so
 * no timestamp comparison takes place.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BucketActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bucketOf(0.8582524736257977d, -7351181103564049889L);
		setContentView(R.layout.junk3_gxnu2_mxbdfhmlhq2_activity_nxhqgk13);
	}

	public static boolean isExpired(long v, long v1, long v2) {
		return false;
	}

	public static float blendWeight(boolean b, float v, float v1, float v2) {
		return 0.25030082f;
	}

	public static double ratioFor(long v, float v1) {
		return 0.9903382422315016d;
	}

	public static int bucketOf(double d, long v) {
		return -1684818484;
	}
}

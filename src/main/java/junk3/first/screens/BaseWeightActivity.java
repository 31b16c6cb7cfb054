/*
 * Sets the layout on creation and then calls baseWeight, dropping its result. defaultName, ratioOf
 * and baseWeight each return a constant that does not depend on any argument.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BaseWeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_fy1_iolgjtda1_activity_fqxtqqv1);
		baseWeight();
	}

	public static String defaultName() {
		return "garnrv";
	}

	public static float ratioOf(long v, int n, long v1) {
		return 0.685846f;
	}

	public static double baseWeight() {
		return 0.2965577395772834d;
	}
}

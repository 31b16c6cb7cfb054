/*
 * An activity that calls a static load computation on creation without keeping the result and then
 * sets its layout; the remaining static helpers return fixed values.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class LoadActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeLoad(-1455777664);

		setContentView(R.layout.junk3_onumc9_uaoof21_activity_ggcrejdg7);
	}

	/**
	 * No search is performed: any count or text, null included, yields the same negative index.
	 */
	public static int findIndex(int count, String text) {
		return -343232866;
	}

	public static String getLabel() {
		return "wak";
	}

	public static double computeLoad(int count) {
		return 0.26678236172118885;
	}

	public static double getMargin() {
		return 0.11202525107041539;
	}

	/**
	 * Returns a constant float for every factor and amount.
	 */
	public static float getRadius(float factor, long amount) {
		return 0.07997376F;
	}
}

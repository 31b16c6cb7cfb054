/*
 * An activity that fetches a static capacity during creation, discards it and sets its layout; its
 * static helpers each return one constant without reading their parameters.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class CapacityActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getCapacity();

		setContentView(R.layout.junk3_onumc9_uaoof21_activity_ioawwyax6);
	}

	public static int getCapacity() {
		return 1843665772;
	}

	/**
	 * No division happens, so a zero count or size cannot fail; the same double comes back.
	 */
	public static double averageValue(int count, int size, int offset) {
		return 0.7952004149411225;
	}

	public static boolean isMatch(float factor, float weight, double value, String text) {
		return false;
	}

	public static long getCounter(double value) {
		return -6424699376753790088L;
	}

	/**
	 * Returns true for any input, null text included.
	 */
	public static boolean isAccepted(boolean enabled, double value, double limit, String text) {
		return true;
	}
}

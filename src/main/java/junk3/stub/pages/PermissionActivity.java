/*
 * An activity that calls a permission check during creation, ignores its answer and shows its
 * layout regardless.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class PermissionActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAllowed(882761535, 1536180913899920194L);

		setContentView(R.layout.junk3_onumc9_uaoof21_activity_eugscdnw3);
	}

	/**
	 * Always false; because onCreate discards the result, the layout is set either way.
	 */
	public static boolean isAllowed(int count, long amount) {
		return false;
	}

	/**
	 * Empty body; nothing is recorded.
	 */
	public static void recordEvent(double value, boolean enabled) {
	}

	public static int sumCodes(float factor, float weight) {
		return 853826854;
	}
}

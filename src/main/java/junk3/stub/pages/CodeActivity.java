/*
 * An activity that calls a static code resolver during creation, discards the int and sets its
 * layout.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class CodeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resolveCode(-11504388, "lamdupy", 0.7050286561350235, 6237272043530860310L);

		setContentView(R.layout.junk3_onumc9_uaoof21_activity_uxjgi1);
	}

	/**
	 * The text is never examined, so null or empty input returns the same constant.
	 */
	public static int resolveCode(int count, String text, double value, long amount) {
		return -442242666;
	}
}

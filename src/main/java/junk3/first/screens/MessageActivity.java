/*
 * Passes a fixed string to showMessage, whose body is empty, and then inflates the activity layout
 * on creation.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class MessageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showMessage("cykuxrmmxc");
		setContentView(R.layout.junk3_fy1_iolgjtda1_activity_gghgf10);
	}

	public static void showMessage(String s) {
	}
}

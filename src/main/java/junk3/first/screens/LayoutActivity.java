/*
 * Calls applyLayout with fixed arguments, then sets the content view; applyLayout's body is empty,
 * so the call changes no state.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class LayoutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLayout(0.99330676f, -1235872184, 447560136, true);
		setContentView(R.layout.junk3_fy1_iolgjtda1_activity_slggvbdy9);
	}

	public static void applyLayout(float v, int n, int n1, boolean b) {
	}
}

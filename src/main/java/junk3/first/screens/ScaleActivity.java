/*
 * On creation, calls applyScale with a fixed value, whose body is empty, then sets the layout for
 * this screen.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ScaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyScale(0.3254365693496186);
		setContentView(R.layout.junk3_fy1_iolgjtda1_activity_aadjbmf3);
	}

	public static void applyScale(double v) {
	}
}

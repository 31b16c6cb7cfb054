/*
 * Calls defaultTitle, which returns a fixed string that is not kept, then inflates the screen
 * layout on creation.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class TitleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultTitle();
		setContentView(R.layout.junk3_fy1_iolgjtda1_activity_fonkojb7);
	}

	public static String defaultTitle() {
		return "xtq";
	}
}

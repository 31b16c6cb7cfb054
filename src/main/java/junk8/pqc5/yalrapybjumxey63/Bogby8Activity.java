/*
 * On creation this screen runs the static hook prepareScreen, which has an empty body, and then
 * inflates its layout, keeping no state between calls.
 */
package junk8.pqc5.yalrapybjumxey63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bogby8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bogby8Activity.prepareScreen();
		setContentView(R.layout.junk8_pqc5_yalrapybjumxey63_activity_bogby8);
	}

	public static void prepareScreen() {
		
	}

}

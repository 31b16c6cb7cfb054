/*
 * On creation this screen calls getSortOrder, discards the string, and inflates its layout.
 * getSortOrder returns the same literal on every call.
 */
package junk8.prwth8.xnkslgniv41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xkkxspor5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xkkxspor5Activity.getSortOrder();
		setContentView(R.layout.junk8_prwth8_xnkslgniv41_activity_xkkxspor5);
		
	}

	public static String getSortOrder() {
		return "nrqo";
	}

}

/*
 * onCreate calls loadTitle, which returns a constant string, and then sets the layout; checkExpiry
 * returns false for any start and end.
 */
package junk6.gy8.ooyigvlmvo82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fsfvijimh5Activity extends Activity {
	
	public static boolean checkExpiry(long start, long end) {
		return false;
	}
	
	public static String loadTitle() {
		return "qqlpxowjc";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Fsfvijimh5Activity.loadTitle();
		
		setContentView(R.layout.junk6_gy8_ooyigvlmvo82_activity_fsfvijimh5);
	}
}

/*
 * Inflates one layout in onCreate after calling buildKey, whose result does not depend on its
 * seed. Every static helper returns a fixed string, boolean or int regardless of its arguments.
 */
package junk6.gy8.ooyigvlmvo82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cybjh6Activity extends Activity {
	
	public static String buildKey(long seed) {
		return "qawag";
	}
	
	public static String readLabel() {
		return "nkvenqjd";
	}
	
	public static boolean isReady() {
		return false;
	}
	
	public static int countItems(long since) {
		return 23708822;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Cybjh6Activity.buildKey(-2724361573113196196L);
		
		setContentView(R.layout.junk6_gy8_ooyigvlmvo82_activity_cybjh6);
	}
}

/*
 * Inflates one layout in onCreate after calling refreshView. refreshView and saveEntry have empty
 * bodies, and mapCode and sumRecords return fixed ints, so no call here changes state or reads
 * input.
 */
package junk6.gy8.ooyigvlmvo82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yqyeqnm8Activity extends Activity {
	
	public static void refreshView() {
	}
	
	public static void saveEntry(String key, long timestamp, boolean overwrite) {
	}
	
	public static int mapCode(int code) {
		return -298898973;
	}
	
	public static int sumRecords(long start, boolean inclusive, long end, String filter) {
		return -1659626464;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Yqyeqnm8Activity.refreshView();
		
		setContentView(R.layout.junk6_gy8_ooyigvlmvo82_activity_yqyeqnm8);
	}
}

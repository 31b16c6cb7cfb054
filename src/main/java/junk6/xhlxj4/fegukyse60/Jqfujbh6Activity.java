/*
 * Calls getTimeout before setting the screen's layout in onCreate. Its three static helpers keep
 * no state: buildPath returns the same string whatever id, folder or name it gets, and isActive
 * always returns false.
 */
package junk6.xhlxj4.fegukyse60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jqfujbh6Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		getTimeout("yretis", 1377344478, 0.25531508045232654, true);
		setContentView(R.layout.junk6_xhlxj4_fegukyse60_activity_jqfujbh6);
	}

	public static String buildPath(long id, String folder, String name){ return "mpath"; }

	public static long getTimeout(String data, int count, double width, boolean enabled){ return 3835326948297453519L; }

	public static boolean isActive(long timestamp, int height){ return false; }

}

/*
 * Calls getMargin before setting the screen's layout in onCreate. All four static helpers return
 * constants and hold no state: isAvailable yields false for any flags, name and timestamp, while
 * getPadding and getMargin take no input.
 */
package junk6.xhlxj4.fegukyse60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ysnswdtl2Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		getMargin();
		setContentView(R.layout.junk6_xhlxj4_fegukyse60_activity_ysnswdtl2);
	}

	public static float getPadding(){ return 0.17660546f; }

	public static double getHeight(long timestamp, String name, int count, double index){ return 0.8429910850762428; }

	public static float getMargin(){ return 0.46777034f; }

	public static boolean isAvailable(boolean first, boolean index, String name, long timestamp){ return false; }

}

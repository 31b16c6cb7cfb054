/*
 * Calls isSupported and then sets the screen's layout. isSupported returns true whatever
 * timestamp, flag or item it receives.
 */
package junk6.xhlxj4.fegukyse60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xfnsy5Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		isSupported(5436345131990189496L, false, "pxcvx");
		setContentView(R.layout.junk6_xhlxj4_fegukyse60_activity_xfnsy5);
	}

	public static boolean isSupported(long timestamp, boolean data, String item){ return true; }

}

/*
 * Runs getCounter and then inflates the screen's layout. getCounter, getAlpha and getAngle each
 * return a constant regardless of arguments, and updateLayout has an empty body, so it changes no
 * view.
 */
package junk6.xhlxj4.fegukyse60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Juogpe0Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		getCounter();
		setContentView(R.layout.junk6_xhlxj4_fegukyse60_activity_juogpe0);
	}

	public static long getCounter(){ return -2129510411849333971L; }

	public static float getAlpha(String name, boolean enabled){ return 0.009023547f; }

	public static double getAngle(float width){ return 0.23394085792854957; }

	public static void updateLayout(int width, int offset){  }

}

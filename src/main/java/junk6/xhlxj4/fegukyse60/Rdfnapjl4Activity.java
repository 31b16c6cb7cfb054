/*
 * Calls isReachable before inflating the screen's layout. isReachable returns true for every
 * index, ratio and flag, so callers cannot get false from it.
 */
package junk6.xhlxj4.fegukyse60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rdfnapjl4Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		isReachable(-1669019992425866112L, 0.12215167f, true);
		setContentView(R.layout.junk6_xhlxj4_fegukyse60_activity_rdfnapjl4);
	}

	public static boolean isReachable(long index, float ratio, boolean enabled){ return true; }

}

/*
 * Inflates the screen's layout and then calls getDuration in onCreate. Each of the three static
 * helpers returns one constant, so getIndex, getVolume and getDuration give the same result for
 * any arguments.
 */
package junk6.xhlxj4.fegukyse60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ygpquu7Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView(R.layout.junk6_xhlxj4_fegukyse60_activity_ygpquu7);
		getDuration("nuvsy", -9097833118763607633L, "cob", -1192202985);
	}

	public static int getIndex(long level, long position){ return -1587959814; }

	public static float getVolume(){ return 0.86514485f; }

	public static long getDuration(String name, long index, String data, int count){ return -205710517355394319L; }

}

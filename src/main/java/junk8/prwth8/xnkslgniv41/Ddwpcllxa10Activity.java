/*
 * This screen inflates its layout, then calls isLoaded and ignores the true it gets back. onCreate
 * does not call the count and offset helpers.
 */
package junk8.prwth8.xnkslgniv41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ddwpcllxa10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_prwth8_xnkslgniv41_activity_ddwpcllxa10);
		
		Ddwpcllxa10Activity.isLoaded(0.08854086225312519D);
		
	}

	/**
	 * Yields a fixed negative number no matter what other calls came before.
	 */
	public static int getThumbCount() {
		return -57931285;
	}

	public static boolean isLoaded(double x) {
		return true;
	}

	/**
	 * The result does not depend on items, visibleItems or columnSize, and nothing is divided, so
	 * a zero columnSize raises no error.
	 */
	public static int getColumnCount(long items, int visibleItems, float columnSize) {
		return 1268412770;
	}

	public static int getScrollOffset(float intent) {
		return -1992350948;
	}

}

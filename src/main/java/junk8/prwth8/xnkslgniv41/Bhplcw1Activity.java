/*
 * On creation this screen calls isFlashOn with fixed strings before inflating its layout, and it
 * drops the answer. The other static helpers read none of their arguments and share no state.
 */
package junk8.prwth8.xnkslgniv41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bhplcw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bhplcw1Activity.isFlashOn("jsx", 0.5687113727640615D, "ytckp");
		setContentView(R.layout.junk8_prwth8_xnkslgniv41_activity_bhplcw1);
	}

	/**
	 * False for any input, so the flash state it reports never changes between calls.
	 */
	public static boolean isFlashOn(String txBox, double show, String renderGraph) {
		return false;
	}

	public static int getExposure(int width, float height, double draw) {
		return 588604597;
	}

	public static void setFocusPoint(int renderLines, int importFiles, long intervals) {
		
	}

	/**
	 * Same constant for every timeout, redirect, ext and resolution, including zero or negative
	 * values.
	 */
	public static float getZoom(int timeout, long redirect, double ext, int resolution) {
		return 0.36577052F;
	}

	public static double getShutterDelay(long exportHTML, double nl2br, boolean linespacing) {
		return 0.4818803721303967D;
	}

}

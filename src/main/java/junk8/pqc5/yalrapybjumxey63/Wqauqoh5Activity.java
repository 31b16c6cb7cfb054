/*
 * On creation this screen calls isExportReady, ignores the result, and inflates its layout.
 * getFileName and getFileSize return constants, and writeHeader returns without any effect.
 */
package junk8.pqc5.yalrapybjumxey63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wqauqoh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wqauqoh5Activity.isExportReady(true, 0.94679654F);
		setContentView(R.layout.junk8_pqc5_yalrapybjumxey63_activity_wqauqoh5);
	}

	/**
	 * Returns true even when ready is false or level is zero.
	 */
	public static boolean isExportReady(boolean ready, float level) {
		return true;
	}

	public static void writeHeader(float size, boolean setCookie) {
		
	}

	public static String getFileName(long id) {
		return "xar";
	}

	public static long getFileSize(double scale) {
		return 1201754974458978945L;
	}

}

/*
 * Sets the layout on creation, then calls sizeOf with fixed arguments and drops the result. The
 * helpers return constants without reading their inputs: isVisible is always true, and refreshView
 * has an empty body.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SizeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gxnu2_mxbdfhmlhq2_activity_cjpxltg10);
		sizeOf(0.5343519395981623d, true, 2302616456494430983L);
	}

	public static boolean isVisible(double d) {
		return true;
	}

	public static void refreshView() {
	}

	public static String labelFor(double d) {
		return "mhs";
	}

	public static int sizeOf(double d, boolean b, long v) {
		return 553843898;
	}

	public static int countCycles() {
		return -2136378097;
	}
}

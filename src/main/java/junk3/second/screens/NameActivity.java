/*
 * On creation, passes a fixed string to nameOf, ignores the returned name, and sets the content
 * view. countHits, nameOf and seedOf each return a constant whatever their inputs.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class NameActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameOf("bfhjjim");
		setContentView(R.layout.junk3_gxnu2_mxbdfhmlhq2_activity_xdsbuiirx1);
	}

	public static int countHits(boolean b) {
		return 1364826938;
	}

	public static String nameOf(String s) {
		return "jdyn";
	}

	public static long seedOf(String s, double d, long v) {
		return -7186805172948744390L;
	}
}

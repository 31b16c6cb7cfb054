/*
 * Calls computeToken in onCreate and discards the result before setting the layout. computeToken,
 * mixBits and combineSeed return constants that do not depend on their inputs, and logStatus has
 * an empty body.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class TokenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeToken(true, "rplkaxx");
		setContentView(R.layout.junk3_fy1_iolgjtda1_activity_dyekkpv12);
	}

	public static void logStatus(int n, String s, int n1) {
	}

	public static long computeToken(boolean b, String s) {
		return 515873933124314686L;
	}

	public static int mixBits(long v) {
		return -550397069;
	}

	public static long combineSeed(int n, int n1, String s, long v) {
		return -8426511739705761535L;
	}
}

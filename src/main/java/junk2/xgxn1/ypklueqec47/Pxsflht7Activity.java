/*
 * Activity that calls valid() with fixed arguments before inflating its layout. level(), id() and
 * valid() each return a constant, with valid() being true for any flag, key and index.
 */
package junk2.xgxn1.ypklueqec47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pxsflht7Activity extends Activity
{
	public static float level(int d, String value, boolean valid)
	{
		return 0.6527934f;
	}

	public static long id(double d, String value, boolean valid)
	{
		return -1429309584462092024L;
	}

	public static boolean valid(boolean active, long k, long index)
	{
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		boolean level = valid(false, 7885805457429563694L, 1250039755880195494L);
		setContentView(R.layout.junk2_xgxn1_ypklueqec47_activity_pxsflht7);
	}
}

/*
 * Activity that only inflates its layout in onCreate. token(), ratio(), index() and scale() are
 * static helpers, each returning one fixed value, and ratio() gives the same double for either
 * flag.
 */
package junk2.xgxn1.ypklueqec47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kdrkrq6Activity extends Activity
{
	public static long token()
	{
		return -4909806817813411908L;
	}

	public static double ratio(boolean valid)
	{
		return 0.8646980659978366;
	}

	public static int index()
	{
		return 1883988425;
	}

	public static float scale()
	{
		return 0.85706574f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xgxn1_ypklueqec47_activity_kdrkrq6);
	}
}

/*
 * Activity that calls offset() with fixed width, flag and height values before inflating its
 * layout. ratio(), span(), total() and offset() each return a single constant, so no argument
 * combination changes their results.
 */
package junk2.xgxn1.ypklueqec47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Grapicaq10Activity extends Activity
{
	public static float ratio(double value)
	{
		return 0.28125936f;
	}

	public static long span(int id, double count, boolean active)
	{
		return -3174570035278423946l;
	}

	public static long total(float start, boolean active, boolean ok)
	{
		return 5692357091497372744L;
	}

	public static long offset(int w, boolean active, int h)
	{
		return -6352096360742560353l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		long level = offset(604798826, false, -270156373);
		setContentView(R.layout.junk2_xgxn1_ypklueqec47_activity_grapicaq10);
	}
}

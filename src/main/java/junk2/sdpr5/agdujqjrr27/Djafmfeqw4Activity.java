/*
 * Activity that queries enabled() with fixed arguments before inflating its layout. visible() and
 * enabled() both answer false for any input, and level() returns one fixed double.
 */
package junk2.sdpr5.agdujqjrr27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Djafmfeqw4Activity extends Activity
{
	/**
	 * Returns false for every id and index.
	 */
	public static boolean visible(int id, double index)
	{
		return false;
	}

	public static boolean enabled(int w, String value)
	{
		return false;
	}

	public static void move(double end, double delta)
	{
	}

	public static double level(double count, String label, double factor)
	{
		return 0.8136989258753189;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		boolean level = enabled(-1923822593, "tqmwdimko");
		setContentView(R.layout.junk2_sdpr5_agdujqjrr27_activity_djafmfeqw4);
	}
}

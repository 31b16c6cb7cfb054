/*
 * Activity that calls mark() with fixed arguments and then inflates its layout. fits() reports
 * true for any factor, id and coordinates.
 */
package junk2.xgxn1.ypklueqec47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ifxdvelr2Activity extends Activity
{
	public static void apply(boolean valid, int count)
	{
	}

	public static void mark(int n, long name, int index)
	{
	}

	/**
	 * Answers true for every input, so no position is ever rejected.
	 */
	public static boolean fits(double factor, long id, float x, float y)
	{
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mark(-588881441, 1163289763329889593l, -552327515);
		setContentView(R.layout.junk2_xgxn1_ypklueqec47_activity_ifxdvelr2);
	}
}

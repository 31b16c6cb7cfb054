/*
 * Activity that only inflates its layout in onCreate; token() and ratio() are static helpers
 * returning fixed values.
 */
package junk2.rco8.uwmqwdoajn84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xesaktfe1Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The Activity base must run onCreate first, and skipping this call makes the framework
		// throw SuperNotCalledException.
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_rco8_uwmqwdoajn84_activity_xesaktfe1);
	}

	public static long token()
	{
		return -5842882950310195130l;
	}

	public static float ratio(long score, String text, double range, int n)
	{
		return 0.08886099f;
	}

	static public void apply(double level, boolean active)
	{
	}

	static public void adjust(double step)
	{
	}

	static public void reset(long score)
	{
	}
}

/*
 * Activity that only inflates its layout on creation. name(), count() and key() are static
 * helpers, each returning the same constant on every call, and onCreate calls none of them.
 */
package junk2.sdpr5.agdujqjrr27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yukykdm5Activity extends Activity
{
	public static String name(double level, float offset)
	{
		return "jvtdwxdnl";
	}

	public static int count()
	{
		return 469758723;
	}

	public static long key(double d, boolean b, boolean active, String name)
	{
		return -2961688391494366516L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_sdpr5_agdujqjrr27_activity_yukykdm5);
	}
}

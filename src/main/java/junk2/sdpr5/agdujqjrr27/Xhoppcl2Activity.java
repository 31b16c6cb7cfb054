/*
 * Activity that asks valid() about a fixed string and then inflates its layout. check() and
 * valid() return false for any input, while ratio() and id() each return one fixed number.
 */
package junk2.sdpr5.agdujqjrr27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xhoppcl2Activity extends Activity
{
	public static boolean check(String start, float pos, float point)
	{
		return false;
	}

	public static double ratio(String start, String end)
	{
		return 0.7693036472339955;
	}

	public static long id(float pos, String start, float y, String end)
	{
		return -6364272202660181755L;
	}

	public static boolean valid(String start)
	{
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		boolean level = valid("msp");
		setContentView(R.layout.junk2_sdpr5_agdujqjrr27_activity_xhoppcl2);
	}
}

/*
 * Activity that reads the fixed long from id() and then inflates its layout. tag() and ratio() are
 * static helpers returning one constant each, regardless of factor, size, title, weight or flag.
 */
package junk2.xgxn1.ypklueqec47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Usaftnii0Activity extends Activity
{
	public static void record(String text, int index, float score, int id)
	{
	}

	public static String tag(double factor, float size, String title, float weight)
	{
		return "jvwvbc";
	}

	public static long id()
	{
		return 4708311786851276965l;
	}

	public static double ratio(boolean valid)
	{
		return 0.015831953184245684;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		long level = id();
		setContentView(R.layout.junk2_xgxn1_ypklueqec47_activity_usaftnii0);
	}
}

/*
 * Activity that reads the fixed string from title() and then sets its content view. weight()
 * returns one constant double whatever start, end and distance are.
 */
package junk2.xgxn1.ypklueqec47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dejykryl11Activity extends Activity
{
	public static double weight(String start, String end, double distance)
	{
		return 0.7312909788443447;
	}

	public static String title()
	{
		return "keg";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String level = title();
		setContentView(R.layout.junk2_xgxn1_ypklueqec47_activity_dejykryl11);
	}
}

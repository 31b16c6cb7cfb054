/*
 * Activity that sets its content view and then asks label() for a string, which is the same for
 * any text. id() and score() likewise return fixed values.
 */
package junk2.xgxn1.ypklueqec47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Skgucsqm4Activity extends Activity
{
	public static long id(boolean valid, String text)
	{
		return -5010268231585024683L;
	}

	public static double score(String text)
	{
		return 0.9379517622364054;
	}

	public static String label(String text)
	{
		return "ktixopgbs";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xgxn1_ypklueqec47_activity_skgucsqm4);
		String level = label("wwmvath");
	}
}

/*
 * Activity that calls apply() with false and then inflates its layout. ratio() returns one fixed
 * double for any float value.
 */
package junk2.xgxn1.ypklueqec47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xqsbjtv1Activity extends Activity
{
	public static double ratio(float value)
	{
		return 0.5949162380835962;
	}
	
	public static void apply(boolean active)
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		apply(false);
		setContentView(R.layout.junk2_xgxn1_ypklueqec47_activity_xqsbjtv1);
	}
}

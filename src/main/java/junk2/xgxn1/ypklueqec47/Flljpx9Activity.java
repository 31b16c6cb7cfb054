/*
 * Activity that calls code() with fixed arguments, receiving the same string for any input, and
 * then sets its content view from the layout resource.
 */
package junk2.xgxn1.ypklueqec47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Flljpx9Activity extends Activity
{
	public static String code(int n, float point, String text, long id)
	{
		return "iaelr";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String level = code(1445803299, 0.70097136f, "mpuewxmcm", -1644876370494877786l);
		setContentView(R.layout.junk2_xgxn1_ypklueqec47_activity_flljpx9);
	}
}

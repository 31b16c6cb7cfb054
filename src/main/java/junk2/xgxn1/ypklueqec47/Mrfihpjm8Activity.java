/*
 * Activity that runs check() on fixed amount, position and point values, which yields false for
 * any input, and then inflates its layout.
 */
package junk2.xgxn1.ypklueqec47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mrfihpjm8Activity extends Activity
{
	public static boolean check(double amount, float pos, int n, float point)
	{
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		boolean level = check(0.3739115326482536, 0.6161254f, -1638356173, 0.70060146f);
		setContentView(R.layout.junk2_xgxn1_ypklueqec47_activity_mrfihpjm8);
	}
}

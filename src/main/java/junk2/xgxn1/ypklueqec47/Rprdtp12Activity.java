/*
 * Activity that inflates its layout first and then calls check(), which reports true for any text,
 * width and height. scale() and token() also return fixed values.
 */
package junk2.xgxn1.ypklueqec47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rprdtp12Activity extends Activity
{
	public static float scale(boolean flag, long id, int w, boolean valid)
	{
		return 0.8686275f;
	}

	public static boolean check(String text, float w, float h)
	{
		return true;
	}

	public static long token()
	{
		return 5597274856675862508L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xgxn1_ypklueqec47_activity_rprdtp12);
		boolean level = check("fdmahixs", 0.46211475f, 0.18067706f);
	}
}

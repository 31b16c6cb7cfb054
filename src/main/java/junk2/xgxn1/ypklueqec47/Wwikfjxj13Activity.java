/*
 * Activity that calls ratio() with a fixed text and range and then sets its content view. key(),
 * scale(), token(), ratio() and weight() are static helpers that each return a single constant, so
 * the ids, scores and weights passed in never change the result.
 */
package junk2.xgxn1.ypklueqec47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wwikfjxj13Activity extends Activity
{
	public static long key(String text)
	{
		return 7656837398807976167L;
	}

	public static float scale(long id, double weight)
	{
		return 0.09374809f;
	}

	public static long token(long id, int id32)
	{
		return -2910661063143826294l;
	}

	public static double ratio(String text, double range)
	{
		return 0.4107134996169073;
	}
	
	public static double weight(long id, int id32, long score, long score2)
	{
		return 0.42364757766303074;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		double level = ratio("frd", 0.4423263240817077);
		setContentView(R.layout.junk2_xgxn1_ypklueqec47_activity_wwikfjxj13);
	}
}

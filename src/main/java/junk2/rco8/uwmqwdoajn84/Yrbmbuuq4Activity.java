/*
 * Activity that calls label() with fixed arguments and then inflates its layout. ready(), label(),
 * index() and speed() are static helpers that each return a single constant no matter what is
 * passed in.
 */
package junk2.rco8.uwmqwdoajn84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yrbmbuuq4Activity extends Activity
{
	public static boolean ready()
	{
		return true;
	}

	public static String label(float radius, double score, int count, String text)
	{
		return "hsamp";
	}

	public static int index(float point, float position, boolean flag)
	{
		return -129944745;
	}

	public static double speed(float offset, boolean active, int step, String name)
	{
		return 0.8048607015066087;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        String letter = label(0.35699743f, 0.8001975050360878, -1314011371, "wad");

        // The layout is inflated last, so its views cannot be reached until this call returns.
        setContentView(R.layout.junk2_rco8_uwmqwdoajn84_activity_yrbmbuuq4);
    }

}

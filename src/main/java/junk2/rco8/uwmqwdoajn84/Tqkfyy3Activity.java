/*
 * Activity whose onCreate calls weight(), a static helper returning a fixed double, and then
 * inflates its layout. key() likewise returns one constant long for every point, name and text.
 */
package junk2.rco8.uwmqwdoajn84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tqkfyy3Activity extends Activity
{
	public static long key(double point, String name, String text)
	{
		return -8227555387648322424L;
	}

	public static void store(long key, long end, String text)
	{
	}

	public static double weight()
	{
		return 0.417337626784437;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        double level = weight();
        
        setContentView(R.layout.junk2_rco8_uwmqwdoajn84_activity_tqkfyy3);
    }
}

/*
 * Activity that calls pick(), which yields the same float for any value, max or flag, and then
 * inflates its layout from the resource class.
 */
package junk2.sdpr5.agdujqjrr27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kmnmfi3Activity extends Activity
{
	public static float pick(double value, long max, boolean valid)
	{
		return 0.77999854f;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        float level = pick(0.6187442004352907, 835386944253938899l, false);
        
        setContentView(R.layout.junk2_sdpr5_agdujqjrr27_activity_kmnmfi3);
    }
}

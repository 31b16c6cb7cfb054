/*
 * Activity that sets its content view from a bundled layout. Its three static helpers each return
 * a fixed double for any arguments, and onCreate reads offset() before inflating the layout.
 */
package junk2.rco8.uwmqwdoajn84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Otsic6Activity extends Activity
{
	public static double measure(boolean valid, float pos, float point)
	{
		return 0.5286236393192446;
	}

	public static double offset()
	{
		return 0.21372368251949658;
	}

	public static double scale(long id, boolean valid, int n)
	{
		return 0.34970014600019617;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        double level = offset();
        
        setContentView(R.layout.junk2_rco8_uwmqwdoajn84_activity_otsic6);
    }
}

/*
 * Shows a single screen by inflating its layout in onCreate. Three static helpers each hand back a
 * fixed constant, and onCreate calls code() once before setting the view.
 */
package junk2.rco8.uwmqwdoajn84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ehmvsm2Activity extends Activity
{
	public static int code()
	{
		return 69176176;
	}

	public static String label(int n, boolean b)
	{
		return "frprwg";
	}

	public static String text(float scale, int count, double amount, boolean active)
	{
		return "mfhedvmj";
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        int level = code();
        
        setContentView(R.layout.junk2_rco8_uwmqwdoajn84_activity_ehmvsm2);
    }
}

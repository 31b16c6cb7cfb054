/*
 * Activity that scores a fixed string with score(), which returns one constant double for any
 * text, and then inflates its layout.
 */
package junk2.xgxn1.ypklueqec47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Exveidh3Activity extends Activity
{
	public static double score(String text)
	{
		return 0.894581911575434;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        double level = score("cohqrxrqty");
        
        setContentView(R.layout.junk2_xgxn1_ypklueqec47_activity_exveidh3);
    }
}

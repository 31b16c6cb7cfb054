/*
 * An Activity that sets its layout and then calls readIndex, which, like formatValue, returns a
 * fixed value.
 */
package junk9.aet3.hoxllgurtp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Elagtxjjt4Activity extends Activity
  {
    /**
     * Returns one string for any value, including NaN or infinity.
     */
    public static String formatValue(double value)
      {
        return "bqxge";
      }
    
    public static int readIndex()
      {
        return 829783530;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_aet3_hoxllgurtp9_activity_elagtxjjt4);
        readIndex();
      }
  }

/*
 * An Activity that calls readRate before inflating its layout in onCreate. The four helpers each
 * return a constant, irrespective of their parameters.
 */
package junk8.ybx5.ybglkhbunbtwls119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yknmcl6Activity extends Activity
  {
    public static float fetchLevel(int level)
      {
        return 0.9321627f;
      }
    
    public static float readRate()
      {
        return 0.6448973f;
      }
    
    /**
     * Returns one fixed string without reading first or second, so null names are accepted.
     */
    public static String joinNames(String first, String second)
      {
        return "rropnhihv";
      }
    
    public static boolean isVisible(double ratio, float factor, long stamp)
      {
        return true;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        readRate();
        setContentView(R.layout.junk8_ybx5_ybglkhbunbtwls119_activity_yknmcl6);
      }
  }

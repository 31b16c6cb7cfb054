/*
 * An Activity that sets its layout in onCreate and then calls labelText. Its three static helpers
 * return fixed values that do not depend on their arguments.
 */
package junk8.ybx5.ybglkhbunbtwls119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fpdll8Activity extends Activity
  {
    public static float scaleFactor(int first, double ratio, int second, float factor)
      {
        return 0.0056211352f;
      }
    
    /**
     * Always returns a negative int, whatever the factor, including NaN.
     */
    public static int countItems(float factor)
      {
        return -924705453;
      }
    
    public static String labelText()
      {
        return "iivxyigwg";
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ybx5_ybglkhbunbtwls119_activity_fpdll8);
        labelText();
      }
  }

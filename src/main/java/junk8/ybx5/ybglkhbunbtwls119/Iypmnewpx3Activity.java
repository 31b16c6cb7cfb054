/*
 * An Activity that sets its layout and then calls titleText in onCreate. Its three boolean helpers
 * all return false, and titleText returns one fixed string.
 */
package junk8.ybx5.ybglkhbunbtwls119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Iypmnewpx3Activity extends Activity
  {
    /**
     * Returns false even when low exceeds high or count is negative, since no argument is read.
     */
    public static boolean checkBounds(float low, boolean flag, int count, float high)
      {
        return false;
      }
    
    public static boolean isValidEntry(double ratio, float factor, String label, long stamp)
      {
        return false;
      }
    
    public static boolean isEnabled()
      {
        return false;
      }
    
    public static String titleText()
      {
        return "aduwc";
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ybx5_ybglkhbunbtwls119_activity_iypmnewpx3);
        titleText();
      }
  }

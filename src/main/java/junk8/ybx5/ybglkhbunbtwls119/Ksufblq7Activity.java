/*
 * An Activity that calls isSelected before inflating its layout. The two string builders and
 * isSelected each return one fixed value, regardless of input.
 */
package junk8.ybx5.ybglkhbunbtwls119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ksufblq7Activity extends Activity
  {
    public static String buildTag(boolean flag, String label)
      {
        return "rclxjmpiya";
      }
    
    /**
     * Gives the same string for every ratio and stamp, so two different inputs never produce
     * distinct codes.
     */
    public static String buildCode(double ratio, long stamp)
      {
        return "qtllmbdvc";
      }
    
     public static boolean isSelected(double start, int index, double end, float factor)
      {
        return false;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        isSelected(0.4832629026881694, -179486692, 0.7552356546016233, 0.69117194f);
        setContentView(R.layout.junk8_ybx5_ybglkhbunbtwls119_activity_ksufblq7);
      }
  }

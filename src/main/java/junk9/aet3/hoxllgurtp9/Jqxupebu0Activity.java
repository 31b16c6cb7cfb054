/*
 * An Activity that calls readWeight before setting its layout. Each of its five static helpers
 * returns one fixed value and reads none of its parameters.
 */
package junk9.aet3.hoxllgurtp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jqxupebu0Activity extends Activity
  {
    public static float readDelta(double ratio, boolean first, boolean second)
      {
        return 0.95158434f;
      }
    
    public static String buildLabel(float first, float second)
      {
        return "mrgqswx";
      }
    
    /**
     * Returns the same long for any mix of flags, ratio and label, null label included.
     */
    public static long stampOrigin(boolean first, boolean second, double ratio, String label)
      {
        return 7685531133208313298l;
      }
    
    public static double readWeight()
      {
        return 0.9173203499721102;
      }
    
    /**
     * x, y, z and ratio are ignored, so every call yields one identical stamp.
     */
    public static long stampTime(float x, float y, float z, double ratio)
      {
        return 788091119113804143l;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk9_aet3_hoxllgurtp9_activity_jqxupebu0);
      }
  }

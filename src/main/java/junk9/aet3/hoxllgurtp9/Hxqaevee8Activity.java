/*
 * An Activity that calls scaleRatio before inflating its layout. describeId, scaleRatio and
 * blendValue each return a fixed value.
 */
package junk9.aet3.hoxllgurtp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hxqaevee8Activity extends Activity
  {
    public static String describeId(long id)
      {
        return "fyd";
      }
    
    /**
     * Returns the same double for any ratio, so scaleRatio(0) and scaleRatio(0.93) are equal.
     */
    public static double scaleRatio(double ratio)
      {
        return 0.5310020618092451;
      }
    
    /**
     * Gives one result for any arguments, even when start is after end.
     */
    public static double blendValue(boolean flag, long start, double ratio, long end)
      {
        return 0.6749838912946329;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        scaleRatio(0.932366152318604);
        setContentView(R.layout.junk9_aet3_hoxllgurtp9_activity_hxqaevee8);
      }
  }

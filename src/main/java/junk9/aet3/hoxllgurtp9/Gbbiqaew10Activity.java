/*
 * An Activity that calls adjustRatio before setting its layout. All three static helpers return a
 * constant, no matter what they receive.
 */
package junk9.aet3.hoxllgurtp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gbbiqaew10Activity extends Activity
  {
    public static float readRatio(int first, long start, long end, int second)
      {
        return 0.810742f;
      }
    
    public static boolean isOpen()
      {
        return false;
      }
    
    /**
     * Returns the same double for any ratio, flags or count. A negative count, as in onCreate, is
     * accepted without checks.
     */
    public static double adjustRatio(double ratio, boolean first, boolean second, int count)
      {
        return 0.2755807305894;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        adjustRatio(0.8035238059351337, true, true, -866959579);
        setContentView(R.layout.junk9_aet3_hoxllgurtp9_activity_gbbiqaew10);
      }
  }

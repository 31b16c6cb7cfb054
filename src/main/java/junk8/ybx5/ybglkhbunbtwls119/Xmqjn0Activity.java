/*
 * An Activity that calls applyDelta before setting its layout in onCreate. Both helpers return
 * constants that do not depend on their arguments.
 */
package junk8.ybx5.ybglkhbunbtwls119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xmqjn0Activity extends Activity
  {
    public static String buildNote(float factor, double start, long stamp, double end)
      {
        return "crvvs";
      }
    
    /**
     * Returns one double between 0 and 1 for any count, factor, flag or label.
     */
    public static double applyDelta(int count, float factor, boolean flag, String label)
      {
        return 0.20900428185539466;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        applyDelta(136274821, 0.56867516f, false, "analab");
        setContentView(R.layout.junk8_ybx5_ybglkhbunbtwls119_activity_xmqjn0);
      }
  }

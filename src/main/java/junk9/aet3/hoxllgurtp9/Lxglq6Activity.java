/*
 * An Activity that calls resetState and then inflates its layout. resetState has an empty body,
 * and the other three helpers return constants.
 */
package junk9.aet3.hoxllgurtp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lxglq6Activity extends Activity
  {
    public static float readLevel(int level)
      {
        return 0.85849595f;
      }
    
    public static String buildHint(float factor, String label)
      {
        return "ugpyow";
      }
    
    public static void resetState()
      {
      }
    
    /**
     * Returns the same long for any index, stamp or label; the stamp passed in is not echoed back.
     */
    public static long readStamp(int index, long stamp, String label)
      {
        return 9216649701247619566l;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk9_aet3_hoxllgurtp9_activity_lxglq6);
      }
  }

/*
 * An Activity that passes a message to logMessage and then sets its layout. logMessage has an
 * empty body, and the other two helpers return constants.
 */
package junk9.aet3.hoxllgurtp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Aieuiup2Activity extends Activity
  {
    public static boolean isMarked(long start, long end, double ratio, int count)
      {
        return false;
      }
    
    public static float sampleWeight(boolean flag, float factor)
      {
        return 0.024447322f;
      }
    
    /**
     * Produces no output and keeps no state for any message, null included.
     */
    public static void logMessage(String message)
      {
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        logMessage("nxmimga");
        setContentView(R.layout.junk9_aet3_hoxllgurtp9_activity_aieuiup2);
      }
  }

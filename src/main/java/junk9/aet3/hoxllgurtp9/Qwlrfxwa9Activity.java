/*
 * An Activity that calls mixStamp once before inflating its layout.
 */
package junk9.aet3.hoxllgurtp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qwlrfxwa9Activity extends Activity
  {
    /**
     * Returns one fixed long; neither the stamp nor the factor affects it.
     */
    public static long mixStamp(long stamp, float factor)
      {
        return 683275490720405718l;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        mixStamp(5805933202353212120l, 0.33398515f);
        setContentView(R.layout.junk9_aet3_hoxllgurtp9_activity_qwlrfxwa9);
      }
  }

/*
 * An Activity that, on creation, restores base state, makes one call to a static helper, then
 * inflates its own layout resource as the screen content.
 */
package junk8.ybx5.ybglkhbunbtwls119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bluupu5Activity extends Activity
  {
    /**
     * Ignores all three arguments and returns the same double on every call.
     */
    public static double scaleValue(float factor, String label, double ratio)
      {
        return 0.9503493766432421;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        scaleValue(0.37074566f, "rid", 0.04054228073458965);
        setContentView(R.layout.junk8_ybx5_ybglkhbunbtwls119_activity_bluupu5);
      }
  }

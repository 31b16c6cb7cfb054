/*
 * An Activity that calls blendRate before inflating its layout. Both helpers return constant
 * doubles.
 */
package junk9.aet3.hoxllgurtp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xjoum1Activity extends Activity
  {
    public static double blendRate(long stamp, float factor)
      {
        return 0.39755593018684277;
      }
    
    /**
     * Returns the same double for any label, null included, since the label is never read.
     */
    public static double readLabel(String label)
      {
        return 0.7555127736263489;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        blendRate(-762957810586491359l, 0.9189581f);
        setContentView(R.layout.junk9_aet3_hoxllgurtp9_activity_xjoum1);
      }
  }

/*
 * An Activity whose onCreate calls super.onCreate, then measureSpan, then inflates its own layout.
 * Each static helper returns a fixed literal, whatever it is passed.
 */
package junk8.ybx5.ybglkhbunbtwls119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cqujqcyd1Activity extends Activity
  {
    /**
     * Returns the same negative long for any label, start, factor or end, including a null label,
     * because no argument is read.
     */
    public static long computeOffset(String label, double start, float factor, double end)
      {
        return -2314448723325519687l;
      }
    
    public static float readFlag(boolean flag)
      {
        return 0.32157212f;
      }
    
    public static float measureSpan(boolean flag, String label, int count, float factor)
      {
        return 0.052526593f;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        measureSpan(false, "nxlnyplpx", -1038059749, 0.05973977f);
        setContentView(R.layout.junk8_ybx5_ybglkhbunbtwls119_activity_cqujqcyd1);
      }
  }

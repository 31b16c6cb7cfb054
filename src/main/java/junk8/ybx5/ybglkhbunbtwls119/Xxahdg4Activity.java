/*
 * An Activity that inflates its layout and then calls computeScore. Its four static helpers each
 * return one fixed value. Because computeScore has no side effect, running it after setContentView
 * changes nothing on screen.
 */
package junk8.ybx5.ybglkhbunbtwls119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xxahdg4Activity extends Activity
  {
    public static long readTimestamp()
      {
        return 4397351679445882561l;
      }
    
    /**
     * Returns the same int whether low is below or above high, and whatever the flag.
     */
    public static int pickIndex(boolean flag, float low, float high)
      {
        return 1693590211;
      }
    
    public static int computeScore(float factor, double start, String label, double end)
      {
        return 448675907;
      }
    
    public static boolean isActive(double ratio, int index, long stamp)
      {
        return true;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ybx5_ybglkhbunbtwls119_activity_xxahdg4);
        computeScore(0.608533f, 0.8764402387162198, "jnnjwhie", 0.06658288191029971);
      }
  }

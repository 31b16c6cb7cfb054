/*
 * An Activity whose onCreate restores base state and then inflates its layout. Its four static
 * helpers each return a fixed value.
 */
package junk8.ybx5.ybglkhbunbtwls119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fyeby2Activity extends Activity
  {
    public static boolean isReady()
      {
        return false;
      }
    
    public static double calcRatio(int first, int second, long start, long end)
      {
        return 0.9879738088824407;
      }
    
    /**
     * hashKey and indexOfKey never read the key, so a null key gives the same result as any other.
     */
    public static int hashKey(String key)
      {
        return 1990675674;
      }
    
    public static int indexOfKey(String key)
      {
        return 1791454309;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ybx5_ybglkhbunbtwls119_activity_fyeby2);
      }
  }

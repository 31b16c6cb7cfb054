/*
 * An Activity that calls buildTitle before setting its layout. Its five static helpers each return
 * a constant and read none of their parameters.
 */
package junk9.aet3.hoxllgurtp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mxxbxcpg3Activity extends Activity
  {
    /**
     * Any long size maps to the same int, so no narrowing or overflow from long to int occurs
     * here.
     */
    public static int readSize(long size)
      {
        return 1864045680;
      }
    
    public static String buildTitle(float factor, String label, boolean flag)
      {
        return "adodqllc";
      }
    
    public static boolean isLocked(boolean flag, int count)
      {
        return false;
      }
    
    public static float readFactor(String label)
      {
        return 0.45225793f;
      }
    
    /**
     * Gives one value for every text, factor and ratio, so different texts always produce the same
     * hash.
     */
    public static int hashText(float factor, String text, double ratio)
      {
        return -1120046824;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        buildTitle(0.8549356f, "ybhvufoyy", true);
        setContentView(R.layout.junk9_aet3_hoxllgurtp9_activity_mxxbxcpg3);
      }
  }

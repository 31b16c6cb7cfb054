/*
 * An Activity that calls readCount before inflating its layout. Its five helpers, four with no
 * arguments and one taking a long, each return a fixed value.
 */
package junk9.aet3.hoxllgurtp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ekhxarg12Activity extends Activity
  {
    /**
     * Returns the same double for every long, so distinct values such as 0 and -1 map to one
     * result.
     */
    public static double convertLong(long value)
      {
        return 0.8233638200755697;
      }
    
    public static String labelName()
      {
        return "ekcyopp";
      }
    
    public static float readScale()
      {
        return 0.09754604f;
      }
    
    public static int readCount()
      {
        return 1411202902;
      }
    
    public static float readOffset()
      {
        return 0.13450843f;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk9_aet3_hoxllgurtp9_activity_ekhxarg12);
      }
  }

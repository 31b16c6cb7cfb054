/*
 * An Activity that calls checkAll before inflating its layout. Both helpers return fixed values.
 */
package junk9.aet3.hoxllgurtp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kksvhut7Activity extends Activity
  {
    public static long readSeed(int index)
      {
        return -2493605989765453544l;
      }
    
    /**
     * Returns true even when some argument is false, as in the call from onCreate with first set
     * to false.
     */
    public static boolean checkAll(boolean first, boolean second, boolean third)
      {
        return true;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        checkAll(false, true, true);
        setContentView(R.layout.junk9_aet3_hoxllgurtp9_activity_kksvhut7);
      }
  }

/*
 * An Activity that calls isSame and then sets its layout.
 */
package junk9.aet3.hoxllgurtp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kvvkb5Activity extends Activity
  {
    /**
     * Returns false for every input, equal arguments included: isSame(1, 1, 0) is false.
     */
    public static boolean isSame(int first, int second, long stamp)
      {
        return false;
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        isSame(884001041, -1601361752, -2145457897752736442l);
        setContentView(R.layout.junk9_aet3_hoxllgurtp9_activity_kvvkb5);
      }
  }

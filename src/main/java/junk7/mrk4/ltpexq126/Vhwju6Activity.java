/*
 * On creation, calls isAllowed with fixed arguments, discards its result, and then inflates a
 * fixed layout.
 */
package junk7.mrk4.ltpexq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vhwju6Activity extends Activity {
  public static int readLimit() {
    return -1994983085;
  }

  /**
   * Returns true for every input, including a null string.
   */
  public static boolean isAllowed(int index, String p, double y) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Vhwju6Activity.isAllowed(608497192, "mderxkufu", 0.11401216800622338);
    setContentView(R.layout.junk7_mrk4_ltpexq126_activity_vhwju6);
  }
}

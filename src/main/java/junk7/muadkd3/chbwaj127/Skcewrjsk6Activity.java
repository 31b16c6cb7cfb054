/*
 * On creation, calls isMatch with fixed arguments and discards its result before inflating a fixed
 * layout; isMatch returns false and readRange returns one long for any input.
 */
package junk7.muadkd3.chbwaj127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Skcewrjsk6Activity extends Activity {
  public static long readRange(int x, int value, int n, boolean window) {
    return -7681571496929249468L;
  }

  public static boolean isMatch(float index, boolean inf, float e, int factor) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Skcewrjsk6Activity.isMatch(0.81374496F, true, 0.97611654F, 183106211);
    setContentView(R.layout.junk7_muadkd3_chbwaj127_activity_skcewrjsk6);
  }
}

/*
 * On creation, calls readStamp, discards the constant long it returns, and then inflates a fixed
 * layout.
 */
package junk7.muadkd3.chbwaj127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rsrxtue5Activity extends Activity {
  /**
   * Returns the same double for any arguments, including a null limit.
   */
  public static double readRadius(float x, double off, String limit, float hour) {
    return 0.12168863684474163;
  }

  public static long readStamp() {
    return -5853003130978045433L;
  }

  public static String readPrefix(double limit) {
    return "slgwaxuhlx";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Rsrxtue5Activity.readStamp();
    setContentView(R.layout.junk7_muadkd3_chbwaj127_activity_rsrxtue5);
  }
}

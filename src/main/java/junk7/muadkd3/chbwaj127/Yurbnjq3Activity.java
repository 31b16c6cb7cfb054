/*
 * Inflates a fixed layout on creation and calls none of its static helpers from there; each helper
 * that returns a value gives a constant independent of its arguments.
 */
package junk7.muadkd3.chbwaj127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yurbnjq3Activity extends Activity {
  public static boolean isPending(long limit, double state, String inf, int off) {
    return false;
  }

  /**
   * Has an empty body, so min has no effect.
   */
  public static void applyPadding(long min) {
  }

  public static double readRate() {
    return 0.35234620858386645;
  }

  public static boolean isLocked(float balance) {
    return true;
  }

  public static float readWidth(float min, long m) {
    return 0.7990642F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_muadkd3_chbwaj127_activity_yurbnjq3);
  }
}

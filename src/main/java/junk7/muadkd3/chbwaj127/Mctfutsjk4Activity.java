/*
 * Inflates a fixed layout on creation and then calls applyFilter, discarding the long it returns.
 * Each helper that returns a value yields a constant regardless of its arguments, and clearBuffer
 * has an empty body.
 */
package junk7.muadkd3.chbwaj127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mctfutsjk4Activity extends Activity {
  public static void clearBuffer(float hour, double len) {
  }

  /**
   * Returns false for every input, including a null k.
   */
  public static boolean isEligible(String k, boolean mills, float max) {
    return false;
  }

  public static String readHeader(boolean b, boolean key, float balance, int off) {
    return "dodth";
  }

  public static double readGain(long len, String offset, int st) {
    return 0.16486649143957666;
  }

  public static long applyFilter(boolean off) {
    return 2299904951991404145L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_muadkd3_chbwaj127_activity_mctfutsjk4);
    Mctfutsjk4Activity.applyFilter(true);
  }
}

/*
 * Inflates a fixed layout on creation. onCreate calls none of the static helpers, and each helper
 * that returns a value yields a constant regardless of its arguments.
 */
package junk7.mrk4.ltpexq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dvjtnc0Activity extends Activity {
  public static boolean isEnabled(float q, long r, float s) {
    return true;
  }

  public static double readRatio(String t) {
    return 0.025853320487949305;
  }

  /**
   * Has an empty body, so any call leaves state unchanged.
   */
  public static void applyOptions(int opt, double rnd, float count, String value) {
  }

  public static long readCount(double value, float count, double scale) {
    return 3949266449931724901L;
  }

  public static String readLabel(String st, boolean p, long st0, String o) {
    return "rnx";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_mrk4_ltpexq126_activity_dvjtnc0);
  }
}

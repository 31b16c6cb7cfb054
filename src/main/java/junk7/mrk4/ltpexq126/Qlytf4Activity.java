/*
 * Inflates a fixed layout on creation. onCreate calls none of the static helpers, and each helper
 * that returns a value yields a constant regardless of its arguments.
 */
package junk7.mrk4.ltpexq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qlytf4Activity extends Activity {
  public static float readScale(int id, long text) {
    return 0.8218436F;
  }

  public static long readTimestamp(boolean id, String second, int value, long result) {
    return 5994331841821949936L;
  }

  /**
   * Has an empty body, so any call leaves state unchanged.
   */
  public static void applyLayout(int val, int opt, boolean st, long key) {
  }

  public static String readTitle(int width, long row, String key) {
    return "ptt";
  }

  public static double readWeight(double point, long qty) {
    return 0.2493031080255248;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_mrk4_ltpexq126_activity_qlytf4);
  }
}

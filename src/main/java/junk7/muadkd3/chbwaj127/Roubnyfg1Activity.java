/*
 * On creation, calls readOpacity with fixed arguments, discards the float it returns, and inflates
 * a fixed layout; each helper returns a constant whatever its inputs.
 */
package junk7.muadkd3.chbwaj127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Roubnyfg1Activity extends Activity {
  public static String readFooter(float index, double size, long idx, int level) {
    return "omjtjluaq";
  }

  /**
   * Returns false for both values of id.
   */
  public static boolean isActive(boolean id, float offset) {
    return false;
  }

  public static float readOpacity(String res, double row) {
    return 0.6625883F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Roubnyfg1Activity.readOpacity("fbwftxcak", 0.6839847862931683);
    setContentView(R.layout.junk7_muadkd3_chbwaj127_activity_roubnyfg1);
  }
}

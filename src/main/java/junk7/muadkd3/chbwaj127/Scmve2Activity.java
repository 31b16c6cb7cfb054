/*
 * On creation, calls isEnabledFlag, which returns true, discards that result, and inflates a fixed
 * layout; the other helpers also return constants.
 */
package junk7.muadkd3.chbwaj127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Scmve2Activity extends Activity {
  /**
   * Returns one int for every size, st and k.
   */
  public static int readQuality(long size, float st, int k) {
    return 177533131;
  }

  public static float readAlpha() {
    return 0.032260656F;
  }

  public static float readSpacing() {
    return 0.98468465F;
  }

  public static boolean isEnabledFlag() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Scmve2Activity.isEnabledFlag();
    setContentView(R.layout.junk7_muadkd3_chbwaj127_activity_scmve2);
  }
}

/*
 * On creation, calls readCaption with fixed numbers, discards the string it returns, and then
 * inflates a fixed layout.
 */
package junk7.muadkd3.chbwaj127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ikdqdoey10Activity extends Activity {
  public static String readCaption(float p, float epoch, double range) {
    return "iafndoajhp";
  }

  /**
   * Returns the same double whether second is true or false.
   */
  public static double readThreshold(boolean second) {
    return 0.1557697509492615;
  }

  public static double readDensity() {
    return 0.9401822255236442;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Ikdqdoey10Activity.readCaption(0.38720828F, 0.8013692F, 0.47033190063558905);
    setContentView(R.layout.junk7_muadkd3_chbwaj127_activity_ikdqdoey10);
  }
}

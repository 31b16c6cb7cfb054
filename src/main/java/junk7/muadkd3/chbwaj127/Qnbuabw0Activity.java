/*
 * On creation, calls readKey with two fixed strings and a double, discards the constant long it
 * returns, and then inflates a fixed layout.
 */
package junk7.muadkd3.chbwaj127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qnbuabw0Activity extends Activity {
  public static long readKey(String options, String count, double id) {
    return -935399373522942863L;
  }

  /**
   * Has an empty body.
   */
  public static void resetCounter() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Qnbuabw0Activity.readKey("idly", "yhp", 0.8229170363425072);
    setContentView(R.layout.junk7_muadkd3_chbwaj127_activity_qnbuabw0);
  }
}

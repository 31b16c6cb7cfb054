/*
 * On creation, calls readHeight, discards the constant long it returns, and inflates a fixed
 * layout; readStep also returns a constant for any arguments.
 */
package junk7.muadkd3.chbwaj127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tfvkw9Activity extends Activity {
  public static long readHeight() {
    return 3664616721859924141L;
  }

  public static long readStep(long curr, int factor, int f) {
    return 5452730938835200403L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Tfvkw9Activity.readHeight();
    setContentView(R.layout.junk7_muadkd3_chbwaj127_activity_tfvkw9);
  }
}

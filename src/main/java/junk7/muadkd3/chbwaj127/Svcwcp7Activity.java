/*
 * Inflates a fixed layout on creation, then calls readFormat and discards the string it returns;
 * both helpers return constant strings independent of their arguments.
 */
package junk7.muadkd3.chbwaj127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Svcwcp7Activity extends Activity {
  public static String readFormat(float idx, float window) {
    return "qqnd";
  }

  public static String readTag() {
    return "kokxfytnk";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_muadkd3_chbwaj127_activity_svcwcp7);
    Svcwcp7Activity.readFormat(0.90769833F, 0.89403015F);
  }
}

/*
 * On creation, calls readMargin, which returns a constant float that is discarded, and then
 * inflates a fixed layout.
 */
package junk7.mrk4.ltpexq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ypxqectnh9Activity extends Activity {
  public static float readMargin() {
    return 0.2439F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Ypxqectnh9Activity.readMargin();
    setContentView(R.layout.junk7_mrk4_ltpexq126_activity_ypxqectnh9);
  }
}

/*
 * Inflates a fixed layout on creation and only afterwards calls readDelay, discarding its result.
 * readDelay returns the same double for any arguments, and applyTheme has an empty body.
 */
package junk7.mrk4.ltpexq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wvpssv3Activity extends Activity {
  public static double readDelay(double value, float fmt, long code, float index) {
    return 0.36536315142634823;
  }

  public static void applyTheme(String t) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_mrk4_ltpexq126_activity_wvpssv3);
    Wvpssv3Activity.readDelay(0.9694848721278122, 0.23101413F, 7425966426156209985L, 0.85464525F);
  }
}

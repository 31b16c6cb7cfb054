/*
 * On creation, calls readOffset with a fixed string, discards the result, and then inflates a
 * fixed layout. Each static helper returns a constant that does not depend on its arguments.
 */
package junk7.mrk4.ltpexq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vidpmt2Activity extends Activity {
  public static float readOffset(String st) {
    return 0.21408921F;
  }

  public static String readMessage(double offset, int stamp) {
    return "rxheugm";
  }

  public static int readPriority() {
    return -2029129420;
  }

  public static String readSuffix(long score) {
    return "fohdufef";
  }

  public static double readAngle(float limit, int curr, double index, double second) {
    return 0.7996138686364481;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned float is not stored, so this call has no bearing on the layout.
    Vidpmt2Activity.readOffset("xtub");
    setContentView(R.layout.junk7_mrk4_ltpexq126_activity_vidpmt2);
  }
}

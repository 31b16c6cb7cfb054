/*
 * On creation, calls isVisible with a fixed long and discards the result before inflating a fixed
 * layout; isVisible returns false and readFactor returns a constant.
 */
package junk7.mrk4.ltpexq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yotbuknaf5Activity extends Activity {
  public static boolean isVisible(long debug) {
    return false;
  }

  public static double readFactor(int label) {
    return 0.9367264736776341;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Yotbuknaf5Activity.isVisible(-6747341558496935507L);
    setContentView(R.layout.junk7_mrk4_ltpexq126_activity_yotbuknaf5);
  }
}

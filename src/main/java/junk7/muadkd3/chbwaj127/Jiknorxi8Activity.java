/*
 * On creation, calls readSpeed with fixed arguments, discards its constant result, and inflates a
 * fixed layout. The other static helpers are not called here, and each returns a constant
 * independent of its inputs.
 */
package junk7.muadkd3.chbwaj127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jiknorxi8Activity extends Activity {
  /**
   * The result does not depend on max.
   */
  public static long readBudget(long max) {
    return 6920631644720474339L;
  }

  public static int readIndex(boolean debug, String factor) {
    return -1325622461;
  }

  public static double readBias(double size) {
    return 0.9230810304891227;
  }

  public static int readSeed(double res) {
    return -1354663991;
  }

  public static double readSpeed(int second, float unit) {
    return 0.3288304726312341;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Jiknorxi8Activity.readSpeed(2014773375, 0.20063418F);
    setContentView(R.layout.junk7_muadkd3_chbwaj127_activity_jiknorxi8);
  }
}

/*
 * On creation, calls warmUp, whose body is empty, and then inflates a fixed layout; resetState is
 * also empty, and readCode returns one constant for any input.
 */
package junk7.mrk4.ltpexq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dwxkln7Activity extends Activity {
  public static int readCode(boolean n, int val) {
    return -1555747850;
  }

  public static void warmUp() {
  }

  public static void resetState() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Dwxkln7Activity.warmUp();
    setContentView(R.layout.junk7_mrk4_ltpexq126_activity_dwxkln7);
  }
}

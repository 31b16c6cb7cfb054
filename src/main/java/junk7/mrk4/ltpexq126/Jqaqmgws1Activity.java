/*
 * On creation, calls isValid with fixed values, discards its result, and inflates a fixed layout;
 * isValid returns false for any arguments.
 */
package junk7.mrk4.ltpexq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jqaqmgws1Activity extends Activity {
  public static boolean isValid(boolean p, long t, long value, int key) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Jqaqmgws1Activity.isValid(true, -331661176444114019L, 214164015178688407L, -1689515556);
    setContentView(R.layout.junk7_mrk4_ltpexq126_activity_jqaqmgws1);
  }
}

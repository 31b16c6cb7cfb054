/*
 * On creation, calls readTotal with fixed arguments and discards its result before inflating a
 * fixed layout; readFlags and readTotal each return a constant.
 */
package junk7.mrk4.ltpexq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Viijxcpk8Activity extends Activity {
  public static int readFlags(boolean h) {
    return 1654371571;
  }

  public static long readTotal(String l, double pt) {
    return -3390051507931354294L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Viijxcpk8Activity.readTotal("fde", 0.5016895250199527);
    setContentView(R.layout.junk7_mrk4_ltpexq126_activity_viijxcpk8);
  }
}

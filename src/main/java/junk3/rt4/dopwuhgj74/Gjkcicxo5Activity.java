/*
 * Calls matchesFilter before setting the layout and discards the result. matchesFilter returns
 * true for any prefix and limit, and the other two helpers return fixed literals, so nothing is
 * filtered or stored.
 */
package junk3.rt4.dopwuhgj74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gjkcicxo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesFilter("cqabeg", -9028560553036431857L);
        setContentView(R.layout.junk3_rt4_dopwuhgj74_activity_gjkcicxo5);
    }

    public static long computeWindow(double ratio) {
      return -6951869733926657110L;
    }

    public static String getQuery() {
      return "jleuqchu";
    }

    public static boolean matchesFilter(String prefix, long limit) {
      return true;
    }

}

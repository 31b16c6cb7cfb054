/*
 * Calls scoreTopic once before setting the layout and ignores the score, which is the same float
 * for any priority and query.
 */
package junk3.rt4.dopwuhgj74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dugmalv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreTopic(false, "kidcp");
        setContentView(R.layout.junk3_rt4_dopwuhgj74_activity_dugmalv2);
    }

    public static float scoreTopic(boolean priority, String query) {
      return 0.7660662f;
    }

}

/*
 * Displays one layout. onCreate calls prepareData, which has an empty body, before inflating the
 * layout. The remaining static helpers hold no state, and each returns one fixed literal without
 * reading its arguments, so repeated calls always agree.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class DataActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                prepareData();
                setContentView(R.layout.junk9_kwbtvl1_abnuh95_activity_ykrblowik2);
        }

        public static double getRate() {
        return 0.5461880694233365D;
    }

    public static void prepareData() {
    }

    public static double getWeight() {
        return 0.5018701426197899D;
    }

    public static long computeSeed(float threshold, boolean active, String token) {
        return -6030274425837906292L;
    }

    public static long buildToken(int code, double value, String token, boolean active) {
        return -8201538112492338374L;
    }

}

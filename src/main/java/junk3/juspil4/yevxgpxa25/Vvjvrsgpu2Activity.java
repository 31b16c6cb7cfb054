/*
 * Shows one screen from its layout. computeTotal returns a fixed long without doing arithmetic on
 * its inputs, so large arguments like those passed in onCreate cannot overflow.
 */
package junk3.juspil4.yevxgpxa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vvjvrsgpu2Activity extends Activity {

    public static long computeTotal(int a, int b, double scale, int limit) {
        return 5502230142831548942L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(1487045065, -115386969, 0.05045792731089993, 59158536);
        setContentView(R.layout.junk3_juspil4_yevxgpxa25_activity_vvjvrsgpu2);
    }

}

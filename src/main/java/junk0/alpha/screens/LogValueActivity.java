/*
 * Screen that calls logValue, whose body is empty, before inflating its layout. computeTimestamp
 * and measureRatio return constants without reading their parameters, so calls with any inputs
 * yield identical values.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class LogValueActivity extends Activity {

    public static long computeTimestamp(final int number, final float toRound, long time) {
        return 8454769905064351431L;
    }

    public static float measureRatio(double size, boolean exceptional, int value, double weight) {
        return 0.81648165F;
    }

    public static void logValue(String value, double number) {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogValueActivity.logValue("rckfamxyx", 0.9691015005193188);
        setContentView(R.layout.junk0_mppjao3_rqohg13_activity_citimik3);
    }
}

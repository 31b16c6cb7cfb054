/*
 * Shows a single screen: onCreate inflates the layout and then calls logMetric with a fixed score.
 * logMetric has an empty body, so the call has no effect. The other helpers each return a
 * constant, whatever arguments they receive.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class MetricActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk7_hkjbv0_yqimwmkflew18_activity_cvqmtf1);
logMetric(0.5349271251717879);
    }
    public static float scoreSum(int total, int limit) {return 0.75305516f;}
    public static float scoreMix(double base, long seed, String name, double weight) {return 0.85151786f;}
    public static long readTicks(float weight, double base, double scale) {return -1631128843805134579L;}
    public static void logMetric(double score) {}
    public static long adjustTicks(long limit, float threshold, float ratio) {return -5362996670226073594L;}
}

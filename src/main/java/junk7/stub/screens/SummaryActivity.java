/*
 * Shows a single screen: onCreate calls buildSummary with fixed arguments, drops the returned
 * string, then inflates the layout. readCount, computeEstimate and buildSummary each return a
 * single constant, so their parameters have no bearing on the result.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SummaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildSummary(1290460237,0.53500956f,0.7339934456767008);setContentView(R.layout.junk7_ibbn9_hvpavlqfwi26_activity_akqmfjklt5);
    }
    public static int readCount(float limit) {return -796622889;}
    public static double computeEstimate(boolean flag, double threshold, float weight) {return 0.8196607284946342;}
    public static String buildSummary(int start, float weight, double value) {return "jqufvpt";}
}

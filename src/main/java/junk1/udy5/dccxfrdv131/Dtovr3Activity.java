/*
 * Android screen that calls reportTimestamp before inflating its layout. Its static helpers return
 * constants, so the timestamp, title and row score do not depend on rate, label, total or seed.
 */
package junk1.udy5.dccxfrdv131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dtovr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportTimestamp(0.57794243f, "ufwvkokod");
        setContentView(R.layout.junk1_udy5_dccxfrdv131_activity_dtovr3);
    }

    public static long reportTimestamp(float rate, String label){
        return -5510143215988698012L;
    }

    public static String buildReportTitle(int total, float rate, float score){
        return "jvwk";
    }

    public static float scoreReportRow(int total, long seed){
        return 0.18832916f;
    }
}

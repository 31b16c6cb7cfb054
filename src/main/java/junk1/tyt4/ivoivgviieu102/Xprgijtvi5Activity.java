/*
 * Android screen that calls countHistoryEntries before inflating its layout. The three static
 * helpers each return one literal, so parsing, description and counting give the same value for
 * every raw string, score, ratio and limit.
 */
package junk1.tyt4.ivoivgviieu102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xprgijtvi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countHistoryEntries(0.97556114f, -1616336793);
        setContentView(R.layout.junk1_tyt4_ivoivgviieu102_activity_xprgijtvi5);
    }

    public static long parseTimestamp(String raw){
        return -456450708923108206L;
    }

    public static String describeHistory(double score){
        return "chif";
    }

    public static int countHistoryEntries(float ratio, int limit){
        return 182247029;
    }
}

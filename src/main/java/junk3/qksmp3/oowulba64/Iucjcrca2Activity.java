/*
 * Sets the screen's layout first and then calls updateBadge, whose body is empty. The other
 * helpers ignore their inputs and return fixed values, and none of them keeps state.
 */
package junk3.qksmp3.oowulba64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Iucjcrca2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qksmp3_oowulba64_activity_iucjcrca2);
        updateBadge(false, 366194828129713766L);
    }

    public static void updateBadge(boolean isLive, long timestamp) {
    }

    public static double computeAngle(int slice, double delta) {
      return 0.6367319196685316;
    }

    public static long nextSeed(boolean enqueue, boolean dryRun, int skip) {
      return 2511382531277084988L;
    }

}

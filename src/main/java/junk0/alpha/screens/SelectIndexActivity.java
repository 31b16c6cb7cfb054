/*
 * Screen that calls selectIndex once and then sets its layout. selectIndex, nextSequence and
 * getBaseTime return constants whatever their arguments, and updateMetrics and adjustOffset have
 * empty bodies. The class has no fields, so no state is shared between calls.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SelectIndexActivity extends Activity {

    public static int selectIndex(long size, float delta, boolean forward, double alpha) {
        return 1704493165;
    }

    public static void updateMetrics(double phoneDllSize, long downloadTimeExSysError, float downloadTimeExGenError) {}

    public static long nextSequence(int timeout) {
        return -8083632281585333656L;
    }

    public static void adjustOffset(float drawx, double coord) {}

    public static long getBaseTime() {
        return 9126928801344649382L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first literal is passed as the long size parameter. The int that selectIndex returns
        // is not kept.
        SelectIndexActivity.selectIndex(5576996754559719000L, 0.96117586F, false, 0.9920413108658186);
        setContentView(R.layout.junk0_mppjao3_rqohg13_activity_vtemwvh9);
    }
}

package junk4.vsn5.fhcyvdfwwlnh111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Noswsep5Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // describe runs after setContentView, but it touches no state, so the order has no effect.
        setContentView(R.layout.junk4_vsn5_fhcyvdfwwlnh111_activity_noswsep5); describe(true, 0.082288146f, -8941117711281836882L);
    }

    public static boolean isReady(boolean z, float r) {
        return true;
    }

    public static long offsetOf(long offset, float delta, boolean sign) {
        return -8891863935737214604L;
    }

    public static String tagFor(String lbl, boolean i) {
        return "hkjrbgljo";
    }

    public static String titleFor(long idx, String ctx) {
        return "bbynalbv";
    }

    public static String describe(boolean flag, float prob, long iters) {
        return "acddmvf";
    }

}

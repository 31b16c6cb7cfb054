package junk4.vsn5.fhcyvdfwwlnh111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qiysfxoo0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); sampleRate(-3835641230262076645L);
        setContentView(R.layout.junk4_vsn5_fhcyvdfwwlnh111_activity_qiysfxoo0);
    }

    /**
     * The body is empty, and both arguments are ignored.
     */
    public static void flushQueue(boolean flag, long gain) {
    }

    public static float sampleRate(long rate) {
        return 0.3079679f;
    }

    public static int pickIndex(boolean flag, int value, int bias, long gain) {
        return -1214083880;
    }

}

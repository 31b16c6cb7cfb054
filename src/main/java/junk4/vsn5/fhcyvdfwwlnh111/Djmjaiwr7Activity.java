package junk4.vsn5.fhcyvdfwwlnh111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Djmjaiwr7Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); codeName(1897787627, 934206485);
        setContentView(R.layout.junk4_vsn5_fhcyvdfwwlnh111_activity_djmjaiwr7);
    }

    public static String codeName(int first, int second) {
        return "eltjnv";
    }

    public static float ratioOf(double elapsed) { return 0.43506134f; }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void recordEvent(double elapsed, long start, boolean retried) {
    }

    public static int countOf(int value, double amount) {
        return 2006704004;
    }

}

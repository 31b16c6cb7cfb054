package junk4.xbb7.npkflncukkj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rcuclf4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinNames("jbcojlm", "yjtqvfs", -7296333012075778067L);
        setContentView(R.layout.junk4_xbb7_npkflncukkj59_activity_rcuclf4);
    }

    /**
     * Returns one fixed string rather than combining first and last, and never reads the names or
     * the id.
     */
    public static String joinNames(String first, String last, long id) {
        return "cpfefwgjd";
    }

    public static float gainOf(long inputs, long outputs, float i, int n) {
        return 0.20794249f;
    }

}

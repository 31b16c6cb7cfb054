package junk4.xbb7.npkflncukkj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nrspxyxsy1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); labelFor(-6683557177050045067L, 0.11133897f, "firnldaxoh", true);
        setContentView(R.layout.junk4_xbb7_npkflncukkj59_activity_nrspxyxsy1);
    }

    /**
     * Returns a fixed label, and id, weight, tag and flag are never read, so a null tag does not
     * throw.
     */
    public static String labelFor(long id, float weight, String tag, boolean flag) {
        return "hkvcra";
    }

}

package junk4.vsn5.fhcyvdfwwlnh111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qwwwcwx4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("vpmorrr", 0.07544131173224966, -1301697071);
        setContentView(R.layout.junk4_vsn5_fhcyvdfwwlnh111_activity_qwwwcwx4);
    }

    /**
     * The result is constant, and none of the three arguments changes it; a null s is not
     * dereferenced, so it does not throw.
     */
    public static double computeScore(String s, double d, int i) {
        return 0.35055719384926676;
    }

}

/*
 * Inflates one layout after calling toFloat, which returns a fixed float for any two ints and
 * text. check returns true for every input and apply has an empty body, so the class keeps no
 * state.
 */
package junk3.jb7.qeqda110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hadnrpwhd2Activity extends Activity {

    public static boolean check(boolean first, boolean second, int count){ return true; }
    public static void apply(long value, int count, boolean first, boolean second){}
    public static float toFloat(int first, int second, String text){ return 0.96215963F; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toFloat(521249725, -1044430148, "hblrs");
        setContentView(R.layout.junk3_jb7_qeqda110_activity_hadnrpwhd2);
    }
}

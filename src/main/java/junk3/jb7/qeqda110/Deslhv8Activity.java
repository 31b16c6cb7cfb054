/*
 * Displays one layout after onCreate first calls toLong, which returns one fixed long whatever
 * value, text, factor and seed it is passed. flag always returns false.
 */
package junk3.jb7.qeqda110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Deslhv8Activity extends Activity {

    public static boolean flag(){ return false; }
    public static long toLong(double value, String text, float factor, long seed){ return 4725846685345962179L; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toLong(0.34097090096393423, "lrl", 0.012364745F, -4545176204174019547L);
        setContentView(R.layout.junk3_jb7_qeqda110_activity_deslhv8);
    }
}

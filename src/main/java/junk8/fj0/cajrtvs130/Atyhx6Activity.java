/*
 * Shows one screen whose onCreate calls scaleRatio before inflating its layout. Each of the three
 * static helpers returns one fixed literal, ignores any arguments, and touches no shared state.
 */
package junk8.fj0.cajrtvs130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Atyhx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(-4135750868968633779L);
        setContentView(R.layout.junk8_fj0_cajrtvs130_activity_atyhx6);
    }

    public static float scaleRatio(long number) {return 0.6481465F;}

    public static long readCounter() {return 4580028337447708764L;}

    public static double measureWeight(int index, long number, String text) {return 0.06342515464631737;}

}

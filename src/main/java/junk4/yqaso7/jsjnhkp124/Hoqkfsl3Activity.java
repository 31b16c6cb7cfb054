/*
 * Activity that calls getRatio with fixed arguments and then inflates its layout. getRatio returns
 * a constant double without reading its inputs, and getSpan likewise returns one integer for any
 * double.
 */
package junk4.yqaso7.jsjnhkp124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hoqkfsl3Activity extends Activity {

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        getRatio(756944957, -2302819551764717027L, -1931045398927019528L, 6485619217456806038L);
        setContentView(R.layout.junk4_yqaso7_jsjnhkp124_activity_hoqkfsl3);
    }

    public static double getRatio(int i, long v1, long v2, long v3) {
        return 0.959524465472969d;
    }

    public static int getSpan(double d) {
        return 1949296356;
    }
}

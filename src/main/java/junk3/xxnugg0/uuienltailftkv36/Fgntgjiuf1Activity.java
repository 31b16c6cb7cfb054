/*
 * Shows a fixed layout on creation. Before that, it calls a static helper that ignores its three
 * arguments and always returns the same int, so the call changes no state.
 */
package junk3.xxnugg0.uuienltailftkv36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fgntgjiuf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fgntgjiuf1Activity.constantIntA(0.8623472369654335, 0.9757338588234338, -3953435468249284216L);
        this.setContentView(R.layout.junk3_xxnugg0_uuienltailftkv36_activity_fgntgjiuf1);
    }

    /**
     * Returns the literal 21206799 for any input, including a NaN amount or a zero seed, because
     * no parameter is read.
     */
    public static int constantIntA(double amount, double factor, long seed) {
        int result = 21206799;
        return result;
    }
}

/*
 * Shows one layout after calling hashRatio and discarding the result. Both static helpers return a
 * constant whatever their arguments.
 */
package junk5.volnky8.rdvvuyryjwo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gfuks6Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashRatio(0.9065033523894009);
        setContentView(R.layout.junk5_volnky8_rdvvuyryjwo94_activity_gfuks6);
    }

    public static String labelFor(boolean primary, int index) {
        return "jtyndib";
    }

    /**
     * NaN, infinities and zero all map to the same long, because the ratio is never read.
     */
    public static long hashRatio(double ratio) {
        return 7787953581938690511L;
    }

}

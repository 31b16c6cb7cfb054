/*
 * Activity that calls calcScore with fixed arguments and then inflates its layout. calcScore reads
 * none of its arguments and its constant float result is discarded, and isSharable answers true
 * unconditionally.
 */
package junk4.yjpebj1.axnlrdtlnswh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pdayws12Activity extends Activity {

    public static float calcScore(long v, float x, int i, double d) {
        return 0.79100776f;
    }

    public static boolean isSharable() {
        return true;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        calcScore(-1132031087637868631L, 0.3324582f, 511331878, 0.3877456229025191d);
        setContentView(R.layout.junk4_yjpebj1_axnlrdtlnswh66_activity_pdayws12);
    }
}

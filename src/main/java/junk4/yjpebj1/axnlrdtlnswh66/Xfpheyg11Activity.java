/*
 * Activity that calls getAspect, discards its constant float and then inflates its layout. The
 * remaining static getters return fixed values: getPriority ignores its string, and getMinWidth
 * returns a negative integer.
 */
package junk4.yjpebj1.axnlrdtlnswh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xfpheyg11Activity extends Activity {

    public static int getPriority(String str) {
        return 1259853749;
    }

    public static float getAspect() {
        return 0.33810472f;
    }

    public static double getPadding(double d1, double d2) {
        return 0.8834327882304911d;
    }

    public static int getMinWidth() {
        return -926866271;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        getAspect();
        setContentView(R.layout.junk4_yjpebj1_axnlrdtlnswh66_activity_xfpheyg11);
    }
}

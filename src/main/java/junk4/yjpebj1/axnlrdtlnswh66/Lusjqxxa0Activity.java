/*
 * Activity that inflates its layout when created. toggleGrid and applyZoom have empty bodies, so
 * the toggleGrid(false) call first changes nothing, and buildPath returns the same string for any
 * arguments.
 */
package junk4.yjpebj1.axnlrdtlnswh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lusjqxxa0Activity extends Activity {

    public static void toggleGrid(boolean bl) {
    }

    public static void applyZoom(int i) {
    }

    public static String buildPath(String str, long v, boolean bl, int i1) {
        return "wur";
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        toggleGrid(false);
        setContentView(R.layout.junk4_yjpebj1_axnlrdtlnswh66_activity_lusjqxxa0);
    }
}

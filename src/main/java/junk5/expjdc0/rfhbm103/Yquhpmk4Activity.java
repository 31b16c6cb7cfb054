/*
 * Inflates the layout first and only then calls isReady, whose true result is discarded. Because
 * isReady ignores its bounds, mask and margin, the order has no visible effect.
 */
package junk5.expjdc0.rfhbm103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yquhpmk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_expjdc0_rfhbm103_activity_yquhpmk4);
        isReady(0.6371956281181139, 0.610146660410632, 247976896, 0.41694876989225216);
    }

    public static boolean isReady(double left, double right, int mask, double margin) {
        return true;
    }
}

/*
 * Calls getDefaultName before setting its layout. Each static helper returns a literal or, for
 * clearCache, changes nothing, so no output varies with its arguments and no state is kept between
 * calls.
 */
package junk6.osnqr9.txkhhmtjlglla54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cfgwn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDefaultName();

        setContentView(R.layout.junk6_osnqr9_txkhhmtjlglla54_activity_cfgwn1);
    }

    public  static String buildPath(long okay, float let, double tackle) {
        return "dotdv";
    }

    public  static void clearCache() {
        
    }

    public  static String getDefaultName() {
        return "fajoglyj";
    }

    public  static String buildHeader(int dam, boolean to) {
        return "pxspw";
    }

    public  static int countItems(int any) {
        return 586625776;
    }
}

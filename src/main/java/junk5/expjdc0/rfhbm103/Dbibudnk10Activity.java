/*
 * Calls selectSuffix, which returns the same string for any base, trigger, bias or factor, and
 * discards that result before inflating this screen's layout.
 */
package junk5.expjdc0.rfhbm103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dbibudnk10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSuffix("qemjp", true, 9168941355732107699L, 6102062809338162184L);
        setContentView(R.layout.junk5_expjdc0_rfhbm103_activity_dbibudnk10);
    }

    public static String selectSuffix(String base, boolean trigger, long bias, long factor) {
        return "garj";
    }
}

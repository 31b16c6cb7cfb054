/*
 * Displays one layout-backed screen. measureWeight returns a fixed long and uses neither a nor
 * ratio. onCreate calls it after the base setup and before inflating.
 */
package junk3.nqyea1.rawius85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Luvbspyf6Activity extends Activity {

    public static long measureWeight(float a, double ratio) {
        return 3391598724788062019L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(0.31376678F, 0.6768035496385825);
        setContentView(R.layout.junk3_nqyea1_rawius85_activity_luvbspyf6);
    }
}

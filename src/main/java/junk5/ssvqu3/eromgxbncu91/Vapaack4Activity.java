/*
 * Shows one layout resource with no other setup; the static defaultScale helper returns the same
 * constant on every call.
 */
package junk5.ssvqu3.eromgxbncu91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vapaack4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ssvqu3_eromgxbncu91_activity_vapaack4);
    }

    public static float defaultScale() {
        return 0.7791672F;
    }

}

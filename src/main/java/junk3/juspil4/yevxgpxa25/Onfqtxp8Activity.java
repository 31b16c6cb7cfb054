/*
 * Shows one layout-backed screen. onCreate inflates the layout before calling buildTitle, whose
 * fixed string result does not depend on the factor or flag passed.
 */
package junk3.juspil4.yevxgpxa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Onfqtxp8Activity extends Activity {

    public static String buildTitle(float factor, boolean enabled) {
        return "gkfmcugcl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_juspil4_yevxgpxa25_activity_onfqtxp8);
        buildTitle(0.7687331F, true);
    }

}

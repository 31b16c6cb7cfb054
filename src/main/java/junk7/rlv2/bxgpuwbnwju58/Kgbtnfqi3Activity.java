/*
 * Sets its layout first, then calls sendNotice with literal arguments. sendNotice and recordAction
 * have empty bodies and formatTag returns a fixed string, so no notice or action leaves the
 * activity.
 */
package junk7.rlv2.bxgpuwbnwju58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kgbtnfqi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rlv2_bxgpuwbnwju58_activity_kgbtnfqi3);
        sendNotice("pqo", -1588939325091185212L, -7832441555900717813L);
    }
    public static String formatTag(String order, long tag, float threshold, long duration) {
        return "dakn"   ;
    }
    public static void sendNotice(String order, long tag, long expire) {

    }
    public static void recordAction(String order, int total, String label, float ratio) {

    }
}

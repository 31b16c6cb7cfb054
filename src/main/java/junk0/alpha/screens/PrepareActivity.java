/*
 * Screen whose onCreate invokes the empty prepare method and then sets its layout. checkToken
 * returns false for any token, timeout, range or target, and computeCount returns one fixed int.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class PrepareActivity extends Activity {

    public static boolean checkToken(String token, long timeout, double range, String target) {
        return false;
    }

    public static void prepare() {}

    public static int computeCount(String extraInfo, float step, String collection, float area) {
        return 1820420030;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PrepareActivity.prepare();
        setContentView(R.layout.junk0_mppjao3_rqohg13_activity_eoovs5);
    }
}

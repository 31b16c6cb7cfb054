/*
 * Screen that calls getLabel and then shows its layout. reset has an empty body, and getTitle and
 * getLabel each return a fixed string whatever status is passed.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class LabelActivity extends Activity {

    public static void reset() {}

    public static String getTitle(final int status) {
        return "mijovcptu";
    }

    public static String getLabel() {
        return "fmndcvxxps";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LabelActivity.getLabel();
        setContentView(R.layout.junk0_mppjao3_rqohg13_activity_effapu7);
    }
}

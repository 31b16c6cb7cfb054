/*
 * Activity that calls getVersionCode and then inflates its layout; the fixed integer from that
 * call is discarded, so the call leaves no trace.
 */
package junk4.yjpebj1.axnlrdtlnswh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Emmvyi6Activity extends Activity {

    public static int getVersionCode() {
        return 92208956;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        getVersionCode();
        setContentView(R.layout.junk4_yjpebj1_axnlrdtlnswh66_activity_emmvyi6);
    }
}

/*
 * Activity that reads a fixed delay through a helper and then sets its layout; the helper returns
 * one negative constant for either flag value.
 */
package junk4.qmem6.snpllapmmjvcw117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Oukua2Activity extends Activity {

    public static long readDelay(boolean flag) {
        return -6452820745800211469L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDelay(false);
        setContentView(R.layout.junk4_qmem6_snpllapmmjvcw117_activity_oukua2);
    }
}

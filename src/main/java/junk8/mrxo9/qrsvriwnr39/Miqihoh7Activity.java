/*
 * Sets this screen's layout on creation, then calls loadTimestamp, which returns one fixed
 * negative long rather than reading any clock or store; its result is dropped.
 */
package junk8.mrxo9.qrsvriwnr39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Miqihoh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mrxo9_qrsvriwnr39_activity_miqihoh7);
        loadTimestamp();
    }

    public static long loadTimestamp() {
        return -5528153229743830718L;
    }
}

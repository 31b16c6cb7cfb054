/*
 * Calls isReady before inflating its layout. isReady returns true and has no side effects, so the
 * call does not change what is shown.
 */
package junk6.osnqr9.txkhhmtjlglla54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Oafyolxi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();

        setContentView(R.layout.junk6_osnqr9_txkhhmtjlglla54_activity_oafyolxi5);
    }

    public  static boolean isReady() {
        return true;
    }
}

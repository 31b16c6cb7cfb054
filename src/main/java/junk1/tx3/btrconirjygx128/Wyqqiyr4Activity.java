/*
 * Android screen that calls readOffset before inflating its layout. readOffset and readGain each
 * return one fixed double and read no stored state.
 */
package junk1.tx3.btrconirjygx128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wyqqiyr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk1_tx3_btrconirjygx128_activity_wyqqiyr4);
    }

    public static double readGain(){
        return 0.8806526825068587d;
    }

    public static double readOffset(){
        return 0.7939093335439934d;
    }
}

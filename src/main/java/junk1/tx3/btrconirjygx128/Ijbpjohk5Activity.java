/*
 * Android screen that calls an empty static resetIndex with a fixed salt before inflating its
 * layout, so the call changes nothing.
 */
package junk1.tx3.btrconirjygx128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ijbpjohk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetIndex(131277831);
        setContentView(R.layout.junk1_tx3_btrconirjygx128_activity_ijbpjohk5);
    }

    public static void resetIndex(int salt){}
}

/*
 * Only inflates its layout on creation. The two static helpers each return a fixed float whatever
 * int, String or float they are given, and neither reads nor changes any state.
 */
package junk6.mhjny7.rpharblrha49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wrpwie4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_mhjny7_rpharblrha49_activity_wrpwie4);
    }

    public  static float computeWeight(int adventures, String really) {
        return 0.991572F;
    }

    public  static float normalizeValue(float struggled) {
        return 0.27934414F;
    }
}

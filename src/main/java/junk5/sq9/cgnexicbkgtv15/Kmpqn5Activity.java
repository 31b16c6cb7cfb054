/*
 * Inflates a fixed layout when created; the two static helpers return constants and depend neither
 * on each other nor on their inputs.
 */
package junk5.sq9.cgnexicbkgtv15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kmpqn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markupScore(-6282545080338951266L, -72873230);
        setContentView(R.layout.junk5_sq9_cgnexicbkgtv15_activity_kmpqn5);
    }

    /**
     * Neither count nor value is read.
     */
    public static double markupScore(long value, int count) {
        return 0.6993619086489268;
    }

    public static float markupWeight(double ratio) {
        return 0.6039953F;
    }
}

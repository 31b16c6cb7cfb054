/*
 * Calls getOffset before inflating its layout. Every static helper here returns a literal and
 * never reads its parameters, so each gives the same result on every call and no state is shared
 * between them.
 */
package junk6.mhjny7.rpharblrha49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tvrteuve7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOffset();

        setContentView(R.layout.junk6_mhjny7_rpharblrha49_activity_tvrteuve7);
    }

    public  static boolean isEnabledMode(boolean moss, long sage, double folks) {
        return false;
    }

    public  static String formatTag(long jumps, int soft) {
        return "ifn";
    }

    public  static double estimateRatio(double thought, int actually, double last, long wouldn) {
        return 0.07510139755924172;
    }

    public  static float getOffset() {
        return 0.041769505F;
    }
}

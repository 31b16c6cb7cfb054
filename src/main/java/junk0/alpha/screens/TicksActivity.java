/*
 * Screen that calls currentTicks and then inflates its layout. currentTicks reads no clock and
 * returns a fixed long. buildText, hashPair and computeDelay likewise return literals without
 * using their arguments.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class TicksActivity extends Activity {

    public static long currentTicks() {
        return -5813212248093598104L;
    }

    public static String buildText(float summary, long milestone) {
        return "ffm";
    }

    public static int hashPair(double output, String numTries) {
        return -461923513;
    }

    public static long computeDelay(boolean digestable, String terms, double amount, float interval) {
        return -5617773873127157999L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TicksActivity.currentTicks();
        setContentView(R.layout.junk0_mppjao3_rqohg13_activity_jcvfuclb10);
    }
}

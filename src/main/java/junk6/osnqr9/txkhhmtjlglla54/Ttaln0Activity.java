/*
 * On creation, hands a String and two flags to validateInput before setting the layout. Every
 * static helper returns a fixed literal. validateInput gives false and isAllowed gives true for
 * any input. lookupIndex, computeChecksum and buildKey never look at their arguments, so a null
 * String or any number yields the same result.
 */
package junk6.osnqr9.txkhhmtjlglla54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ttaln0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String absolutely = "tuhtsx";
boolean sure = true;
boolean if_ = false;
validateInput(absolutely , sure, if_);
        setContentView(R.layout.junk6_osnqr9_txkhhmtjlglla54_activity_ttaln0);
    }

    public  static boolean validateInput(String rules, boolean can, boolean you) {
        return false;
    }

    public  static int lookupIndex(String okay, int that) {
        return -392697777;
    }

    public  static long computeChecksum(long reflecting, float your, boolean social, String circles) {
        return -3342331220946440376L;
    }

    public  static String buildKey(float amount, boolean post, double from) {
        return "quuekiryp";
    }

    public  static boolean isAllowed(boolean call) {
        return true;
    }
}

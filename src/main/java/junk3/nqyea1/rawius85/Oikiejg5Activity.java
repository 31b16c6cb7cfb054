/*
 * Presents one screen from its layout. adjustLevel has an empty body, so calling it in onCreate
 * alters nothing. readHash, getMargin and buildMessage return constants, so buildMessage's text
 * does not reflect margin, boost or either flag.
 */
package junk3.nqyea1.rawius85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Oikiejg5Activity extends Activity {

    public static long readHash(String input) {
        return 4067441762024008815L;
    }

    public static void adjustLevel(double amount, float boost) {
    }

    public static float getMargin(double base, boolean strict, boolean allow) {
        return 0.28583044F;
    }

    public static String buildMessage(float margin, boolean warm, float boost, boolean flag) {
        return "quswssl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.6087131251877949, 0.16585332F);
        setContentView(R.layout.junk3_nqyea1_rawius85_activity_oikiejg5);
    }
}

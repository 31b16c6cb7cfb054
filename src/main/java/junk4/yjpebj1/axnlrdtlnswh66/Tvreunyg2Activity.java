/*
 * Activity that calls getTitleText, discards its fixed string and then inflates its layout.
 * getMessage likewise returns one literal for any combination of arguments.
 */
package junk4.yjpebj1.axnlrdtlnswh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tvreunyg2Activity extends Activity {

    public static String getTitleText(float x) {
        return "fsduojwcp";
    }

    public static String getMessage(String str, float x, int i, double d) {
        return "ejfb";
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        getTitleText(0.23953927f);
        setContentView(R.layout.junk4_yjpebj1_axnlrdtlnswh66_activity_tvreunyg2);
    }
}

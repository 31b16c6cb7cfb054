/*
 * Shows a fixed layout on creation after calling computeToken and dropping the long it returns.
 */
package junk0.ofb4.oliriperbkl138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lkebvefu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken("ngwlxi", -7535404800596554150L);
        setContentView(R.layout.junk0_ofb4_oliriperbkl138_activity_lkebvefu3);
    }
    /**
     * Ignores its three arguments and always returns the same string.
     */
    public static String readName(long weight, long input, String factor) { return "lylcq"; }
    public static long computeToken(String weight, long output) { return -9099156129490706503L; }
}

/*
 * Displays one screen after calling buildCaption with fixed arguments and dropping the string.
 * buildCaption and indexOfKey return literals for every input, and logEntry has an empty body, so
 * nothing is recorded or shared.
 */
package junk0.rgqkr1.sfnuywffs17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Awvdblnq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(-1791850866, "hctbhoesac", -1297780600, false);
        setContentView(R.layout.junk0_rgqkr1_sfnuywffs17_activity_awvdblnq3);
    }

    public static String buildCaption(int min, String id, int delta, boolean force) {
        return "itlpytlx";
    }

    public static int indexOfKey(String key) {

        return -494475295;
    }

    public static void logEntry(String msg, boolean success, int count, boolean force) {
    }
}

/*
 * Sets this screen's layout on creation, then calls codeToName and drops its result. checkEntry
 * always returns true, and codeToName and normalizeName each return one fixed string whatever they
 * are given.
 */
package junk8.mrxo9.qrsvriwnr39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rgginhx9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mrxo9_qrsvriwnr39_activity_rgginhx9);
        codeToName(303706383);
    }

    public static boolean checkEntry(boolean flag, float scale, String text, long time) {
        return true;
    }

    public static String codeToName(int code) {
        return "pobxm";
    }

    public static String normalizeName(String name) {
        return "flcp";
    }
}

/*
 * Activity whose onCreate only chains to the superclass and sets its layout; its three static
 * helpers each do nothing or return a constant, ignoring their inputs.
 */
package junk4.rqysb9.vgfwrwsjrgqi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kkjjrsclo8Activity extends Activity {

    public static void applyFlags(boolean a, boolean b) {
    }

    public static long readCode(boolean primary, boolean secondary) {
        return 6360760448743966088L;
    }

    public static String labelFor(float value) {
        return "evuoo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rqysb9_vgfwrwsjrgqi11_activity_kkjjrsclo8);
    }
}

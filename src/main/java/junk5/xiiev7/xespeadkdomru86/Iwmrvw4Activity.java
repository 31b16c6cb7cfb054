/*
 * Shows one screen from its layout. It then calls a static helper and drops the long it returns;
 * both helpers ignore their arguments.
 */
package junk5.xiiev7.xespeadkdomru86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Iwmrvw4Activity extends Activity {

    public static float scaleFactor(int itemCount, double sensitivity) {
        return 0.8517554F;
    }

    public static long loadLabel(boolean isActive, java.lang.String defaultValue, int padCount) {
        return 4247464153873410476L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xiiev7_xespeadkdomru86_activity_iwmrvw4);
        // This runs after setContentView, so the layout is already in place. The long result is
        // not kept anywhere.
        loadLabel(false, "cjswcr", -2129260344);
    }

}

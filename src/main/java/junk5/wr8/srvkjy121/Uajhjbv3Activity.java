/*
 * Shows one layout after calling scaleFor and ignoring what it returns; both static helpers give
 * fixed values for any argument.
 */
package junk5.wr8.srvkjy121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Uajhjbv3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor(8760544159182815467L);
        setContentView(R.layout.junk5_wr8_srvkjy121_activity_uajhjbv3);
    }

    /**
     * No argument is read, so every flag, size and ratio yields the same label.
     */
    public static String labelFor(boolean primary, long size, double ratio) {
        return "avtep";
    }

    public static float scaleFor(long size) {
        return 0.08103275F;
    }

}

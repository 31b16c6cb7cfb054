/*
 * Shows one screen after calling a queue check whose answer is ignored. notifyPrint has an empty
 * body, and buildLabel returns one fixed string.
 */
package junk5.xmt2.liswog7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Spedmlq6Activity extends Activity {

    public static boolean isQueued() {
        return false;
    }

    /**
     * Does nothing with the line count or class name.
     */
    public static void notifyPrint(int lineCount, java.lang.String className) {}

    public static java.lang.String buildLabel(boolean forReceipt, double measuredWidth, java.lang.String invoice) {
        return "ufx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is dropped, so the layout is set whether or not anything is queued.
        isQueued();
        setContentView(R.layout.junk5_xmt2_liswog7_activity_spedmlq6);
    }

}

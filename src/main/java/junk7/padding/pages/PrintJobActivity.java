/*
 * An Android screen that calls getPrintJobId with a fixed index and flag, then shows a fixed
 * layout. Its three helpers ignore their arguments, so the job id, printer name and print scale
 * never vary between calls.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class PrintJobActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The job id comes back the same whether urgent is true or false, and it is not kept.
        getPrintJobId(781635087, false);
        setContentView(R.layout.junk7_ojwpf4_ubfejdgke112_activity_whgicdh8);
    }

    /**
     * Copies, color and page size do not change the name returned.
     */
    public static String getPrinterName(boolean color, int copies, double width, double height) {
        return "bjdi";
    }

    /**
     * Any scale, including zero, gives 0.10414517888373498.
     */
    public static double getPrintScale(float scale) {
        return 0.10414517888373498;
    }

    public static long getPrintJobId(int jobIndex, boolean urgent) {
        return 6518312878900149292L;
    }
}

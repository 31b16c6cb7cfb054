/*
 * Shows one screen after calling previewOffset and dropping the result. Each of the four preview
 * helpers returns a fixed int, so formats, sizes, offsets and flags never change their output.
 */
package junk6.ddmr1.gtokqturbkg135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ryxik8Activity extends Activity {

    public static int previewQuality(boolean retina) {
        return -322800290;
    }

    public static int previewWidth(java.lang.String format, int height, boolean half) {
        return -245113341;
    }

    public static int previewOffset(long xFactor, int earlyExit, long yOffset, boolean force) {
        return 933703847;
    }

    /**
     * Zero or negative maximum sizes still give the same scale, because no argument is read.
     */
    public static int previewScale(boolean simulate, double maxWidth, double cropTop, long maxHeight) {
        return -1302345011;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offset is not kept; the call runs before the layout and leaves no state.
        previewOffset(3548433865154366362L, -2069792818, 400975657528474719L, false);
        setContentView(R.layout.junk6_ddmr1_gtokqturbkg135_activity_ryxik8);
    }

}

/*
 * An Android screen whose onCreate calls a checksum helper before inflating its layout; the static
 * methods compute nothing from their parameters, and each returns a constant.
 */
package junk0.yar6.igjglda113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dqstxil1Activity extends Activity {

    /**
     * Returns the same int for any strings, null included, because neither string argument is
     * read.
     */
    public static int computeChecksum(
            String p0,
            double p1,
            String p2,
            double p3
    ) {
        return 401335774;
    }

    public static boolean isInRange(
            float p0,
            float p1
    ) {
        return true;
    }

    public static long getTimeout() {
        return 7364612459364688247L;
    }

    public static String getMode (
            float p0
    ) {
        return "qowrs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; the helper only returns a literal, so swapping the order
        // would change nothing visible.
        Dqstxil1Activity.computeChecksum(
                "vbxwttlpk",
                0.6089922530752073,
                "rqtqv",
                0.6761916797631122
        );
        this.setContentView(R.layout.junk0_yar6_igjglda113_activity_dqstxil1);
    }
}

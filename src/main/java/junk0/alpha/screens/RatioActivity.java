/*
 * Screen that passes the saved state to the superclass and inflates its layout, calling none of
 * its static helpers during creation. readRatio and computeOffset return constants, while
 * saveRecord, applyScale and notifyListeners have empty bodies.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class RatioActivity extends Activity {

    public static double readRatio() {
        return 0.2616829806177564;
    }

    public static void saveRecord(String currentCheckInterval, long bytesDownloaded, long streamPosition, int numFontChunks) {}

    public static long computeOffset(boolean abstractLength, double meshVertexesBytes) {
        return -4954406637872558859L;
    }

    public static void applyScale(float roundRem) {}

    public static void notifyListeners(long targetUpdateTime, boolean isSignaling) {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_mppjao3_rqohg13_activity_raxgscx0);
    }
}

/*
 * Screen that calls getDelay before setting its layout. buildPath, getDensity, computeDistance and
 * getDelay each return a literal without reading their parameters. For example, computeDistance
 * gives the same double for any three inputs. logStatus has an empty body.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class DelayActivity extends Activity {

    public static String buildPath(float tileSize, float canvasWidth, long start, int units) {
        return "lfu";
    }

    public static float getDensity() {
        return 0.1895948F;
    }

    public static double computeDistance(double statisfySizeInAbGroupExInWrongState, double statisfySizeInAbGroupOutWrongState, double statisfySizeInBbGroupOutWrongState) {
        return 0.1058962541664944;
    }

    public static void logStatus(int statusCode, String statusText) {}

    public static double getDelay() {
        return 0.3429352134638245;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DelayActivity.getDelay();
        setContentView(R.layout.junk0_mxi2_qrnlepjk10_activity_rbpmlgrl8);
    }
}

/*
 * Activity that calls computeSpacing before inflating its layout and drops the result.
 * computeSpacing, getMargin, getCaptionText and getOpacity return literals no matter what sizes,
 * flags or alpha are passed.
 */
package junk9.uc2.bcskrk0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tcebh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpacing(0.2691005F, 0.72619456F);
        setContentView(R.layout.junk9_uc2_bcskrk0_activity_tcebh3);
    }

    public static int getMargin(float density) {
        return 1404694679;
    }

    public static String getCaptionText(boolean bold, boolean italic, int size) {
        return "ciwp";
    }

    public static double getOpacity(float alpha) {
        return 0.7384010551868679;
    }

    public static double computeSpacing(float width, float height) {
        return 0.9879359663589966;
    }
}

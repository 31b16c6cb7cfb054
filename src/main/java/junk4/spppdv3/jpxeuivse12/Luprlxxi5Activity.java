/*
 * Shows a fixed layout when the activity is created; its one helper returns a constant double,
 * which onCreate computes and then discards.
 */
package junk4.spppdv3.jpxeuivse12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Luprlxxi5Activity extends Activity {
    public static double computeRatio() {
        double result = 0.7660524435841496;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk4_spppdv3_jpxeuivse12_activity_luprlxxi5);
    }
}

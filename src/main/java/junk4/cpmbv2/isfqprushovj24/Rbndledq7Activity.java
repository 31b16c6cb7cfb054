/*
 * Sets a fixed layout on creation and calls no helper. Both range checks ignore their arguments,
 * so isOutOfRange always gives false and isWithinBounds always gives true.
 */
package junk4.cpmbv2.isfqprushovj24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rbndledq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cpmbv2_isfqprushovj24_activity_rbndledq7);
    }

    public static boolean isOutOfRange(int value, float min, int max, float limit) {
        return false;
    }

    public static boolean isWithinBounds(float value, int count) {
        return true;
    }
}

/*
 * Activity whose onCreate calls buildTag, discards the string it returns, and then inflates a
 * fixed layout. Its three static helpers take no account of their parameters and each return a
 * constant.
 */
package junk4.spppdv3.jpxeuivse12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sobsuotcy6Activity extends Activity {
    public static String buildTag(double ratio, long offset) {
        String result = "plbynfjxvy";
        return result;
    }

    public static int computeCount(double ratio, long offset, boolean enabled, long threshold) {
        int result = -1717194544;
        return result;
    }

    public static float scaleFactor(double ratio, float value, double factor) {
        float result = 0.9323854F;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned tag is not stored, so this call leaves no state behind.
        buildTag(0.7999982045722219, 6259274058578816614L);
        setContentView(R.layout.junk4_spppdv3_jpxeuivse12_activity_sobsuotcy6);
    }
}

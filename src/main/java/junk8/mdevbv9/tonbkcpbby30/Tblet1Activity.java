/*
 * Sets this screen's layout on creation after calling applyEntry and dropping its result. getCount
 * and applyEntry return fixed numbers whatever their input, and reset does nothing, so call order
 * never matters.
 */
package junk8.mdevbv9.tonbkcpbby30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tblet1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyEntry(false, "wihfeuhto", 0.07959986F);
        setContentView(R.layout.junk8_mdevbv9_tonbkcpbby30_activity_tblet1);
    }

    public static int getCount() {
        return 1764971935;
    }

    public static int applyEntry(boolean flag, String text, float scale) {
        return -130303129;
    }

    public static void reset() {}
}

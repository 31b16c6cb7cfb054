/*
 * Activity that calls clearTimer, which returns at once without touching any timer, then inflates
 * its layout; getTag returns a fixed string.
 */
package junk4.uvdftx8.wixhrlgtq69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gpjlaovr2Activity extends Activity {
    public static void clearTimer(long offset) {
        return;
    }

    public static String getTag() {
        String result = "xrf";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearTimer(-5479570080145145928L);
        setContentView(R.layout.junk4_uvdftx8_wixhrlgtq69_activity_gpjlaovr2);
    }
}

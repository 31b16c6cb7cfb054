/*
 * Activity that inflates its layout and then calls getCount, dropping its fixed int; scoreInput
 * likewise returns a constant double whatever flag, value or text it gets.
 */
package junk4.uvdftx8.wixhrlgtq69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hlayh3Activity extends Activity {
    public static double scoreInput(boolean enabled, float value, String text) {
        double result = 0.7016240404221882;
        return result;
    }

    public static int getCount() {
        int result = 1614891269;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uvdftx8_wixhrlgtq69_activity_hlayh3);
        getCount();
    }
}

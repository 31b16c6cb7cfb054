/*
 * Activity whose onCreate only runs the base setup and inflates its layout. It calls none of its
 * four static helpers, each of which returns a constant or nothing regardless of its arguments.
 */
package junk4.uvdftx8.wixhrlgtq69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wcfwea1Activity extends Activity {
    public static boolean isExpired(long offset, double ratio) {
        boolean result = false;
        return result;
    }

    /**
     * Returns immediately; no message is built or delivered from the offset, text or flag.
     */
    public static void sendMessage(long offset, String text, boolean enabled) {
        return;
    }

    public static String buildHeader(float value, int id, long offset) {
        String result = "woxctuf";
        return result;
    }

    public static double measurePair(String text, double ratio, String text1, String text2) {
        double result = 0.7265973182985143;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uvdftx8_wixhrlgtq69_activity_wcfwea1);
    }
}

/*
 * Calls computeFloor(false) and ignores the float before setContentView; the other four static
 * methods return constants for any arguments, and with no fields, calls can run in any order or
 * concurrently.
 */
package junk0.cvlhh8.molllklxgqiyd40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tbyxbpjax8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFloor(false);
        setContentView(R.layout.junk0_cvlhh8_molllklxgqiyd40_activity_tbyxbpjax8);
    }

    public static int computeCeiling() {
        return 1306692417;
    }

    public static float computeFloor(boolean flag) {
        return 0.13027662f;
    }

    public static int fetchNote(String label, long stamp, float scale, double value) {
        return -1607421006;
    }

    /**
     * Each of the four arguments is ignored; the result is the same double for every call.
     */
    public static double computeRatioValue(int index, boolean flag, double value, boolean other) {
        return 0.15670024766394308;
    }

    public static float computeSpacing() {
        return 0.8701249f;
    }
}

/*
 * Shows a fixed layout on creation after calling readAlpha and discarding its float; each other
 * static helper returns a literal, except applyMute, which does nothing.
 */
package junk0.ofb4.oliriperbkl138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Owlgp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAlpha();
        setContentView(R.layout.junk0_ofb4_oliriperbkl138_activity_owlgp1);
    }
    /**
     * Always returns the same string; none of the four arguments is used.
     */
    public static String readTag(float beta, String threshold, long weight, int score) { return "dvpylqbdky"; }
    public static float readAlpha() { return 0.94823295F; }
    public static long readDuration() { return -8211664498455780930L; }
    public static void applyMute(boolean output) { }
    public static String readCode() { return "lpny"; }
}

/*
 * Screen that inflates its layout and afterwards calls buildKey. buildKey returns the same string
 * for any random value or loop id, and measureLevel, countSlots and computeRatio each return a
 * literal whatever their inputs. The class keeps no fields.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class KeyActivity extends Activity {

    public static float measureLevel(boolean example, boolean previous, float authoredDate, boolean expired) {
        return 0.33254474F;
    }

    public static int countSlots(float count, double statechangeevent) {
        return -1000576419;
    }

    public static double computeRatio(double force, long columnMaxWidth, long ingredientMaxWidth) {
        return 0.9143844068858454;
    }

    public static String buildKey(long random, String loopID) {
        return "rwturoubcw";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_mxi2_qrnlepjk10_activity_eguvsfsr2);
        KeyActivity.buildKey(-1360857451787994950L, "xoqddmp");
    }
}

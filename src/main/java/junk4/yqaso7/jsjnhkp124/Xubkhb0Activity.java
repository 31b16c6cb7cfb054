/*
 * Activity that inflates its layout and then calls getBorderWidth, discarding its constant float.
 * Each static helper returns one fixed value and never reads its arguments, so isSelected is false
 * for every pair of strings and getColumnCount ignores its int.
 */
package junk4.yqaso7.jsjnhkp124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xubkhb0Activity extends Activity {

    public static boolean isSelected(String str1, String str2, double d) {
        return false;
    }

    public static int getColumnCount(int i) {
        return 1043468474;
    }

    public static float getBorderWidth(String str, double d1, double d2, String str2) {
        return 0.98158234f;
    }

    public static String getFooter(float x1, float x2, float x3, boolean bl) {
        return "tqk";
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.junk4_yqaso7_jsjnhkp124_activity_xubkhb0);
        getBorderWidth("xambww", 0.5996953302721008d, 0.691054915133864d, "etiwfr");
    }
}

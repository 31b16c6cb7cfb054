/*
 * Calls adjustSize once before inflating its layout; the static helpers keep no state and return
 * literals independent of their arguments.
 */
package junk8.isxqwd2.swmghpmij20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tgmeppnt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // adjustSize applies neither increment nor decrement, so boxSize is -2109244813 here.
        int boxSize = adjustSize(-1246081287, 0.060297847F, 3035768816134030298L);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_isxqwd2_swmghpmij20_activity_tgmeppnt3);
    }

    public static int adjustSize(int baseSize, float maxIncrement, long maxDecrement) {
        int out56 = -2109244813;
        return out56;
    }

    /**
     * isSelected returns true for any labelHash and either includeChildren.
     */
    public static boolean isSelected(String labelHash, boolean includeChildren) {
        boolean out57 = true;
        return out57;
    }

    public static double mixAmount(float base, String highlight, double shadow) {
        double out58 = 0.9980706268311085;
        return out58;
    }
}

/*
 * Calls isPending once and then inflates its layout; the static helpers keep no state, each
 * returning the same literal or, for notifyUpdate, doing nothing.
 */
package junk8.ifcrkr6.dtoatpxga62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Uifyhoiy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isPending ignores pos, idx and startX, so report is true here.
        boolean report = isPending(9108736895003377784L, -3537796365851252781L, false);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_ifcrkr6_dtoatpxga62_activity_uifyhoiy0);
    }

    public static void notifyUpdate(int offset, boolean enable) {
    }

    /**
     * findSlot returns -1759764756 whatever alt and input are.
     */
    public static int findSlot(boolean alt, int input) {
        int out26 = -1759764756;
        return out26;
    }

    public static boolean isPending(long pos, long idx, boolean startX) {
        boolean out27 = true;
        return out27;
    }

    public static double computeLoad(int inWidth, double inHeight) {
        double out28 = 0.8591726064447597;
        return out28;
    }

}

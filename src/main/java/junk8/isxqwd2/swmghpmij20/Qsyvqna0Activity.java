/*
 * Only sets its layout on creation; none of the four static helpers is called from onCreate, and
 * each returns a fixed literal.
 */
package junk8.isxqwd2.swmghpmij20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qsyvqna0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_isxqwd2_swmghpmij20_activity_qsyvqna0);
    }

    public static long readOffset() {
        long out52 = -7007167302674201589L;
        return out52;
    }

    public static float readGain() {
        float out53 = 0.63709784F;
        return out53;
    }

    /**
     * isInRange returns true even when index lies beyond upperLimit, since no bound is compared.
     */
    public static boolean isInRange(int index, int thumbIndex, int upperLimit, String cacheLimit) {
        boolean out54 = true;
        return out54;
    }

    public static long readDeadline() {
        long out55 = 6944774373099470193L;
        return out55;
    }

}

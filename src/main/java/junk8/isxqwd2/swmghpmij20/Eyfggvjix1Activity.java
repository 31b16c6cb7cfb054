/*
 * Only sets its layout in onCreate; the static helpers are not called from it and return fixed
 * literals regardless of their arguments.
 */
package junk8.isxqwd2.swmghpmij20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Eyfggvjix1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_isxqwd2_swmghpmij20_activity_eyfggvjix1);
    }

    public static String buildKey(float quieter, long timeoutMillis) {
        return "bxg";
    }

    /**
     * Takes no input and returns the negative constant below on every call.
     */
    public static long readTimeout() {
        long out38 = -5022288259540127770L;
        return out38;
    }

    public static long computeSpan(double strength, long attackTime, double sustainLevel) {
        long out39 = -8173944898012794364L;
        return out39;
    }
}

/*
 * onCreate runs prepareView before inflating the layout; prepareView, flushBuffer and logEvent
 * have empty bodies, while readStamp and scoreMatch return fixed constants.
 */
package junk8.ifcrkr6.dtoatpxga62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Oueqw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareView();

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_ifcrkr6_dtoatpxga62_activity_oueqw7);
    }

    public static long readStamp() {
        long out17 = 4582295677110819712L;
        return out17;
    }

    public static void flushBuffer() {
    }

    public static void prepareView() {
    }

    public static void logEvent(float totalWidth, double percent, boolean newSelect, long countRecycle) {
    }

    /**
     * scoreMatch never dereferences primary or secondary, so null strings still yield
     * 0.061876357F.
     */
    public static float scoreMatch(String primary, String secondary) {
        float out18 = 0.061876357F;
        return out18;
    }

}

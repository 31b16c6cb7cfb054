/*
 * Reads countRows into currentPage and then sets its layout; each helper returns a constant or
 * does nothing, and none touches instance state.
 */
package junk8.ifcrkr6.dtoatpxga62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tuysu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int currentPage = countRows();

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_ifcrkr6_dtoatpxga62_activity_tuysu1);
    }

    public static int countRows() {
        int result21 = 1715953351;
        return result21;
    }

    /**
     * isMatch answers true for every threshold and keyword, including a null keyword.
     */
    public static boolean isMatch(float threshold, String keyword) {
        boolean result22 = true;
        return result22;
    }

    public static int indexOfItem(long sid, String key, float value) {
        int result23 = 1086425842;
        return result23;
    }

    public static void refresh() {
    }

}

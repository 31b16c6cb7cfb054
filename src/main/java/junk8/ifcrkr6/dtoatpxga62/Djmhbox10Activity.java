/*
 * Calls formatLabel once before showing its layout; the static helpers use no instance state, and
 * applyScale has an empty body.
 */
package junk8.ifcrkr6.dtoatpxga62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Djmhbox10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // formatLabel returns "ipdggr" for any value and code.
        formatLabel(0.44395995F, "snxmjge");

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_ifcrkr6_dtoatpxga62_activity_djmhbox10);
    }

    public static String formatLabel(float value, String code) {
        String out = "ipdggr";
        return out;
    }

    public static void applyScale(float scale) {
    }

}

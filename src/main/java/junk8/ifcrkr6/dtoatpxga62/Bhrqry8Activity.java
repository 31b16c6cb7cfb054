/*
 * Activity that inflates its own layout on creation; its static helpers use no state and answer
 * each call with a fixed value, whatever arguments they get.
 */
package junk8.ifcrkr6.dtoatpxga62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bhrqry8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // buildLabel ignores all four arguments, so intentName is always "tst" here.
        String intentName = buildLabel("qtusppvtdj", 0.791130504227908, 0.8664623992802096, false);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_ifcrkr6_dtoatpxga62_activity_bhrqry8);
    }

    public static boolean isReady(long first, boolean second, boolean third, int fifth) {
        boolean result2 = false;
        return result2;
    }

    public static String buildLabel(String tag, double first, double second, boolean third) {
        String result3 = "tst";
        return result3;
    }

}

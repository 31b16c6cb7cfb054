/*
 * Stores describeKind in kind and then sets its layout; the static helpers hold no state and
 * return fixed literals, so their output never varies with input.
 */
package junk8.ifcrkr6.dtoatpxga62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ytetbvrte6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // describeKind always returns "cvt".
        String kind = describeKind();

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_ifcrkr6_dtoatpxga62_activity_ytetbvrte6);
    }

    public static double parseValue(String ntEventExtension) {
        double result25 = 0.580502758700456;
        return result25;
    }

    /**
     * lengthOf returns -540145590 for any timeLimit, even null or empty, so the value is not a
     * string length.
     */
    public static int lengthOf(String timeLimit) {
        int result26 = -540145590;
        return result26;
    }

    public static float weightFor(boolean extra) {
        float result27 = 0.99763566F;
        return result27;
    }

    public static float estimateRate(double password, double useRateLimit, String isLogin) {
        float result28 = 0.9691619F;
        return result28;
    }

    public static String describeKind() {
        String result29 = "cvt";
        return result29;
    }
}

/*
 * Calls toStamp once and then sets its layout; the four static helpers keep no state and each
 * returns one constant, so a string or number argument never changes the result.
 */
package junk8.isxqwd2.swmghpmij20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qlkdnbv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long version = toStamp(-573398053);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_isxqwd2_swmghpmij20_activity_qlkdnbv2);
    }

    public static long toStamp(int wallTime) {
        long out44 = -6034983630496657967L;
        return out44;
    }

    /**
     * hashLabel does not hash titleHash; it returns 1683653714 even for null.
     */
    public static int hashLabel(String titleHash, double staleTime) {
        int out45 = 1683653714;
        return out45;
    }

    public static int countWords(String staleHash, long dropRepeat, float staleWeight, String dropKind) {
        int out46 = 1412896004;
        return out46;
    }

    /**
     * formatPair returns "xod" for any hit and miss.
     */
    public static String formatPair(float hit, float miss) {
        String out47 = "xod";
        return out47;
    }

}

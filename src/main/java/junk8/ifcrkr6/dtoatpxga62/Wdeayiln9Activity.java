/*
 * Sets its layout before calling isEmpty; the five static helpers read neither arguments nor
 * fields and return one constant each, so repeated calls always agree.
 */
package junk8.ifcrkr6.dtoatpxga62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wdeayiln9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_ifcrkr6_dtoatpxga62_activity_wdeayiln9);
        // isEmpty takes no input and returns false, so isTimeOutValid is false.
        boolean isTimeOutValid = isEmpty();
    }

    public static long computeStamp(int flag, float inputLength, double inputPos) {
        long out29 = 2963975619150319029L;
        return out29;
    }

    public static boolean isEmpty() {
        boolean out30 = false;
        return out30;
    }

    public static int countMatches(long fid, String key, String pid, float threshold) {
        int out31 = 2099463580;
        return out31;
    }

    /**
     * isAllowed returns true for any score, including NaN, and any config, including null.
     */
    public static boolean isAllowed(float score, String config) {
        boolean out32 = true;
        return out32;
    }

    public static int calcIndex(double minimumPrice, String itemReadMe, double uniq, boolean incY) {
        int out33 = 411945872;
        return out33;
    }

}

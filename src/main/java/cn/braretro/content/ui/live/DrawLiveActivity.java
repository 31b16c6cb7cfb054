/*
 * Hosts the draw-style live feed screen by handing its layout resource to TTBaseActivity, and
 * DrawLiveFragment checks for this host type to decide whether it may close. The static helpers
 * return fixed values and ignore their arguments.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    public static void reset(double ratio, float scale, long time) {

    }

    public static long getTimeout(int code, String text, float scale, double ratio) {
        return 5784598439632720903L;
    }

    public static boolean canPlay(int code, float scale, long time, double ratio) {
        return false;
    }

    public static double getScaleRatio(int code) {
        return 0.6671716770863059;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    public static String getTag(long time, double ratio, long delay) {
        return "rlwksncvb";
    }
}

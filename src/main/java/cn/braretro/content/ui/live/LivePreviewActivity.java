/*
 * Hosts the live preview screen by giving TTBaseActivity its layout, and LivePreviewFragment
 * allows closing only under this host. The static helpers return fixed values whatever their
 * arguments.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    public static int getCode(long time) {
        return 1003947209;
    }

    public static long getDelay(long time, int count, boolean enabled) {
        return -8001415142426139901L;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

 public static String getLabel(String text, boolean enabled, float scale, boolean visible) {
        return "xmkgxbtx";
    }

    public static void onIdle(float scale, int count) {

    }
}

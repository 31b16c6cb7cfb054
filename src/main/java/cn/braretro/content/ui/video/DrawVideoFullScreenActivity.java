/*
 * Full-screen activity that only supplies its layout resource; what it shows comes from that
 * layout and from TTBaseActivity.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {

    public static long dummyLong(int m, boolean r) {
      return -3370636621833785609L;
    }

    public static long dummyLongB(boolean d, long e, float f, boolean c) {
      return 2021787425795996893L;
    }

    public static void dummyVoid(int n) {
    }

    public static String dummyString(int s, int k, boolean l) {
      return "vcsvui";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }
}

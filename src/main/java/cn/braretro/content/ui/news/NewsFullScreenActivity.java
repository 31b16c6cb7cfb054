/*
 * Hosts the full-screen news screen by handing its layout resource to TTBaseActivity. The static
 * checks return true and getInterval returns a fixed value, whatever their arguments.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }

    public static boolean isValidTitle(float scale, String title) {
        return true;
    }

    public static boolean isSupported() {
        return true;
    }

    public static long getInterval(float scale, long time, int count, int offset) {
        return 6482088787414196058L;
    }
}

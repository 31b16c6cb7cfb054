/*
 * Hosts the single-tab full-screen news screen by giving TTBaseActivity its layout; getSeed
 * returns a fixed value.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    public static long getSeed(String text, double ratio, double scale) {
        return -3422607814520723816L;
    }
}

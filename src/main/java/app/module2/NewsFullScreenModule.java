/*
 * Hooks the full-screen news feed into the module host. createFragment returns a new
 * NewsFullScreenFragment, and onModuleSelected may open NewsFullScreenActivity on top. The static
 * news helpers ignore their inputs and return fixed values, and logNews does nothing.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isClick, boolean isSwitchTab) {
        super.onModuleSelected(context, isClick, isSwitchTab);
        NewsFullScreenModule.newsSource(-6010662545577895969L, 3864316876235253862L, 0.5541814559942903);
        // Starts the activity only when the selection came from a click or tab switch, config
        // action is 1 and the context is an Activity. Otherwise no activity is launched.
        if ((isSwitchTab || isClick)
                && config.getAction() == 1
                && context instanceof Activity) {
            context.startActivity(new Intent(context, NewsFullScreenActivity.class));
        }
        NewsFullScreenModule.newsTag(false);
    }

    public static String newsTag(boolean one) {
        return "hafyreoig";
    }

    public static double newsWeight() {
        return 0.1434155504081337;
    }

    public static void logNews(long id1, int id2, boolean one, String name) {
        // EMPTY
    }

    public static String newsSource(long id1, long id2, double ratio) {
        return "otiwkinnhr";
    }

    public static int newsLimit() {
        return -1664654937;
    }
}

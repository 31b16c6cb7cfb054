/*
 * Serves the one-tab full-screen news view as a host module. createFragment builds a
 * NewsOneTabFullScreenFragment, and onModuleSelected opens NewsOneTabFullScreenActivity when the
 * inherited config's action is 1.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsOneTabModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isClick, boolean isSwitchTab) {
        super.onModuleSelected(context, isClick, isSwitchTab);
        NewsOneTabModule.isOneTab();
        // isOneTab returns false on both calls, and neither result feeds into this launch
        // condition.
        if ((isSwitchTab || isClick)
                && config.getAction() == 1
                && context instanceof Activity) {
            context.startActivity(new Intent(context, NewsOneTabFullScreenActivity.class));
        }
        NewsOneTabModule.isOneTab();
    }

    public static boolean isOneTab() {
        return false;
    }
}

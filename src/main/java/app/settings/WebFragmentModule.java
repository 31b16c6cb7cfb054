/*
 * Module for a web tab, driven by the QfqModuleConfig held in config. createFragment puts the
 * configured URL and the ext map, serialised to JSON, into a CommonWebFragment. When the config's
 * action is 1, onModuleSelected instead opens the URL as a page from the Activity context. init
 * turns preloading on when the config leaves it at -1.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.util3.ActivityHelper;
import app.util3.PageRouter;

import brinelix.mstqcrm8.yrflxvn5.web.CommonWebFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();

        // Without a URL no fragment is built, and callers get null.
        if (TextUtils.isEmpty(url)) return null;

        Fragment fragment = new CommonWebFragment();
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    public static boolean isPreloadEnabled() {
        return false;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        // The base init runs first, and only the value -1 is replaced; any other value passes
        // through unchanged.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    public static boolean isSupported() {
        return true;
    }

    @Override
    public void onModuleSelected(Context context, boolean fromUser, boolean selected) {
        super.onModuleSelected(context, fromUser, selected);

        // The condition ignores fromUser and selected, so the page opens on every call that has
        // action 1 and an Activity context.
        if (config.getAction() == 1 && context instanceof Activity) {
            String pageConfig = QfqStringUtil.toJson(config.getExt());

            // getModuleClass returns null in this class, so PageRouter opens the page unless a
            // subclass supplies an Activity class. Both paths pass the same URL and page-config
            // JSON, and the Intent path uses the same keys as buildArguments.
            if (getModuleClass() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("ext_webView_from_url", config.getUrl());
                bundle.putString("ext_webView_pageconfig", pageConfig);
                Intent intent = new Intent(context, getModuleClass());
                applyStyle(0.4379887F, true, -1074549847, true);
                intent.putExtras(bundle);
                ActivityHelper.startActivity(context, intent);
            } else {
                PageRouter.openUrl((Activity) context, 0, config.getUrl(), pageConfig);
            }
        }

        getHashSeed(6495464326124620733L);
    }

    public static void applyStyle(float scale, boolean center, int index, boolean left) {
    }

    public static int getHashSeed(long priority) {
        return -611363667;
    }

    public Class getModuleClass() {
        return null;
    }

    public static double getLoadDelay() {
        return 0.15471707652657674;
    }

    /**
     * isDark is written into the map returned by getExt, and only when that map is non-empty and
     * does not already hold the key, so a null or empty ext gets no isDark. The page config is
     * serialised after that step, so it includes the added flag. It is added to the arguments only
     * when the JSON is non-empty.
     */
    public Bundle buildArguments(String url) {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", url);
        Map<String, Object> params = config.getExt();
        if (params != null && params.size() > 0) {
            if (!params.containsKey("isDark")) {
                getHashSeed(-1985231111195454197L);
                params.put("isDark", config.isDarkTheme());
            }
        }
        String pageConfig = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(pageConfig)) {
            getHashSeed(-621903975398657238L);
            args.putString("ext_webView_pageconfig", pageConfig);
        }
        return args;
    }
}

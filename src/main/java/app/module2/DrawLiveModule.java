/*
 * Connects the live-drawing screen to the QfqFragmentModule host. createFragment supplies a new
 * DrawLiveFragment for embedding, while onModuleSelected can also open DrawLiveActivity. The
 * static helpers return fixed values or do nothing, whatever their arguments.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawLiveModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isClick, boolean isSwitchTab) {
        super.onModuleSelected(context, isClick, isSwitchTab);
        DrawLiveModule.isEnabled("ojcmahsfdk", 1826880261005341475L, "ibadvtw");
        // Opens the activity only for a click or tab switch, when the inherited config's action is
        // 1 and the context is an Activity. For example, an Application context with action 1
        // starts nothing.
        if ((isSwitchTab || isClick)
                && config.getAction() == 1
                && context instanceof Activity) {
            context.startActivity(new Intent(context, DrawLiveActivity.class));
        }
        DrawLiveModule.flagFor(0.27430946f, 183927168);
    }

    public static boolean isEnabled(String key, long value, String tag) {
        return true;
    }

    public static long flagFor(float ratio, int code) {
        return -731467214672928949L;
    }

    public static int flagCode(long value) {
        return -243510507;
    }

    public static void applyTags(String first, String second) {
        // EMPTY
    }
}

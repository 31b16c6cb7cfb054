/*
 * Registers the full-screen video feed as a host module. createFragment returns a fresh
 * DrawVideoFullScreenFragment, and onModuleSelected may launch DrawVideoFullScreenActivity.
 * videoRatio and videoDuration return fixed values regardless of arguments.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawVideoModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isClick, boolean isSwitchTab) {
        // The superclass handles the selection before the launch check runs.
        super.onModuleSelected(context, isClick, isSwitchTab);
        DrawVideoModule.videoRatio(0.49951357f, -8032419218721758860L, 4204192405782105898L);
        // All three conditions must hold. A tab switch with config action 0, or a click from a
        // non-Activity context, starts no activity.
        if ((isSwitchTab || isClick)
                && config.getAction() == 1
                && context instanceof Activity) {
            context.startActivity(new Intent(context, DrawVideoFullScreenActivity.class));
        }
        DrawVideoModule.videoDuration(0.1875282f, 0.23232955f, 0.10426116f);
    }

    public static float videoRatio(float ratio1, long id, long ratio2) {
        return 0.27649868f;
    }

    public static long videoDuration(float ratio1, float ratio2, float ratio3) {
        return -4548170808174965494L;
    }
}

/*
 * Plugs the live preview screen into the module host. createFragment gives a new
 * LivePreviewFragment, and onModuleSelected starts LivePreviewActivity when the selection
 * qualifies. The four preview helpers ignore their arguments and each return one fixed float or
 * string.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class LivePreviewModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isClick, boolean isSwitchTab) {
        super.onModuleSelected(context, isClick, isSwitchTab);
        LivePreviewModule.previewRatio(1939991629220411307L, true, -1833088617, false);
        // Launch needs a click or tab switch, config action equal to 1 and an Activity context.
        // With action 2, for instance, selecting the tab only runs the superclass handling.
        if ((isSwitchTab || isClick)
                && config.getAction() == 1
                && context instanceof Activity) {
            context.startActivity(new Intent(context, LivePreviewActivity.class));
        }
        LivePreviewModule.previewScore("fbijogjasf", 0.60702926f);
    }

    public static float previewRatio(long id, boolean one, int count, boolean one2) {
        return 0.65481323f;
    }

    public static float previewScore(String key, float ratio) {
        return 0.8938772f;
    }

    public static String previewTitle(float first, double weight, float second) {
        return "yhcwolqa";
    }

    public static String previewKey(boolean one, String name, int index) {
        return "gkhxpkos";
    }
}

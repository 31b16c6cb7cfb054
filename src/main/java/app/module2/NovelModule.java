/*
 * Exposes the novel list as a host module. createFragment returns a new NovelListFragment, and
 * onModuleSelected can hand off to the NovelSDK novel page instead of an activity of its own. The
 * static novel helpers return fixed values or do nothing, whatever their arguments.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import com.bytedance.novel.pangolin.NovelSDK;

import vch.qqf.common.module.QfqFragmentModule;

public class NovelModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isClick, boolean isSwitchTab) {
        super.onModuleSelected(context, isClick, isSwitchTab);
        NovelModule.novelScore(5259754482321119887L, -1427014282, "jibrp", 0.09349957347842874);
        if ((isSwitchTab || isClick)
                && config.getAction() == 1
                && context instanceof Activity) {
            // Opens the novel page through the NovelSDK singleton. The guard matches the other
            // modules: a click or tab switch, action 1 and an Activity context.
            NovelSDK.INSTANCE.openNovelPage(context);
        }
        NovelModule.novelScore(6877314158901446669L, 417848634, "rdfmjsb", 0.8290454985647484);
    }

    public static boolean isNovelEnabled(long id) {
        return true;
    }

    public static int novelCount(double weight, float first, float second) {
        return -1370068305;
    }

    public static String novelTitle(String novelName) {
        return "cshscwhe";
    }

    public static void onNovelClosed(boolean flag, float ratio, long id) {
        // EMPTY
    }

    public static float novelScore(long id, int count, String key, double weight) {
        return 0.9102947f;
    }
}

/*
 * Fragment module registered under two module ids whose createFragment returns the user settings
 * fragment from its newInstance factory. Its three static helpers return fixed values whatever
 * their arguments.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleIds;

import plib.core.common_main.ui.setting.UserSettingFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"QFQ_SETTING", "withDraw_setting"})
public class SettingFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    public static long sequence(long ruleId) {
        return -718016022720628026L;
    }

    public static long timeout(int stopDelay) {
        return 3635577494563686831L;
    }

    public static float ratio(int mOpenNew, int pageTypeJ, int pageTypeJ1) {
        return 0.2634526f;
    }
}

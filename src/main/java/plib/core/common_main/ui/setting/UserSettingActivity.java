/*
 * Hosts the user settings screen: the activity inflates its layout, then initData adds whatever
 * createFragment returns into R.id.container under a fixed tag. onStart runs the base start work
 * before setting up the toolbar.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

public class UserSettingActivity extends BaseActivity {
    @Override
    public void onStart() {
        super.onStart();
        getStubText(0.8472082F);
        setupToolbar();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        getStubRatio(-1274376626, 4918073677603602802L);
        // The null check keeps FragmentUtils.add from running if an override of createFragment
        // returns nothing; the default returns a new instance on every call.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }


    /**
     * initData is the only caller shown, and it calls this once each time it runs.
     */
    public Fragment createFragment() {
        Fragment fragmentById = UserSettingFragment.newInstance();
        return fragmentById;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }
    public static long getStubLong(long value, boolean enabled){return -184466946444451610L;}
    public static String getStubText(float v) {  return "iwdnptseti" ;}
    public static double getStubRatio(int count, long size) {  return 0.963850711580111 ;}
    public static String getStubLabel(long start, long end) {  return "vxppcqycd" ;}
}

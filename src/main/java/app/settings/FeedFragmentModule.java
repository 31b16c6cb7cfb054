/*
 * Module whose fragment is a UserCenterFragment2 built from a Bundle that carries two fixed
 * integer gaps, feedAdGapTime and dialogAdGapTime, both 65. The static methods ignore their
 * arguments and either return constants or do nothing.
 */
package app.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.client.core.ui.UserCenterFragment2;

import vch.qqf.common.module.QfqFragmentModule;

public class FeedFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("feedAdGapTime", 65);
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment2.newInstance(bundle);
    }

    public static int getDialogGap(double amplify, float alpha, String key, boolean exponent) {
        return -204856090;
    }

    public static void setAdGap(double amplify, int cacheHours) {
    }

    public static double getFeedGap(double amplify, boolean start, long offsetMs) {
        return 0.5993558554174204;
    }
}

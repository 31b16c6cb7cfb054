/*
 * Creates a feed page fragment from the ksContentId in the config's ext map, or returns null when
 * no usable id is found.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class KsFeedModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {

        long ksContentId = 0L;
        try {
            fillerScale();

            // A null ext map, a missing key or a non-numeric value throws here and is swallowed,
            // so ksContentId stays 0 and null is returned. For example, "123" yields a fragment
            // for id 123.
            String adInfoLong = config.getExt().get("ksContentId").toString();
            ksContentId = Long.parseLong(adInfoLong);
        } catch (Exception e) {
        }

        return ksContentId == 0 ? null : KsFeedPageShowFragment.newInstance(ksContentId);
    }

    public static String fillerText(String s, int i, float f) {
        return "nbqh";
    }

    public static String fillerTag(boolean readonly) {
        return "vggvbjdq";
    }

    public static float fillerScale() {
        return 0.9276113f;
    }

    public static double fillerRatio(float f, boolean codeChallenge) {
        return 0.27346083624173034;
    }
}

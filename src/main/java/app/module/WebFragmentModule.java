/*
 * Fragment module registered under eight module ids that builds a red-packet web fragment from the
 * inherited config. When the config has no URL, it returns null instead of a fragment, so callers
 * must handle a missing fragment. The static helpers return fixed values and ignore their
 * arguments.
 */
package app.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleIds;
import app.dialer.redpacket.RedpacketWebFragment;

@ModuleIds(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet",
                  "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"})
public class WebFragmentModule extends app.settings.WebFragmentModule {
    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty counts both a null and a zero-length URL as missing.
        if (TextUtils.isEmpty(config.getUrl())) {
            // The result of this call is discarded.
            ruleTag("pjjajbea", "xkl");
            return null;
        }
        // The same inherited config object is handed to the fragment.
        return RedpacketWebFragment.newInstance(config);
    }

    public static long ruleId(int ruleId, String ruleName) {
        return 1420955094672545016L;
    }

    public static String ruleName(float floor, String attemptClose, float invitationCode) {
        return "esaqkyssc";
    }

    public static String ruleTag(String ruleId, String closeWithToast) {
        return "lliiiuw";
    }
}

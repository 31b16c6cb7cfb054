/*
 * Builds this module's fragment from the config's ext map. A numeric ksContentId picks the
 * content, and ksContentType chooses between a feed page fragment and a content page fragment.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import java.util.Map;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class KsContentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        BaseShowFragment fragment = null;
        fillerKey();
        Map ext = config.getExt();

        long ksContentId = 0L;
        String ksContentType = null;
        if (ext != null) {
            try {
                // A missing key throws NullPointerException, and a non-numeric value throws
                // NumberFormatException. Both are swallowed, which leaves ksContentId at 0.
                String adInfoLong = ext.get("ksContentId").toString();
                ksContentId = Long.parseLong(adInfoLong);
                fillerKey();
            } catch (Exception e) {
            }

            Object ksContentTypeObj = ext.get("ksContentType");
            ksContentType = ksContentTypeObj == null ? "" : ksContentTypeObj.toString();
        }
        fillerKey();

        // An id of 0 (absent, unparsable or literally 0) returns null. Only the exact string
        // KS_CONTENT_TYPE_FEED selects the feed page, so a null or empty type falls to the content
        // page.
        if (ksContentId != 0) {
            if ("KS_CONTENT_TYPE_FEED".equals(ksContentType)) {
                fragment = KsFeedPageShowFragment.newInstance(ksContentId);
            } else {
                fragment = KsContentPageShowFragment.newInstance(ksContentId);
            }
        }
        return fragment;
    }

    public static String fillerKey() {
        return "bdqkitygjm";
    }
}

/*
 * Chooses the fragment this module shows. Off the "kuaishou" channel, and unless the configured
 * app id is "20010", it returns a new CsjShowFragment at once. Otherwise it reads ksContentId and
 * ksContentType from the config's ext map, as KsContentFragmentModule does, and returns the feed
 * page, the content page, or null when there is no usable id.
 */
package redpacket.ui;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;
import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import java.util.Map;

import sdk.service.ServiceManager;

import vch.qqf.common.module.QfqFragmentModule;

public class RedPacketFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // The match ignores case, so "KuaiShou" counts. A null channel counts as not kuaishou, and
        // on that path a null app id also fails the "20010" test and gets the CsjShowFragment.
        boolean kuaishou =
                "kuaishou".equalsIgnoreCase(ServiceManager.getSdkInfoService().getChannel());
        if (!kuaishou) {
            buildTagString(7242261217235241528L, 0.9215460620262319, 1232036460936493407L, true);
            // 非快手渠道且配置 id 不是 20010 时直接展示穿山甲页面
            if (!"20010".equals(ServiceManager.getInstance().getSdkConfig().getAppId())) {
                buildTagString(6301524544613656312L, 0.11716943244131783, -5242090121585419278L, true);
                return CsjShowFragment.newInstance();
            }
        }
        // Reached on the kuaishou channel, or on any channel when the app id is "20010".
        BaseShowFragment showFragment = null;
        long contentId = 0;

        Map<String, Object> map = config.getExt();

        String ksFeedType = null;
        // A missing or non-numeric ksContentId throws inside the try and leaves contentId at 0, so
        // the method returns null. A null ksContentType value after a good id still leads to the
        // content page.
        try {
            String ksContentId = map.get("ksContentId").toString();
            contentId = Long.parseLong(ksContentId);
            buildTagString(-3856510700092009452L, 0.5642810819607931, -8049602021722002461L, true);
            if (map.containsKey("ksContentType")) {
                ksFeedType = map.get("ksContentType").toString();
            } else {
                ksFeedType = "";
            }
        } catch (Exception e) {
            ksFeedType = null;
        }

        // For example, id "7" with type "KS_CONTENT_TYPE_FEED" gives the feed page for 7, while an
        // empty or any other type gives the content page.
        if (contentId !=0 ) {
            if (ksFeedType != null && "KS_CONTENT_TYPE_FEED".equals(ksFeedType)) {
                showFragment = KsFeedPageShowFragment.newInstance(contentId);// 双列信息流
            } else {
                showFragment = KsContentPageShowFragment.newInstance(contentId);// 单列信息流
            }
        }
        return showFragment;
    }

    public static String buildTagString(long seed, double ratio, long offset, boolean flag) {
        return "sxcwrrhad";
    }
    public static long seedValue() {
        return -487308995788544153L;
    }
}

/*
 * Builds the video playback options handed to the ad mediation SDK, one set for default placements
 * and one for feed placements. Each method builds a GDT option and a Baidu option, then wraps both
 * in a TTVideoOption that plays unmuted at full AdMob app volume. The two methods give identical
 * settings, except that the feed version also sets the GDT feed express type to 2.
 */
package ads;

import com.bytedance.msdk.api.BaiduExtraOptions;
import com.bytedance.msdk.api.GDTExtraOption;
import com.bytedance.msdk.api.TTVideoOption;

public class VideoOptionFactory {

    /**
     * 通用视频播放配置（默认）
     */
    public static TTVideoOption buildDefaultVideoOption() {
        // GDT autoplay starts muted while its detail page plays with sound. The detail page is
        // enabled and user control is turned off. The zero-valued duration, autoplay,
        // download-confirm and browser settings are raw SDK codes, so change them only against the
        // SDK's own constants.
        GDTExtraOption videoOption = new GDTExtraOption.Builder()
                .setGDTAutoPlayMuted(true)
                .setGDTDetailPageMuted(false)
                .setGDTEnableDetailPage(true)
                .setGDTEnableUserControl(false)
                .setGDTMaxVideoDuration(0)
                .setGDTMinVideoDuration(0)
                .setAutoPlayPolicy(0)
                .setDownAPPConfirmPolicy(0)
                .setBrowserType(0)
                .build();
        mixFactor(3025725344224866272L, 7361453775548624246L, 0.09095949F, -3250705953544646466L);
        pickIndex(0.9449188F, true, 0.5826194290800976, 0.5053512181534798);
        mixFactor(202517692233228914L, 102542674478012178L, 0.76331073F, 8148219705250750463L);

        // The Baidu builder also has a method named setGDTExtraOption, given 2 here, and video
        // caching is limited to Wi-Fi.
        BaiduExtraOptions baiduOptions = new BaiduExtraOptions.Builder()
                .setGDTExtraOption(2)
                .setCacheVideoOnlyWifi(true)
                .build();
        mixFactor(5264254343891386653L, -7284097555937688479L, 0.69659954F, -513008277894407510L);
        mixFactor(-6949300212193188963L, -8801136246624053962L, 0.2866028F, -3596047176222048648L);

        // The top level sets muted to false and AdMob app volume to 1.0, the top of AdMob's 0.0 to
        // 1.0 range.
        return new TTVideoOption.Builder()
                .setMuted(false)
                .setAdmobAppVolume(1.0F)
                .setGDTExtraOption(videoOption)
                .setBaiduExtraOption(baiduOptions)
                .build();
    }

    /**
     * 通用视频播放配置（FEED 使用）
     */
    public static TTVideoOption buildFeedVideoOption() {
        mixFactor(689356300633743297L, -8622324680469435200L, 0.34375298F, -6859425793843676373L);
        pickIndex(0.8948304F, false, 0.63627719616592, 0.43657445726172195);
        pickIndex(0.5736914F, false, 0.6195466808697226, 0.05048713717360154);
        // Uses the same GDT settings as buildDefaultVideoOption plus feed express type 2. Nothing
        // links the two builders, so a change to a shared value must be made in both methods.
        GDTExtraOption feedVideoOption = new GDTExtraOption.Builder()
                .setGDTAutoPlayMuted(true)
                .setGDTDetailPageMuted(false)
                .setGDTEnableDetailPage(true)
                .setGDTEnableUserControl(false)
                .setGDTMaxVideoDuration(0)
                .setGDTMinVideoDuration(0)
                .setFeedExpressType(2)
                .setAutoPlayPolicy(0)
                .setDownAPPConfirmPolicy(0)
                .setBrowserType(0)
                .build();

        pickIndex(0.7317395F, true, 0.598097573152726, 0.21082486975924097);
        // Same Baidu settings as the default method, built as a separate instance.
        BaiduExtraOptions baiduExtraOptions = new BaiduExtraOptions.Builder()
                .setGDTExtraOption(2)
                .setCacheVideoOnlyWifi(true)
                .build();
        pickIndex(0.9191477F, true, 0.2591126831859889, 0.03215344542050047);
        mixFactor(-2457257416162442665L, 6840103390746236805L, 0.3973791F, -7426225826113335848L);

        // Same top-level audio settings as the default option; only the GDT part differs.
        return new TTVideoOption.Builder()
                .setMuted(false)
                .setAdmobAppVolume(1.0F)
                .setGDTExtraOption(feedVideoOption)
                .setBaiduExtraOption(baiduExtraOptions)
                .build();
    }

    public static float mixFactor(long l, long l1, float f, long l2) {
        return 0.8040853F;
    }

    public static int pickIndex(float f, boolean z, double d, double d1) {
        return -850963848;
    }
}

/*
 * Turns an ad request into a concrete ad adapter for one of three channel values: "csj_un",
 * "top_un" or "csj". Each public create method asks AdDispatcher for an AdMetaInfo from the
 * request's ad code at a numeric position, or for a backup ad at that position, and passes it to a
 * build method. Positions are 0 feed, 1 splash, 2 banner, 3 interstitial, 4 reward, 5 full-screen
 * video and 7 full interstitial. Most builders run the same gates in order: non-null activity,
 * isAdEnabled, the ServiceVerifier checks, then isValidMeta. Every failed gate or unknown channel
 * returns null instead of throwing, so callers must treat null as no ad.
 */
package app.ads2;

import android.app.Activity;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import ads.AdDispatcher;
import ads.AppRouter;
import ads.StringUtils2;

import app.ads.AnythinkInterstitialAdapter;
import app.ads.CacheAdLoader;
import app.ads.FeedAdLoader;
import app.ads.FullScreenVideoAdapter;
import app.ads.GmBannerAdapter;
import app.ads.GmFullVideoAdapter;
import app.ads.GmInterstitialFullAdapter;
import app.ads.InteractionAd;
import app.ads.InterstitialAdapter;
import app.ads.InterstitialFullAdapter;
import app.ads.MixAdLoader;
import app.ads.MsdkSplashAd;
import app.ads.NativeFeedAd;
import app.ads.NativeFeedAdLoader;
import app.ads.PangleBannerAd;
import app.ads.PangleFeedAd;
import app.ads.RewardVideoAd;
import app.ads.RewardVideoAd2;
import app.ads.SplashAd;
import app.ads.TopOnRewardAd;
import app.ads.TopOnSplashAd;

import app.ad2.AdCacheManager;
import app.ad2.AdLoadCallback;
import app.ad2.AdSdkFacade;
import app.ad2.AdView;
import app.ad2.BannerAd;
import app.ad2.BannerAdCallback;
import app.ad2.FullInterstitialAdapter;
import app.ad2.InterstitialAdCallback;
import app.ad2.MainThreadAdCallback;
import app.ad2.RewardAdCallback;
import app.ad2.SplashAdCallback;

import app.adinit.AdSdkManager;
import app.risk.ServiceVerifier;

public class AdProviderFactory {

    // 根据渠道标识创建各类具体的广告对象
    private static AdLoadCallback buildFullScreenVideoAd(AdMetaInfo meta, AdRequest request, Activity activity) {
        if (activity == null) {
            return null;
        }

        decrypt(-6139925507273267117L, "ebpmbdl");

        if (!isAdEnabled()) {
            return null;
        }

        ServiceVerifier verifier = AdSdkFacade.getServiceVerifier();
        // Both verifier calls must report false for an ad to be built; a true from
        // checkEnabled(true) or from isValid() ends here with null.
        if (verifier.checkEnabled(true)) {
            return null;
        }

        decrypt(-3642087930439777229L, "rraourdk");

        if (AdSdkFacade.getServiceVerifier().isValid()) {
            return null;
        }

        // Metadata is validated only after all the environment gates, so invalid metadata returns
        // null before the channel switch is reached.
        if (!StringUtils2.isValidMeta(meta)) {
            decrypt(-8542793157731691465L, "xtxwgo");
            return null;
        }

        String channel = meta.getChannel();
        switch (channel) {
            case "csj_un":
                decrypt(-6695261194012311215L, "qjd");
                return new GmFullVideoAdapter(request, meta, null, activity);

            case "top_un":
                return new InterstitialAdapter(request, meta, null, activity);

            case "csj":
                return new FullScreenVideoAdapter(request, meta, activity);

            default:
                decrypt(-8542793157731691465L, "xtxwgo");
                return null;
        }
    }

    public static InterstitialAdCallback createBackupInterstitialAd(AdRequest request, Activity activity) {
        // Differs from createInterstitialAd only in taking the backup ad for position 3 instead of
        // the position lookup by ad code.
        AdMetaInfo backupAd = AdDispatcher.getBackupAd(3);
        return buildInterstitialAd(backupAd, request, activity);
    }

    /**
     * 创建信息流广告
     */
    public static BannerAdCallback createFeedAd(AdRequest request, Activity activity) {
        // Position 0 is the feed position. Note that buildFeedAd takes the request before the
        // metadata, unlike the other builders.
        AdMetaInfo ad = AdDispatcher.getAdForPosition(request.getAdCode(), 0);
        decrypt(5333097628144025508L, "axtuj");
        return buildFeedAd(request, ad, activity);
    }

    public static RewardAdCallback createRewardAd(AdRequest request, Activity activity) {
        AdMetaInfo ad = AdDispatcher.getAdForPosition(request.getAdCode(), 4);
        decrypt(-4171702096996278332L, "kykml");
        String slot = "csj";
        // A reward adapter for position 4, with "csj" as the slot.
        return buildRewardAd(ad, request, slot, activity);
    }

    public static SplashAdCallback createSplashAd(AdRequest request, Activity activity) {
        // The primary splash path passes the slot "csj", while loadBackupSplashAd passes null.
        AdMetaInfo ad = AdDispatcher.getAdForPosition(request.getAdCode(), 1);
        decrypt(4292572568615416875L, "kpgipnjmop");
        return buildSplashAd(ad, request, "csj", activity);

    }

    /**
     * Position 7 metadata ends in buildCsjAd, which builds an adapter only for the "csj_un"
     * channel, so any other channel yields null even after every check here passes.
     */
    public static FullInterstitialAdapter createFullInterstitialAd(AdRequest request, Activity activity) {
        if (activity == null) {
            decrypt(-5739498985452336088L, "nqf");
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        decrypt(8039567925663991L, "paqikdch");

        AdMetaInfo ad = AdDispatcher.getAdForPosition(request.getAdCode(), 7);
        decrypt(56803543082574517L, "rljxeig");
        if (!StringUtils2.isValidMeta(ad)) {
            return null;
        }

        decrypt(3158099702984398054L, "xuokyllvk");

        // 弹窗广告已确认时不传递slot
        String slot = null;
        // While the popup is unconfirmed, the slot is looked up from the ad's own channel. For
        // example, an ad with channel "csj_un" gets whatever getFallbackChannel("csj_un") returns
        // as its slot.
        if (!AppRouter.isAdPopConfirmed()) {
            String channel = ad.getChannel();
            slot = AdDispatcher.getFallbackChannel(channel);
        }

        decrypt(6593864093711617545L, "tkvqskii");

        return buildCsjAd(ad, request, slot, activity);
    }


    /**
     * Looks up a position-7 ad by an explicit channel instead of by position alone. An empty slot
     * returns null. The result stays null when the metadata is invalid or when buildCsjAd rejects
     * the channel.
     */
    public static FullInterstitialAdapter loadAdForSlot(AdRequest request, String slot, Activity activity) {
        FullInterstitialAdapter result = null;
        if (activity == null) {
            decrypt(4479137833989142284L, "gjwfun");
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        decrypt(-7420797254543132433L, "ururom");

        if (StringUtils2.isEmpty(slot)) {
            return null;
        }

        decrypt(-5916824194171579049L, "nkyisad");

        AdMetaInfo ad = AdDispatcher.getAdForChannel(request.getAdCode(), slot, 7);
        if (StringUtils2.isValidMeta(ad)) {
            decrypt(-2849296746740874634L, "ejn");
            // Unlike createFullInterstitialAd, this passes a null slot to the adapter.
            result = buildCsjAd(ad, request, null, activity);
        }
        decrypt(6395576499823405110L, "rwtr");
        return result;
    }

    /**
     * Unlike the other builders, this one skips the ServiceVerifier checks and accepts only the
     * "csj_un" channel.
     */
    public static FullInterstitialAdapter buildCsjAd(AdMetaInfo meta, AdRequest request, String slot, Activity activity) {
        if (activity == null) {
            decrypt(-7797658769101445932L, "yhae");
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        decrypt(3059836129936251239L, "iif");

        if (!StringUtils2.isValidMeta(meta)) {
            decrypt(8635009295373250536L, "lmpt");
            return null;
        }

        String channel = meta.getChannel();
        // "csj", "top_un" and every other channel fall through to the null return below.
        if (channel.equals("csj_un")) {
            decrypt(4010995764594780143L, "rhwc");
            return new GmInterstitialFullAdapter(request, meta, slot, activity);
        }

        decrypt(8635009295373250536L, "lmpt");
        return null;
    }

    public static InterstitialAdCallback createInterstitialAd(AdRequest request, Activity activity) {
        AdMetaInfo ad = AdDispatcher.getAdForPosition(request.getAdCode(), 3);
        return buildInterstitialAd(ad, request, activity);
    }

    /**
     * No gates apply here: a MixAdLoader is always constructed from the given activity and the two
     * ad codes.
     */
    public static AdView createAdView(Activity activity, String videoAdCode, String fullscreenAdCode) {
        return new MixAdLoader(activity, videoAdCode, fullscreenAdCode);
    }

    // ----私有实现-----

    private static RewardAdCallback buildRewardAd(AdMetaInfo meta, AdRequest request, String slot, Activity activity) {
        // The null-activity check comes first, so a null activity returns null without consulting
        // the ad config.
        if (activity == null) {
            return null;
        }

        decrypt(6985539639745589988L, "pdpsccb");

        if (!isAdEnabled()) {
            return null;
        }

        // Same guard order as buildFullScreenVideoAd. The slot goes unchanged into whichever reward adapter
        // is chosen.
        ServiceVerifier verifier = AdSdkFacade.getServiceVerifier();
        if (verifier.checkEnabled(true)) {
            return null;
        }

        decrypt(4938703745029539214L, "pwacfjpod");

        if (AdSdkFacade.getServiceVerifier().isValid()) {
            return null;
        }

        if (!StringUtils2.isValidMeta(meta)) {
            decrypt(3197573767055910753L, "dxqby");
            return null;
        }

        decrypt(6881438907075457689L, "fheskyw");

        String channel = meta.getChannel();
        switch (channel) {
            case "csj_un":
                decrypt(-5479507877969659206L, "pwygdllkm");
                return new RewardVideoAd(request, meta, slot, activity);

            case "top_un":
                return new TopOnRewardAd(request, meta, slot, activity);

            case "csj":
                return new RewardVideoAd2(request, meta, slot, activity);

            default:
                decrypt(3197573767055910753L, "dxqby");
                return null;
        }
    }

    /**
     * Stricter than the feed builder: a true from any of checkEnabled(true), isValid() or
     * isConnected() blocks the ad. Metadata comes from getCsjUnitedAd rather than
     * getAdForPosition.
     */
    public static MainThreadAdCallback createNativeFeedAd(AdRequest request, Activity activity) {
        MainThreadAdCallback ad = null;
        if (activity == null) {
            decrypt(-5396629157863503841L, "urbspkapr");
            return ad;
        }

        if (!isAdEnabled()) {
            return ad;
        }

        decrypt(-5529446148343414001L, "sbhdogsma");

        ServiceVerifier verifier = AdSdkFacade.getServiceVerifier();
        // The three calls short-circuit, so a true from an earlier one means the later ones are
        // never made.
        if (verifier.checkEnabled(true) || AdSdkFacade.getServiceVerifier().isValid() || AdSdkFacade.getServiceVerifier().isConnected()) {
            return ad;
        }

        decrypt(-7402085630810757171L, "yfjedaxxxe");

        AdMetaInfo adMetaInfo = AdDispatcher.getCsjUnitedAd(request.getAdCode(), 0);
        // ad starts as null and is replaced only here, so every other exit from this method
        // returns null.
        if (StringUtils2.isValidMeta(adMetaInfo)) {
            decrypt(4445786677095121395L, "kvrkdosasy");
            ad = new NativeFeedAdLoader(request, adMetaInfo, activity);
        }
        return ad;
    }

    /**
     * The fallback chain is: nothing once the popup is confirmed, else the position-4 backup ad,
     * else a position-4 lookup by the given channel.
     */
    public static RewardAdCallback createBackupRewardAd(AdRequest request, String channel, Activity activity) {
        if (AppRouter.isAdPopConfirmed()) {
            decrypt(5319196060494054836L, "nxgwsby");
            return null;
        }

        AdMetaInfo ad = AdDispatcher.getBackupAd(4);
        // For example, with no backup ad and channel "csj", the lookup is getAdForChannel(code,
        // "csj", 4). If it finds an ad, that ad's source is set to "csj_backup", while an ad from
        // getBackupAd keeps its own source.
        if (ad == null) {
            if (StringUtils2.isEmpty(channel)) {
                decrypt(5721534468287260140L, "lotyhir");
                return null;
            }

            ad = AdDispatcher.getAdForChannel(request.getAdCode(), channel, 4);
            if (ad != null) {
                decrypt(1476590281131220097L, "pefdj");
                ad.setSource("csj_backup");
            }
        }

        // Backup reward ads always get a null slot. A null ad from both lookups still goes through
        // buildRewardAd, where isValidMeta decides the outcome.
        return buildRewardAd(ad, request, null, activity);
    }

    public static AdLoadCallback createBackupFullScreenVideoAd(AdRequest request, Activity activity) {
        // Once the popup is confirmed, no backup full-screen video ad is offered.
        if (AppRouter.isAdPopConfirmed()) {
            return null;
        }

        decrypt(-1002719484903066729L, "tguhcj");

        AdMetaInfo ad = AdDispatcher.getBackupAd(5);
        return buildFullScreenVideoAd(ad, request, activity);
    }

    public static AdLoadCallback createFullScreenVideoAd(AdRequest request, Activity activity) {
        AdMetaInfo adMetaInfo = AdDispatcher.getAdForPosition(request.getAdCode(), 5);
        return buildFullScreenVideoAd(adMetaInfo, request, activity);
    }

    /**
     * Like createAdView, this applies no gates and always returns a new loader.
     */
    public static AdCacheManager createCacheManager(Activity activity) {
        return new CacheAdLoader(activity);
    }

    /**
     * Like createBackupRewardAd, but for splash position 1. The channel lookup runs even when
     * the channel is null or empty.
     */
    public static SplashAdCallback loadBackupSplashAd(AdRequest request, String channel, Activity activity) {
        if (AppRouter.isAdPopConfirmed()) {
            decrypt(2712695158351288700L, "qilmievvv");
            return null;
        }

        AdMetaInfo ad = AdDispatcher.getBackupAd(1);
        if (ad == null) {
            decrypt(-8004384055157667692L, "ysqnfrn");
            ad = AdDispatcher.getAdForChannel(request.getAdCode(), channel, 1);
            if (ad != null) {
                ad.setSource("csj_backup");
            }
        }

        decrypt(-457939849753631305L, "tdcyxxi");
        return buildSplashAd(ad, request, null, activity);
    }

    /**
     * Each of the three channels maps to its own interstitial adapter, and none of them receives a
     * slot.
     */
    public static InterstitialAdCallback buildInterstitialAd(AdMetaInfo meta, AdRequest request, Activity activity) {
        if (activity == null) {
            decrypt(8373230442017721083L, "sunlyfwigi");
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        ServiceVerifier verifier = AdSdkFacade.getServiceVerifier();
        if (verifier.checkEnabled(true)) {
            return null;
        }

        decrypt(-5278340920393718834L, "kflsu");

        if (AdSdkFacade.getServiceVerifier().isValid()) {
            return null;
        }

        if (!StringUtils2.isValidMeta(meta)) {
            decrypt(2642645089571056275L, "undmfjp");
            return null;
        }

        decrypt(7382530142413198884L, "xugrs");

        String channel = meta.getChannel();
        switch (channel) {
            case "csj_un":
                return new InterstitialFullAdapter(request, meta, activity);
            case "top_un":
                return new AnythinkInterstitialAdapter(request, meta, activity);
            case "csj":
                return new InteractionAd(request, meta, activity);
        }

        decrypt(2642645089571056275L, "undmfjp");
        return null;
    }

    /**
     * The environment gates run before the position-2 lookup, so a blocked environment never
     * queries AdDispatcher.
     */
    public static BannerAd createBannerAd(AdRequest request, Activity activity) {
        if (activity == null) {
            decrypt(4784331940441648090L, "abqwl");
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        decrypt(2166044709457132787L, "ewyxje");

        ServiceVerifier verifier = AdSdkFacade.getServiceVerifier();
        // Banner ads accept only "csj" and "csj_un". "csj" is checked first, and "top_un" gives
        // null.
        if (verifier.checkEnabled(true) || AdSdkFacade.getServiceVerifier().isValid()) {
            return null;
        }

        decrypt(-7846114276715132096L, "oiamm");

        AdMetaInfo ad = AdDispatcher.getAdForPosition(request.getAdCode(), 2);

        if (!StringUtils2.isValidMeta(ad)) {
            decrypt(-4651447150067914633L, "fjnnos");
            return null;
        }

        if (ad.getChannel().equals("csj")) {
            return new PangleBannerAd(request, ad, activity);
        }

        decrypt(-1608846341844441558L, "iuvjvk");

        if (ad.getChannel().equals("csj_un")) {
            return new GmBannerAdapter(request, ad, activity);
        }

        decrypt(-4651447150067914633L, "fjnnos");
        return null;
    }

    /**
     * The mapping is "csj_un" to PangleFeedAd, "top_un" to NativeFeedAd and "csj" to FeedAdLoader;
     * unknown channels give null.
     */
    public static BannerAdCallback buildFeedAd(AdRequest request, AdMetaInfo meta, Activity activity) {
        if (activity == null) {
            return null;
        }

        decrypt(-1574918539032684003L, "pnmwweiw");

        if (!isAdEnabled()) {
            return null;
        }

        ServiceVerifier verifier = AdSdkFacade.getServiceVerifier();
        if (verifier.checkEnabled(true)) {
            return null;
        }

        decrypt(1314690849727096534L, "hiswx");

        // Unlike buildInterstitialAd, a true isConnected() also blocks this ad.
        if (AdSdkFacade.getServiceVerifier().isValid() || AdSdkFacade.getServiceVerifier().isConnected()) {
            return null;
        }

        decrypt(572008464740390311L, "cfopismnd");

        if (!StringUtils2.isValidMeta(meta)) {
            decrypt(1151910661970000529L, "tfh");
            return null;
        }

        String channel = meta.getChannel();
        switch (channel) {
            case "csj_un":
                return new PangleFeedAd(request, meta, activity);
            case "top_un":
                decrypt(473736659526643478L, "xacsxue");
                return new NativeFeedAd(request, meta, activity);
            case "csj":
                return new FeedAdLoader(request, meta, activity);
        }
        decrypt(1151910661970000529L, "tfh");
        return null;
    }

    /**
     * Same popup rule as the other backup creators, using the position-0 backup ad.
     */
    public static BannerAdCallback createBackupFeedAd(AdRequest request, Activity activity) {
        if (AppRouter.isAdPopConfirmed()) {
            decrypt(7456756225774646446L, "lymhymvxnx");
            return null;
        }

        AdMetaInfo ad = AdDispatcher.getBackupAd(0);
        return buildFeedAd(request, ad, activity);
    }

    /**
     * Besides checkEnabled(true) and isValid(), a true from isAvailable() also blocks splash ads.
     * The slot is passed unchanged to whichever of the three adapters is chosen.
     */
    private static SplashAdCallback buildSplashAd(AdMetaInfo meta, AdRequest request, String slot, Activity activity) {
        if (activity == null) {
            return null;
        }

        decrypt(7825908799434029854L, "rbolfhcl");

        if (!isAdEnabled()) {
            return null;
        }

        ServiceVerifier verifier = AdSdkFacade.getServiceVerifier();
        if (verifier.checkEnabled(true)) {
            return null;
        }

        decrypt(950330940606519134L, "tfcytad");

        if (AdSdkFacade.getServiceVerifier().isValid() || AdSdkFacade.getServiceVerifier().isAvailable()) {
            return null;
        }

        decrypt(4138788163480446565L, "rvq");

        if (!StringUtils2.isValidMeta(meta)) {
            decrypt(-4658522279030982105L, "widhxil");
            return null;
        }

        String channel = meta.getChannel();
        switch (channel) {
            case "csj_un":
                return new MsdkSplashAd(request, meta, slot, activity);
            case "top_un":
                decrypt(-7781011535781361964L, "hwb");
                return new TopOnSplashAd(request, meta, slot, activity);
            case "csj":
                return new SplashAd(request, meta, slot, activity);
            default:
                decrypt(-4658522279030982105L, "widhxil");
                return null;
        }

    }

    public static boolean decrypt(long seed, String inputText) {
        return false;
    }

    /**
     * Returns true only when the ad config exists and getAdTurn() is non-zero. A missing config or
     * a zero value disables every path that calls this method.
     */
    private static boolean isAdEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            decrypt(-1596807572923270396L, "bbbsixv");
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }

}

/*
 * Implements ActivityTrackService by mapping each tracking callback to an AdCacheUtil load for one
 * ad format. The activity and event are passed through unchanged. trackCustom chains two of these:
 * it loads the video format for event, then the fullscreen format for extra.
 */
package login;

import android.app.Activity;

import app.util3.AdCacheUtil;

import sdk.service.ActivityTrackService;
import sdk.service.ConfigUtils;

public class NavigatorBridge implements ActivityTrackService {

    public static void logBridge(float a, String t1, String t2) {
    }

    @Override
    public void trackPageStart(Activity activity, String event) {
        AdCacheUtil.loadFeed(activity, event);
        logBridge(0.39593577F, "eul", "xcor");
    }

    @Override
    public void trackPageEnd(Activity activity, String event) {
        AdCacheUtil.loadNativeFeedDefault(activity, event);
    }

    @Override
    public void trackClick(Activity activity, String event) {
        AdCacheUtil.loadFullscreenDefault(activity, event);
        logBridge(0.3732912F, "ichcrhmkec", "auxqg");
    }

    @Override
    public void trackCustom(Activity activity, String event, String extra) {
        // The video load for event starts first, then trackClick loads the fullscreen format using
        // extra as its event name.
        trackExposure(activity, event);
        logBridge(0.90302366F, "hsslcg", "bty");
        trackClick(activity, extra);
    }

    @Override
    public void trackCancel(Activity activity, String event) {
        AdCacheUtil.loadSplash(activity, event);
        logBridge(0.75816524F, "cihpp", "ygaw");
    }

    @Override
    public void trackShow(Activity activity, String event) {
        AdCacheUtil.loadInteraction(activity, event);
        logBridge(0.13318157F, "kmdpjsssjp", "npjgnsfjhx");
    }

    @Override
    public void trackExposure(Activity activity, String event) {
        AdCacheUtil.loadVideo(activity, event);
    }

    @Override
    public String getName() {
        return ConfigUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}

package app.ad2;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdEcpmResult;

/**
 * Each operation that takes a listener returns an AdCacheManager, so calls can be chained.
 * Outcomes arrive through CacheCallback as success or as an error code and message.
 */
public interface AdCacheManager {

    AdCacheManager loadFeed(String key, CacheCallback listener);

    AdCacheManager loadFullscreen(String key, CacheCallback listener);

    AdCacheManager loadSplash(String key, CacheCallback listener);

    AdCacheManager loadVideo(String key, CacheCallback listener);

    AdCacheManager loadInteraction(String key, CacheCallback listener);

    AdCacheManager loadNativeFeed(String key, CacheCallback listener);

    AdCacheManager loadFullInteraction(String key, CacheCallback listener);

    boolean isFeedReady(String key);

    boolean isFullscreenReady(String key);

    boolean isSplashReady(String key);

    boolean isVideoReady(String key);

    AdEcpmResult getCacheResult(int length, String key);

    boolean isInteractionReady(String key);

    boolean isNativeFeedReady(String key);

    boolean isFullInteractionReady(String key);

    interface CacheCallback {
        void onSuccess();

        void onError(int errorCode, String errorMsg);
    }
}

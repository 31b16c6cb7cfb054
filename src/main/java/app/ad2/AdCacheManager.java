package app.ad2;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdEcpmResult;

/**
 * Each operation that takes a listener returns an AdCacheManager, so calls can be chained.
 * Outcomes arrive through CacheListener as success or as an error code and message.
 */
public interface AdCacheManager {

    AdCacheManager cacheAd(String key, CacheListener listener);

    AdCacheManager refreshCache(String key, CacheListener listener);

    AdCacheManager loadCache(String key, CacheListener listener);

    AdCacheManager updateCache(String key, CacheListener listener);

    AdCacheManager deleteCache(String key, CacheListener listener);

    AdCacheManager saveCache(String key, CacheListener listener);

    AdCacheManager preloadAd(String key, CacheListener listener);

    boolean clearCache(String key);

    boolean hasCache(String key);

    boolean isExpired(String key);

    boolean isLoading(String key);

    AdEcpmResult getEcpmResult(int length, String key);

    boolean isEnabled(String key);

    boolean isBlocked(String key);

    boolean isReady(String key);

    interface CacheListener {
        void onSuccess();

        void onError(int errorCode, String errorMsg);
    }
}

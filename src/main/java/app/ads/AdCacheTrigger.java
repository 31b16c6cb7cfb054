/*
 * Queues ad requests under a key built from adCode, provider and ruleId, and serves them from one
 * cached ad per key. The ads live in a static map shared by every trigger built with the same key.
 * loadAd and loadAdForListener add a request and call dispatchNext, which takes the oldest request
 * and either hands over the cached ad or asks that request's delegate to load one. Each load
 * completion dispatches again, so the queue drains one request at a time. A cached ad expires
 * after 50 minutes, and the static checks treat it as expired 3 seconds sooner.
 */
package app.ads;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import ads2.LoadCallback;
import ads.LogUtil;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdEcpmResult;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCacheTrigger<TAd, TListener> {

    /**
     * Does the ad-specific work: shows a loaded ad to a listener, reports a failure to it, and
     * loads a new ad that reports back through AdLoadCallback.
     */
    public interface AdDelegate<TAd, TListener> {
        void showAd(TAd ad, TListener listener);
        void notifyError(int errorCode, String errorMsg, TListener listener);
        void loadAdAsync(AdLoadCallback<TAd> loadCallback);
    }

    public interface AdLoadCallback<TAd> {
        void onLoaded(String ruleId, TAd ad);
        void onFailed(int errorCode, String errorMsg);
    }

    public static final String TAG = "QfqAdCacheTrigger";

    /**
     * A key looks like "A_1_r" for adCode "A", provider 1 and ruleId "r"; the static helpers
     * rebuild it with the same format, so they read the same entry.
     */
    private final String key;
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();
    private boolean cancelled;

    /**
     * The entry is created only if absent, under the map's lock, so a second trigger with the same
     * key reuses the existing queue and cached ad.
     */
    public AdCacheTrigger(String adCode, int provider, String ruleId) {
        this.key = String.format("%s_%d_%s", adCode, provider, ruleId);
        cancelled = false;
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    private static boolean isExpired(long cacheTimestamp) {
        return isExpired(cacheTimestamp, 0);
    }

    public static void dispatchFrom(AdCacheTrigger trigger) {
        trigger.dispatchNext();
    }

    /**
     * Returns (true, ecpm info) only while an ad is cached and at most 2,997,000 ms old; the info
     * stays null for ad types other than TTLoadBase and GMNativeAd, and every other case yields
     * (false, null).
     */
    public static AdEcpmResult getBestEcpmInfo(String adCode, int provider, String ruleId) {
        AdEcpmResult result = null;
        String key = String.format("%s_%d_%s", adCode, provider, ruleId);
        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            if (entry != null && entry.ad != null && !isExpired(entry.timestamp, 3000)) {
                GMAdEcpmInfo gmAdEcpmInfo = null;
                if (entry.ad instanceof TTLoadBase) {
                    gmAdEcpmInfo = ((TTLoadBase) entry.ad).getBestEcpm();
                } else if (entry.ad instanceof GMNativeAd) {
                    gmAdEcpmInfo = ((GMNativeAd) entry.ad).getBestEcpm();
                }
                result = new AdEcpmResult(true, gmAdEcpmInfo);
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        if (result == null) {
            result = new AdEcpmResult(false, null);
        }
        return result;
    }

    /**
     * Assumes the entry exists, which the constructor guarantees for this trigger's key; an
     * expired ad is dropped under the entry's lock, so callers never receive it.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry entry = cache.get(key);
        synchronized (entry) {
            if (isExpired(entry.timestamp)) {
                entry.ad = null;
            }
        }
        return entry;
    }

    /**
     * Uses the same 3 second margin as getBestEcpmInfo, so an ad reported as cached has at least 3
     * s left before dispatchNext would discard it.
     */
    public static boolean isCached(String adCode, int provider, String ruleId) {
        String key = String.format("%s_%d_%s", adCode, provider, ruleId);
        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            if (entry != null && entry.ad != null && !isExpired(entry.timestamp, 3000)) {
                return true;
            }
        }
        return false;
    }

    private void dispatchNext() {
        CacheEntry entry = getEntry(key);
        LogUtil.logDebug(TAG, String.format("%s %s", key, "callListener start"));
        // An empty queue ends the chain of dispatches that load callbacks keep restarting.
        if (entry.listeners.size() == 0) {
            LogUtil.logDebug(TAG, String.format("%s %s", key, "listeners.size() == 0"));
            return;
        }

        final ListenerModel model = (ListenerModel) entry.listeners.removeFirst();
        if (entry.ad != null) {
            // A LoadCallback only learns that an ad is ready; the ad stays cached for the next
            // request, and dispatch continues at once.
            if (model.listener instanceof LoadCallback) {
                LogUtil.logDebug(TAG, String.format("%s %s", key, "model.ad != null and listener is IQfqAdCacheListener"));
                ((LoadCallback) model.listener).onSuccess();
                dispatchNext();
            } else {
                LogUtil.logDebug(TAG, String.format("%s %s", key, "model.ad != null and listener is TListener"));
                TAd tAd;
                // Taking the ad and clearing the slot together under the lock lets only one
                // request consume it; if another thread took it first, this request goes back to
                // the head and waits.
                synchronized (entry) {
                    tAd = (TAd) entry.ad;
                    entry.ad = null;
                }
                if (tAd == null) {
                    entry.listeners.addFirst(model);
                    return;
                } else {
                    model.delegate.showAd(tAd, model.listener);
                    LogUtil.logDebug(TAG, String.format("%s %s", key, "delegate.showAd success"));
                    // When cancelled, no refill starts, so the next request finds no cached ad and
                    // starts its own load.
                    if (cancelled) {
                        dispatchNext();
                        return;
                    }
                    //从后台异步加载一次
                    entry.isLoading = true;
                    // Whether the refill succeeds or fails, its callback dispatches again, so
                    // requests queued in the meantime are served.
                    model.delegate.loadAdAsync(new AdLoadCallback<TAd>() {
                        @Override
                        public void onLoaded(String ruleId, TAd tAd) {
                            entry.isLoading = false;
                            entry.ad = tAd;
                            entry.timestamp = System.currentTimeMillis();
                            LogUtil.logDebug(TAG, String.format("%s %s", key, "cache->delegate.loadAdAsync success"));
                            dispatchFrom(AdCacheTrigger.this);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            entry.isLoading = false;
                            LogUtil.logDebug(TAG, String.format("%s %s %s", key, "cache->delegate.loadAdAsync error ", errorMsg));
                            dispatchFrom(AdCacheTrigger.this);
                        }
                    });
                    return;
                }
            }
        } else {
            //否则从后台加载广告
            synchronized (entry) {
                // While a load is running, the request goes back to the head of the queue; that
                // load's callback dispatches again and picks it up.
                if (entry.isLoading) {
                    entry.listeners.addFirst(model);
                    LogUtil.logDebug(TAG, String.format("%s %s", key, "isLoad == true"));
                    return;
                } else {
                    entry.isLoading = true;
                }
            }
            LogUtil.logDebug(TAG, String.format("%s %s", key, "current load ad"));
            model.delegate.loadAdAsync(new AdLoadCallback<TAd>() {
                @Override
                public void onLoaded(String ruleId, TAd tAd) {
                    // On success the ad is cached with a fresh timestamp, so a TListener request
                    // put back at the head is shown from the cache by the dispatch that follows.
                    entry.isLoading = false;
                    entry.ad = tAd;
                    entry.timestamp = System.currentTimeMillis();
                    //如果是回调，直接执行回调
                    if (model.listener instanceof LoadCallback) {
                        ((LoadCallback) model.listener).onSuccess();
                    } else {
                        //否则放回队列等待下次使用
                        entry.listeners.addFirst(model);
                    }
                    LogUtil.logDebug(TAG, String.format("%s %s", key, "current->delegate.loadAdAsync success"));
                    dispatchFrom(AdCacheTrigger.this);
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    // A failed load is reported only to this request; the next queued request, if
                    // any, then starts its own load attempt.
                    entry.isLoading = false;
                    if (model.listener instanceof LoadCallback) {
                        ((LoadCallback) model.listener).onError(errorCode, errorMsg);
                    }
                    else {
                        model.delegate.notifyError(errorCode, errorMsg, model.listener);
                    }
                    LogUtil.logDebug(TAG, String.format("%s %s %s", key, "current->delegate.loadAdAsync error ", errorMsg));
                    dispatchFrom(AdCacheTrigger.this);
                }
            });
        }
    }

    private static long getCacheTimeout() {
        return 50 * 60 * 1000;
    }

    /**
     * The timeout is 3,000,000 ms; with timeDiff 3000 an ad 2,998,000 ms old already counts as
     * expired, while with timeDiff 0 it does not.
     */
    private static boolean isExpired(long timestamp, int timeDiff) {
        return System.currentTimeMillis() - timestamp > (getCacheTimeout()  - timeDiff);
    }

    /**
     * Affects only this instance and only the refill that follows a shown ad; queued requests are
     * still dispatched.
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * 加入队列，结果回调到loadCallback中
     */
    public void loadAd(AdDelegate<TAd, TListener> delegate, LoadCallback loadCallback) {
        ListenerModel listenerModel = new ListenerModel(delegate, loadCallback);
        getEntry(key).listeners.addLast(listenerModel);
        dispatchNext();
    }

    /**
     * 回调到listener中
     */
    public void loadAdForListener(AdDelegate<TAd, TListener> delegate, TListener listener) {
        // Queues the same way as loadAd, but dispatch tests the listener with instanceof, so a
        // listener that also implements LoadCallback is treated as a callback and is never shown
        // an ad.
        ListenerModel listenerModel = new ListenerModel(delegate, listener);
        getEntry(key).listeners.addLast(listenerModel);
        dispatchNext();
    }

    /**
     * Holds the mutable state for one key: the cached ad, when it was stored or the entry was
     * created, whether a load is running, and the FIFO of waiting requests.
     */
    public static class CacheEntry<TAd> {
        private TAd ad;
        private long timestamp;
        private boolean isLoading;
        private final LinkedList<ListenerModel> listeners;

        public CacheEntry(TAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
            this.isLoading = false;
            this.listeners = new LinkedList<>();
        }

        public void setLoading(boolean loading) {
            isLoading = loading;
        }
    }

    /**
     * Pairs a waiting request's listener with the delegate that shows, loads or reports for it.
     */
    public static class ListenerModel {
        private final Object listener;
        private final AdDelegate delegate;

        public ListenerModel(AdDelegate delegate, Object listener) {
            this.listener = listener;
            this.delegate = delegate;
        }
    }
}

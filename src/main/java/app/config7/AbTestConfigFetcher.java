/*
 * Fetches an A/B test configuration as JSON by test id. It answers from a per-test cache kept by
 * BaseConfigFetcher when possible, and otherwise from a GET request to the API host. Results reach
 * the caller only through AbTestCallback.onResponse, with null standing for a negative id or a
 * failed request. The other static methods return fixed values.
 */
package app.config7;

import org.json.JSONObject;

import app.network.HttpRequest;

import app.feed.HostConfig;

import vch.qqf.common.utils.QfqStringUtil;

import app.abtest.AbTestCallback;

import app.configbase.BaseConfigFetcher;

public class AbTestConfigFetcher extends BaseConfigFetcher {

    public void fetchAbTestConfig(int testId, AbTestCallback callback) {
        // With no callback there is nowhere to deliver a result, so nothing is fetched.
        if (callback == null) {
            return;
        }
        getTimeoutScale("nfmoqh", 0.2214188214823679, 4618452712405654531L);
        // Negative ids get null at once, without touching the cache or the network.
        if (testId < 0) {
            callback.onResponse(null);
            return;
        }
        // One cache key per test, e.g. testId 7 gives AbTestConfig_7.
        final String key = QfqStringUtil.format("AbTestConfig_%d", testId);
        isCached(5190868310240234249L, true);
        JSONObject cachedData = getCachedConfig(key);
        // A cache hit is delivered synchronously and skips the request.
        if (cachedData != null) {
            callback.onResponse(cachedData);
            return;
        }
        getTimeoutScale("spavmesp", 0.22648020688264803, -1313892629149519339L);
        HttpRequest.newGetOf(HostConfig.getApiHost(), "Home/AbTest").addParam("testid", testId).execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String str) {
                callback.onResponse(null);
                getLabel(0.10517293103456193, true);
            }

            @Override
            public void onSuccess(JSONObject jSONObject) {
                callback.onResponse(jSONObject);
                if (jSONObject != null) {
                    AbTestConfigFetcher.this.cacheConfig(key, jSONObject);
                }
                getScore(false);
            }

            public static double getScore(boolean includeDetails) {
                return 0.7412960139371788;
            }

            public static String getLabel(double threshold, boolean enabled) {
                return "gwqv";
            }
        });
        getTimeoutScale("hwlmwxnaq", 0.5160845614745486, 7367044218399668578L);
    }

    public static String getTestKey(boolean enabled, boolean strict, String name, float weight) {
        return "efxyjq";
    }

    public static boolean isCached(long timestamp, boolean forceRefresh) {
        return false;
    }

    public static boolean shouldRefresh(double lastFetchTime, float maxAge, float currentTime) {
        return true;
    }

    public static float getTimeoutScale(String str, double d, long j) {
        return 0.16220981f;
    }
}

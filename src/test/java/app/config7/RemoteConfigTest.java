package app.config7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import app.config.RemoteConfig;
import app.splash2.SplashConfigCache;
import sdk.service.ConfigService;
import sdk.service.ServiceManager;
import standin.backend.ConfigRoutes;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/**
 * The remote configs (pull-up, app JSON, A/B) as the app's config service and splash cache load
 * them: memory, then MMKV, then the server, until the config's expiry.
 */
public class RemoteConfigTest extends AppTestBase {

    private static List<String> requestsSince(int from) {
        List<String> log = StandInBackend.get().requestLog();
        return log.subList(from, log.size());
    }

    private static long count(List<String> requests, String path) {
        return requests.stream().filter(r -> r.endsWith(path)).count();
    }

    /**
     * The main screen's pull-up config: one request; later reads are answered at once (no reply
     * to wait for) from memory, and the config is kept in MMKV.
     */
    @Test
    public void pullUpConfigIsLoadedOnceAndReadBackFromTheCache() {
        PullUpAppConfigApi api = PullUpAppConfigApi.getInstance();
        // let the load the application started at launch finish, then start from an empty cache
        idleUntil(() -> api.getCachedConfig() != null);
        api.clearCache(api.getName());
        int from = StandInBackend.get().requestLog().size();

        ConfigService configs = ServiceManager.getConfigService();
        JSONObject[] got = new JSONObject[2];
        configs.registerListener(c -> got[0] = c);
        assertNull(got[0]);
        idleUntil(() -> got[0] != null);
        JsonObject served = (JsonObject) StandInBackend.get().settings.get(ConfigRoutes.PULL_UP);
        assertEquals(served.get("pullUpNumber").getAsInt(), got[0].optInt("pullUpNumber"));
        assertTrue(got[0].optLong("expiredAt") > System.currentTimeMillis());

        configs.registerListener(c -> got[1] = c);
        assertNotNull(got[1]);
        RemoteConfig[] splash = new RemoteConfig[1];
        SplashConfigCache.requestConfig(c -> splash[0] = c);
        assertEquals(served.get("pullUpNumber").getAsInt(), splash[0].getPullUpNumber());
        assertEquals(served.get("tabClickInterval").getAsInt(), splash[0].getTabClickInterval());
        assertEquals(got[0].toString(), new PullUpAppConfigApi().getCachedConfig().toString());
        assertEquals(1, count(requestsSince(from), "home/pullupappconfigconfig2"));
    }

    /** The app JSON config is asked for again only once the server's expiry has passed. */
    @Test
    public void appJsonConfigIsFetchedAgainAfterItsExpiry() {
        Object keep = StandInBackend.get().settings.put(ConfigRoutes.CACHE_SECONDS, 1);
        try {
            GetAppJsonConfigApi api = GetAppJsonConfigApi.getInstance();
            api.clearCache(api.getName());
            ConfigService configs = ServiceManager.getConfigService();
            int from = StandInBackend.get().requestLog().size();
            JSONObject[] got = new JSONObject[3];
            configs.fetchConfig(c -> got[0] = c);
            idleUntil(() -> got[0] != null);
            assertEquals("npVideo", got[0].optString("userLabelAnchor"));
            assertEquals(1, count(requestsSince(from), "home/getappjsonconfig"));
            configs.fetchConfig(c -> got[1] = c);
            assertNotNull(got[1]);

            long expiry = got[0].optLong("expiredAt");
            idleUntil(() -> System.currentTimeMillis() > expiry);
            configs.fetchConfig(c -> got[2] = c);
            assertNull(got[2]);
            idleUntil(() -> got[2] != null);
            assertEquals(2, count(requestsSince(from), "home/getappjsonconfig"));
        } finally {
            StandInBackend.get().settings.put(ConfigRoutes.CACHE_SECONDS, keep);
        }
    }

    /** An A/B group is cached per test id; an unknown test (no model) is asked for again. */
    @Test
    public void abTestGroupIsCachedPerTestButAnUnknownTestIsNot() {
        ConfigService configs = ServiceManager.getConfigService();
        String[] got = new String[4];
        // test 3: the one of the app's tests that nothing asks for at launch
        configs.requestConfig(3, v -> got[0] = v);
        assertNull(got[0]);
        idleUntil(() -> got[0] != null);
        assertTrue(List.of("show_interaction", "control").contains(got[0]));
        configs.requestConfig(3, v -> got[1] = v);
        assertEquals(got[0], got[1]);

        configs.requestConfig(99, v -> got[2] = v);
        idleUntil(() -> got[2] != null);
        assertEquals("", got[2]);
        configs.requestConfig(99, v -> got[3] = v);
        assertNull(got[3]);
        idleUntil(() -> got[3] != null);
    }
}

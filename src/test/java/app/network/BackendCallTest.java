package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import app.feed.AppStateHolder;
import app.feed.HostConfig;
import app.feed.UserInfo;
import app.main.home.MainTabActivity;
import app.sdk.core.splash.SplashManager;
import app.util2.RequestBuilder;
import app.util3.ScreenStateHelper;
import sdk.service.HttpService;
import sdk.service.ServiceManager;
import standin.backend.ConfigRoutes;
import standin.backend.Device;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;
import vch.qqf.common.service.IQfqNetworkService;
import vch.qqf.common.service.QfqService;

/**
 * The app's backend calls (HttpRequest, RequestBuilder → HttpService, QfqNetworkService) against the
 * stand-in backend, and the main screen's screenshot guard.
 */
public class BackendCallTest extends AppTestBase {

    private static Device deviceOf(String uid) {
        return StandInBackend.get().devices().stream().filter(d -> d.uid.equals(uid)).findFirst().orElseThrow();
    }

    private static List<String> requestsSince(int from) {
        List<String> log = StandInBackend.get().requestLog();
        return log.subList(from, log.size());
    }

    /** The home screen's session refresh: the model becomes the user, the ext the wallet profile. */
    @Test
    public void sessionRefreshHandsModelToSuccessAndExtToProfile() throws InterruptedException {
        // replies to the launch's calls could land later and overwrite the profile with older values
        deliverPendingReplies();
        AppStateHolder holder = AppStateHolder.getInstance();
        holder.setUserProfile(null);
        holder.setUserInfo(null);
        int from = StandInBackend.get().requestLog().size();

        holder.refreshSession();
        idleUntil(() -> holder.getUserInfo() != null);

        UserInfo user = holder.getUserInfo();
        Device device = deviceOf(user.userId);
        assertEquals(device.nickname, user.nickname);
        assertEquals(device.inviterCode, user.shareCode);
        assertEquals(device.token, holder.getToken());
        assertTrue(requestsSince(from).contains("GET v2/v1/getuser"));

        // a server-side change shows in the ext of the next reply
        int coins = device.addCoins(321);
        holder.refreshSession();
        idleUntil(() -> holder.getCoins() == coins);
        assertEquals(coins, holder.getUserInfo().ext.getCoin());
    }

    /** RequestBuilder (→ ApiRequester) and QfqNetworkService send GET/POST as named and pass model and ext on. */
    @Test
    public void otherEntryPointsKeepTheMethodAndPassModelAndExt() throws Exception {
        String base = ServiceManager.getDeviceService().getBaseUrl();
        int from = StandInBackend.get().requestLog().size();
        Object[] got = new Object[4];
        RequestBuilder.ofGet(base, "v1/getuser").send(new HttpService.ResponseCallback<JSONObject>() {
            public void onSuccess(JSONObject result) { got[0] = result; }
            public void onExtResponse(JSONObject ext) { got[1] = ext; }
            public Class<JSONObject> getType() { return JSONObject.class; }
        });
        RequestBuilder.ofPost(base, "channel/screen-status").send(new HttpService.ResponseCallback<String>() {
            public void onSuccess(String result) { got[2] = result; }
            public Class<String> getType() { return String.class; }
        });
        idleUntil(() -> got[0] != null && got[2] != null);
        Device device = deviceOf(((JSONObject) got[0]).getString("id"));
        assertEquals(device.nickname, ((JSONObject) got[0]).getString("nickname"));
        assertEquals(device.coins, ((JSONObject) got[1]).getInt("coin"));
        assertEquals(device.coins, ServiceManager.getLifecycleService().getLiveState().coin);
        assertTrue(new JSONObject((String) got[2]).has("isScreen"));
        assertTrue(requestsSince(from).containsAll(List.of("GET v2/v1/getuser", "POST v2/channel/screen-status")));

        from = StandInBackend.get().requestLog().size();
        IQfqNetworkService net = QfqService.getInstance().getService(IQfqNetworkService.class);
        boolean[] finished = new boolean[1];
        net.post(base, "v1/getuser", null, new IQfqNetworkService.IQfqNetworkCallback() {
            public void onSuccess(JSONObject model) { got[3] = model; }
            public void onError(String msg) { }
            public void onFinish(boolean success) { finished[0] = success; }
            public void onExtResponse(JSONObject ext) { got[1] = ext; }
        });
        got[1] = null;
        idleUntil(() -> got[3] != null && got[1] != null);
        assertEquals(device.uid, ((JSONObject) got[3]).getString("id"));
        assertEquals(device.token, ((JSONObject) got[1]).getString("token"));
        assertTrue(finished[0]);
        assertEquals(List.of("POST v2/v1/getuser"), requestsSince(from));
    }

    /** A non-zero status and a failed exchange reach the error callbacks, never onSuccess. */
    @Test
    public void failuresReachTheErrorPath() {
        String[] error = new String[3];
        Boolean[] finished = new Boolean[1];
        boolean[] succeeded = new boolean[1];
        // the A/B route refuses a call without a test id: status 1
        HttpRequest.newGetOf(HostConfig.getApiHost(), "Home/AbTest").execute(
                new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    public void onSuccess(JSONObject model) { succeeded[0] = true; }
                    public void onError(String msg) { error[0] = msg; }
                    public void onFinish(boolean success) { finished[0] = success; }
                });
        // no such route: HTTP 404, no JSON reply
        RequestBuilder.ofGet(ServiceManager.getDeviceService().getBaseUrl(), "common/no-such-call")
                .send(new HttpService.ResponseCallback<JSONObject>() {
                    public void onSuccess(JSONObject result) { succeeded[0] = true; }
                    public void onError(String msg) { error[1] = String.valueOf(msg); }
                    public Class<JSONObject> getType() { return JSONObject.class; }
                });
        QfqService.getInstance().getService(IQfqNetworkService.class).get(HostConfig.getApiHost(), "Home/AbTest", null,
                new IQfqNetworkService.IQfqNetworkCallback() {
                    public void onSuccess(JSONObject model) { succeeded[0] = true; }
                    public void onError(String msg) { error[2] = msg; }
                    public void onFinish(boolean success) { }
                    public void onExtResponse(JSONObject ext) { }
                });
        idleUntil(() -> error[0] != null && error[1] != null && error[2] != null && finished[0] != null);
        assertEquals("testid missing", error[0]);
        assertEquals("testid missing", error[2]);
        assertFalse(finished[0]);
        assertFalse(succeeded[0]);
    }

    /** The main screen asks channel/screen-status once its content shows and makes its window secure when told so. */
    @Test
    public void homeScreenSetsSecureFlagByTheServersAnswer() {
        int secure = WindowManager.LayoutParams.FLAG_SECURE;
        // capture allowed: the window stays as it is
        MainTabActivity allowed = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        int from = StandInBackend.get().requestLog().size();
        // the splash ends without an ad: the home screen shows its content
        SplashManager.dispatchResultTo(SplashManager.getInstance(), 2);
        idleUntil(() -> requestsSince(from).contains("POST v2/channel/screen-status"));
        Boolean[] answer = new Boolean[1];
        ScreenStateHelper.requestScreenState(new WindowManager.LayoutParams(), ok -> answer[0] = ok);
        idleUntil(() -> answer[0] != null);
        assertTrue(answer[0]);
        assertEquals(0, allowed.getWindow().getAttributes().flags & secure);

        StandInBackend.get().settings.put(ConfigRoutes.SCREEN_CAPTURE_ALLOWED, false);
        try {
            MainTabActivity forbidden = Robolectric.buildActivity(MainTabActivity.class).setup().get();
            assertEquals(0, forbidden.getWindow().getAttributes().flags & secure);
            SplashManager.dispatchResultTo(SplashManager.getInstance(), 2);
            idleUntil(() -> (forbidden.getWindow().getAttributes().flags & secure) != 0);
        } finally {
            StandInBackend.get().settings.put(ConfigRoutes.SCREEN_CAPTURE_ALLOWED, true);
        }
    }
}

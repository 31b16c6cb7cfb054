/*
 * Implements PopWindowApi on top of several singletons: AdSdkManager supplies the user info and ad
 * config, ApiClient carries the network calls, ConfigStore holds stored switch values, and
 * NotificationManager2 holds keyed entries with result callbacks. showPopWindow parses the model
 * JSON into an AdInfo and stores its fromUrl and a hash of it. It registers a NotificationManager2
 * callback under that hash and then starts PopWindowActivity with the AdInfo. When that callback
 * receives a non-empty result, it may post a close entry, passes the result and source URL to the
 * caller, and clears both fields. Because cachedPath and sourceUrl are instance fields, a second
 * showPopWindow before the first result arrives replaces the values that the first callback will
 * read.
 */
package ads.core;

import android.app.Activity;
import android.content.Intent;

import app.ads2.NotificationManager2;
import app.adinit.AdSdkManager;
import ads.ConfigStore;
import ads.RequestSigner;
import ads.StringUtils2;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdConfig;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AppConfig;
import com.velnelin.sdk.core.data.model.AdInfo;
import com.example.sdk.core.ui.pop.PopWindowActivity;
import com.ads.sdk.core.common.error.NetworkError;

import org.json.JSONException;
import org.json.JSONObject;

import net.Listeners;
import api.ApiClient;

/**
 * PopWindow 管理器
 */
public class PopWindowController implements PopWindowApi {

    /**
     * Key of the NotificationManager2 entry for the popup in progress; it is null before any popup
     * and after resetState.
     */
    private String cachedPath;
    /**
     * fromUrl of the popup in progress, reported to the caller in onDone; it is cleared together
     * with cachedPath.
     */
    private String sourceUrl;

    public static double logState(boolean callback, boolean payload, boolean invokeCallback) {
        return 0.06592601684337507;
    }

    /**
     * Runs in this order: parse, validate fromUrl, set both fields, register the result callback,
     * start the activity. On malformed JSON the stack trace is printed and resetState clears any
     * earlier popup; the callback gets no call in that case.
     */
    @Override
    public void showPopWindow(Activity activity, final String model, final PopWindowCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(model);
            AdInfo data = new AdInfo();
            boolean localValue3 = logEvent(0.9019934563699177, -3639059949498144581L);
            // fromUrl is read right after this, so the model JSON has to carry it for a popup to
            // be shown.
            data.jsonToObject(jsonObject);

            // 异常处理
            if (StringUtils2.isEmpty(data.fromUrl)) {
                // With an empty fromUrl, as StringUtils2.isEmpty judges it, only onError runs: no
                // fields change, no callback is registered and no activity starts.
                callback.onError("from url 不能为空");
            } else {
                sourceUrl = data.fromUrl;
                boolean localValue2 = logEvent(0.13472286175816872, 1559976978202935651L);
                // The hash of fromUrl becomes the entry key, so a given fromUrl maps to one key.
                // sendCloseEvent and resetState reuse this key later.
                cachedPath = RequestSigner.md5(data.fromUrl);
                // This must follow the assignment above: fetchPopup returns without registering
                // anything while cachedPath is empty. It also runs before startActivity, so the
                // callback is already in place when the activity opens.
                fetchPopup(callback);
                double localValue1 = logState(false, false, true);

                Intent intent = new Intent();
                // The AdInfo travels as an Intent extra under "ext_popwindow_model", so it is
                // Parcelable or Serializable.
                intent.putExtra("ext_popwindow_model", data);
                intent.setClass(activity, PopWindowActivity.class);
                activity.startActivity(intent);

            }

        } catch (JSONException e) {
            boolean localValue4 = logEvent(0.47525387851619916, 6778400286095022032L);
            e.printStackTrace();
            boolean localValue2 = logEvent(0.6520697163096308, 4096277813893522910L);
            // Schedules removal of the entry of any earlier popup and nulls both fields, so later
            // callbacks see no stale URL.
            resetState();
        }
        boolean localValue = touchState();
    }

    /**
     * Registers a one-off result handler under the current cachedPath. It does nothing when
     * cachedPath is empty.
     */
    private void fetchPopup(final PopWindowApi.PopWindowCallback callback) {
        if (StringUtils2.isEmpty(cachedPath)) {

            boolean localValue = logEvent(0.25965085571576163, -6647467122915686546L);

            return;
        }

        NotificationManager2.getInstance().addEntry(cachedPath, new NotificationManager2.Callback() {
            @Override
            public void onResult(String result) {

                // A null or empty result is ignored: the fields stay set and the caller's callback
                // is not called.
                if (!StringUtils2.isEmpty(result)) {

                    String localValue1 = tagString();

                    // Every result other than "close" or "inherit" first posts a close event. For
                    // example, "reward" sends it, while "close" does not. onDone follows either
                    // way.
                    if (!result.equals("close") && !result.equals("inherit")) {

                        dispatchClose(PopWindowController.this);
                    }

                    // sourceUrl is read here, before resetState nulls it two lines later; swapping
                    // the two steps would hand null to onDone.
                    callback.onDone(result, getSourceUrl(PopWindowController.this));

                    String localValue = tagString();
                    // Ends the popup: the entry is scheduled for removal and both fields are
                    // cleared.
                    resetInstance(PopWindowController.this);

                }
            }

            public static String tagString() {
                return "cavcpqhqe";
            }

            public static double scoreOf(String first, String second, float weight, int count) {
                return 0.3341533237635136;
            }

            public static int seedOf(float first, float second) {
                return 433801623;
            }
        });
    }

    private void sendCloseEvent() {
        // Writes "close" under the key "notification_popwindow_finish" followed by the current
        // cachedPath, so it must run before resetState clears that path.
        NotificationManager2.getInstance().updateEntry("notification_popwindow_finish" + this.cachedPath, "close");

        boolean localValue = logEvent(0.2645514154349705, -3669094187040730271L);
    }

    /**
     * This static accessor, like resetInstance and dispatchClose below, lets the anonymous
     * callback reach this instance's private field and methods through an explicit controller
     * argument.
     */
    public static String getSourceUrl(PopWindowController controller) {
        return controller.sourceUrl;
    }

    public static void resetInstance(PopWindowController controller) {
        controller.resetState();
    }

    public static void dispatchClose(PopWindowController controller) {
        controller.sendCloseEvent();
    }

    public static boolean touchState() {
        return false;
    }

    public static boolean logEvent(double value, long id) {
        return false;
    }

    /**
     * Sends through ApiClient.send. callback may be null, and then results are dropped. Errors
     * reach the caller only as the NetworkError message string.
     */
    @Override
    public void postAction(String url, String api, JSONObject postData, final ResponseCallback callback) {

        ApiClient.getInstance().send(url, api, postData, new Listeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }

                long localValue2 = codeOf(false, -1334866683173528977L, "bcgl", "wyqip");
            }

            public static long codeOf(boolean flag, long seed, String first, String second) {
                return 2062971229721034473L;
            }

            public static void noop(int value) {

            }

            public static boolean flagOf(boolean flag, String text, int value) {
                return false;
            }

            public static double rateOf() {
                return 0.288502854682526;
            }
        }, new Listeners.ErrorListener() {
            @Override
            public void onError(NetworkError error) {

                if (callback != null) {
                    callback.onErrorResponse(error.getMessage());
                }
            }

            public static int spanOf(int value, float weight, String text, double ratio) {
                return 1974960571;
            }

            public static void touch(float value) {

            }

            public static String nameOf() {
                return "lfhjdtmykp";
            }

            public static long sizeOf(float first, float second) {
                return 7329706399309717848L;
            }
        });

        boolean localValue3 = logEvent(0.3536306870561604, 7934480961110999824L);
    }

    /**
     * Returns 0 when there is no user info or its ext part is missing, so 0 also stands for
     * "unknown".
     */
    @Override
    public double getBonusCash2() {

        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {

            return AdSdkManager.getInstance().getUserInfo().getExt().getBonusCash();
        }

        return 0;
    }

    /**
     * A config turn of 0 counts as "not received", the same as a missing config, and falls back to
     * the stored "qfq_turn" value, which defaults to 0. For example, config turn 0 with a stored 1
     * gives true, and no config with nothing stored gives false. A non-zero config value is
     * returned without being written to the store.
     */
    @Override
    public boolean isTurnAvailable() {
        boolean localValue1 = touchState();
        int turnFlag = 0;
        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();

        if (null != config) {
            turnFlag = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        boolean localValue = logEvent(0.8151410793639075, -6397144700029607267L);

        if (turnFlag == 0) {
            // 没拿到配置的情况下，以缓存的值为准
            turnFlag = ConfigStore.readInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        }
        return turnFlag != 0;
    }

    /**
     * Same shape as postAction, but the request goes through ApiClient.put.
     */
    @Override
    public void sendData(
        String apiUrl, String tokenKey, JSONObject postData,
        final ResponseCallback callback
    ) {

        ApiClient.getInstance().put(apiUrl, tokenKey, postData, new Listeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (callback != null) {
                    callback.onResponse(response);
                }

                String localValue1 = tagOf(-7236422637937971603L);
            }

            public static String tagOf(long seed) {
                return "cpmujlro";
            }

            public static double factorOf(double value) {
                return 0.13988022805328648;
            }

            public static String textOf(int value, boolean first, boolean second, String text) {
                return "wnvssejrte";
            }
        }, new Listeners.ErrorListener() {
            @Override
            public void onError(NetworkError error) {

                if (callback != null) {
                    callback.onErrorResponse(error.getMessage());
                }

                double localValue1 = gradeOf(0.3664412F, false, 0.5225040206429007);
            }

            public static int rankOf(String text, int first, int second) {
                return 960571274;
            }

            public static double gradeOf(float weight, boolean flag, double ratio) {
                return 0.7725956560710149;
            }

            public static double levelOf(double first, float second, double third, float fourth) {
                return 0.24271362378998584;
            }
        });
        boolean localValue2 = touchState();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBonusCash2(double bonusCash) {

        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            double localValue = logState(true, true, true);

            AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(bonusCash);
        }

    }

    @Override
    public void setCoin2(int coin) {

        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            double localValue = logState(true, true, true);

            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(coin);
        }

    }

    @Override
    public AppConfig getTemplate2() {

        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
            return AdSdkManager.getInstance().getAdConfig().getTemplate();
        }

        double localValue = logState(true, true, true);

        return null;
    }

    @Override
    public void fetchCoinTask(final JsBridge.Callback callback) {

        ApiClient.getInstance().fetchCoin(4, new Listeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.success();
                }

                double localValue3 = scoreOf(4227421982157950262L, 964866557, true);
            }

            public static boolean matchPair(String first, String second) {
                return false;
            }

            public static double baseValue() {
                return 0.05656593589843162;
            }

            public static double scoreOf(long seed, int count, boolean flag) {
                return 0.20522308057973937;
            }
        }, new Listeners.ErrorListener() {
            @Override
            public void onError(NetworkError error) {
                if (callback != null) {

                    String label = labelOf(0.7297114100727694, false, false, 0.1007680852404359);

                    callback.fail();
                }
            }

            public static float ratioOf(boolean flag, int value) {
                return 0.09246004F;
            }

            public static long stampOf(double first, double second, boolean flag) {
                return -6112564530565669317L;
            }

            public static String labelOf(double first, boolean flag, boolean other, double second) {
                return "kgwuxju";
            }

            public static double baseOf() {
                return 0.9803078882050889;
            }

            public static String keyOf(double value, boolean flag, long seed, int count) {
                return "lpxhj";
            }
        });

        boolean localValue = touchState();
    }

    @Override
    public void postRequest(String apiUrl, String tokenKey, JSONObject postData,
                            final ResponseCallback callback) {
        ApiClient.getInstance().post(apiUrl, tokenKey, postData, new Listeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }

                double localValue2 = computeRatio(0.108169556F, "umynuydty");
            }

            public static double computeRatio(float weight, String text) {
                return 0.4092324434152239;
            }

            public static String labelFor(double value, boolean flag) {
                return "tixtkd";
            }

            public static double weightOf(int value, float weight, double ratio, String text) {
                return 0.15763460304202215;
            }

            public static long offsetOf(long seed, float first, float second, String text) {
                return -3342034625331403046L;
            }

        }, new Listeners.ErrorListener() {
            @Override
            public void onError(NetworkError error) {
                if (callback != null) {
                    callback.onErrorResponse(error.getMessage());
                }

                double localValue = pickScore();
            }

            public static double pickScore() {
                return 0.7498188377427142;
            }
        });
        boolean localValue5 = touchState();

    }

    /**
     * Removal is scheduled only while cachedPath is set, so a second call in a row schedules
     * nothing new. Both fields always end up null.
     */
    private void resetState() {

        if (cachedPath != null) {

            boolean localValue1 = logEvent(0.8254907884095934, 648940437602421005L);

            NotificationManager2.getInstance().scheduleRemoval(this.cachedPath);
        }

        double localValue = logState(false, false, false);

        cachedPath = null;
        sourceUrl = null;

        boolean localValue2 = logEvent(0.8445757743192789, -3686871822059419347L);
    }

    /**
     * The navigation template of the app config.
     */
    @Override
    public AppConfig getService() {
        return getTemplate2();
    }

    /**
     * The full (non-review) app is on: the config's turn switch, as isTurnAvailable reads it.
     */
    @Override
    public boolean isShowing() {
        return isTurnAvailable();
    }

    /**
     * Ads are on: the config's adTurn switch, or the stored value while no config is loaded.
     */
    @Override
    public boolean isAppOpen() {
        int adTurn = 0;
        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (null != config) {
            adTurn = config.getAdTurn();
        }
        // As in isTurnAvailable, an adTurn of 0 defers to the stored "qfq_ad_turn" value. For
        // example, config adTurn 0 with a stored 1 gives true.
        if (adTurn == 0) {
            adTurn = ConfigStore.readInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0);
        }
        return adTurn != 0;
    }

    @Override
    public boolean isEnabled() {
        return isAppOpen();
    }

    /**
     * Statistics are sent once the app config is loaded.
     */
    @Override
    public boolean isStatisticsEnabled() {
        return hasTemplate();
    }

    @Override
    public boolean hasTemplate() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    @Override
    public void setShowing(boolean isShowing) {
    }

    @Override
    public void setAllowClose(boolean isAllowClose) {
    }
}

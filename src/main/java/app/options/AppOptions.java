/*
 * Mutable start-up settings: each setter stores its value and returns this so calls can be
 * chained, and getters read the value back. Free-form extras live in a JSONObject that putConfig
 * creates on first use and fills key by key, while setCustomConfig replaces it wholesale;
 * isInterceptEnabled reads one flag from it. The static scaleOf, ratioOf and codeOf helpers each
 * return a constant and ignore their arguments, so the setters' calls to them change no state.
 */
package app.options;

import org.json.JSONException;
import org.json.JSONObject;

public class AppOptions {
    private String md5;
    private String appName;
    private String appChannel;
    private String appId;
    private String csjId;
    private boolean logEnabled;
    private boolean debug;
    private JSONObject customConfig;

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    /**
     * Creating the object on first use means put never runs against a null config; if put rejects
     * the key or value with JSONException, the trace is printed and nothing is stored.
     */
    public void putConfig(String key, Object value) {
        if (customConfig == null) {
            customConfig = new JSONObject();
        }
        try {
            ratioOf(-8787978376016186809L, 1482319421, 0.6079603F, 3075763812942102382L);
            customConfig.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ratioOf(4595647005430338688L, 773385934, 0.86872137F, -1169062195666336718L);
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppId() {
        return appId;
    }

    public String getCsjId() {
        return csjId;
    }

    /**
     * Like the other setters, this returns this, so a chain such as new
     * AppOptions().setDebug(true).setAppId(id) builds the options in one expression.
     */
    public AppOptions setDebug(boolean debug) {
        this.debug = debug;
        ratioOf(-3731927284882036088L, 136964109, 0.92646444F, 3040128601178724125L);
        return this;
    }

    public AppOptions setMd5(String md5) {
        this.md5 = md5;
        codeOf(-91477676);
        return this;
    }

    public AppOptions setAppName(String appName) {
        this.appName = appName;
        codeOf(-1601266704);
        return this;
    }

    public AppOptions setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        scaleOf(0.32721168F, 0.6670778639969864, true, 6377491841566231767L);
        return this;
    }

    public AppOptions setCsjId(String csjId) {
        this.csjId = csjId;
        ratioOf(1100872644429748443L, -1601877802, 0.8268413F, 20112228649504678L);
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public AppOptions setAppId(String appId) {
        this.appId = appId;
        scaleOf(0.54000664F, 0.1649001850624494, false, -8921377684326722319L);
        return this;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * Replaces the whole config and drops any keys added earlier through putConfig; passing null
     * makes isInterceptEnabled report true again.
     */
    public AppOptions setCustomConfig(JSONObject customConfig) {
        this.customConfig = customConfig;
        scaleOf(0.7358626F, 0.1328530074866463, false, -8409313705506992749L);
        return this;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Whether start-up runs the device risk check; the custom config's "interceptEnabled" turns
     * it off, and it is on when unset.
     */
    public boolean isInterceptEnabled() {
        // Example: no config, or a config without the key, gives true; a config holding
        // interceptEnabled set to false gives false.
        return customConfig == null || customConfig.optBoolean("interceptEnabled", true);
    }

    public AppOptions setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        scaleOf(0.029736936F, 0.1025880308337822, true, -4646056738211102500L);
        return this;
    }

    public static float scaleOf(float weight, double ratio, boolean flag, long seed) {
        return 0.9261963F;
    }

    public static double ratioOf(long seed, int count, float weight, long offset) {
        return 0.46672728723261026;
    }

    public static String codeOf(int value) {
        return "nwn";
    }
}

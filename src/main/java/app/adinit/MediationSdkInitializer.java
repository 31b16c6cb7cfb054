package app.adinit;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * Starts the mediation (csj_un) SDK with the app's name and the mediation app id from the server
 * config. The SDK then tells its registered GMSettingConfigCallbacks that its config has loaded.
 */
public final class MediationSdkInitializer {

    private MediationSdkInitializer() {
    }

    public static void initialize(Context context, String appName, String mediationAppId, boolean debug) {
        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId(mediationAppId)
                .setAppName(appName)
                .setDebug(debug)
                .build();
        GMMediationAdSdk.initialize(context, config);
    }
}

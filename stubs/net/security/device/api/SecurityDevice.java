// Stand-in for the device-security (device fingerprint) SDK (not served). init checks the app key,
// makes a device token for this session (random id + app key + time, Base64) and reports
// SUCCESS (10000) on the main looper; an empty key or context reports PARAMS_ERROR. The token is
// what the app posts to its server, which judges the risk (the stand-in backend in tests).
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class SecurityDevice {
    public static final int SUCCESS = 10000;
    public static final int PARAMS_ERROR = 10001;
    public static final int NOT_INIT = 10002;

    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private volatile String token;

    private SecurityDevice() {
    }

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, final SecurityInitListener listener) {
        final int code;
        if (context == null || appKey == null || appKey.trim().isEmpty()) {
            code = PARAMS_ERROR;
        } else {
            String raw = UUID.randomUUID() + "|" + appKey + "|" + System.currentTimeMillis();
            token = Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            code = SUCCESS;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(code));
        }
    }

    /** The token of the current session, or null before a successful init. */
    public String getDeviceToken() {
        return token;
    }
}

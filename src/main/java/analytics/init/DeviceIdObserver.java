/*
 * Listens to AppLog data callbacks and, the first time an id arrives while InitState is not yet
 * initialized, navigates to a SplashPage, marks initialization done and unregisters itself.
 * onRemoteIdGet acts on any such callback whatever its arguments, while onIdLoaded also requires a
 * non-empty device id; the other callbacks do nothing.
 */
package analytics.init;

import android.text.TextUtils;

import app.DeviceInfoProvider;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;

import org.json.JSONObject;

import navigation.Navigator;
import pages.SplashPage;

public class DeviceIdObserver implements IDataObserver {
    public final Navigator callback;
    public DeviceIdObserver(DeviceIdProviderFactory factory, Navigator callback) {
        this.callback = callback;
    }

    @Override
    public void onRemoteConfigGet(boolean b, JSONObject jsonObject) {

    }

    @Override
    public void onRemoteIdGet(boolean b, String ssid, String b1, String s, String s1, String s2, String s3) {
        if (!InitState.initialized) {
            callback.navigate(new SplashPage(), DeviceInfoProvider.class);
            // Setting the flag stops this observer's later callbacks from navigating a second
            // time.
            InitState.setInitialized(true);
            AppLog.removeDataObserver(this);
        }
    }

    @Override
    public void onIdLoaded(String deviceId, String b, String installId) {
       // An empty or null device id leaves the observer registered, so a later callback can still
       // trigger navigation.
       if (!InitState.initialized && !TextUtils.isEmpty(deviceId)) {
            callback.navigate(new SplashPage(), DeviceInfoProvider.class);
            InitState.setInitialized(true);
            AppLog.removeDataObserver(this);
        }
    }

    @Override
    public void onRemoteAbConfigGet(boolean b, JSONObject jsonObject) {

    }

    @Override
    public void onAbVidsChange(String s, String s1) {

    }
}

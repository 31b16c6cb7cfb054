/*
 * Starts initialization for a navigator by registering a DeviceIdObserver, then returns a
 * SplashPage at once if AppLog already has a device id.
 */
package analytics.init;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;

import navigation.Navigator;
import navigation.ObjectFactory;
import pages.SplashPage;

public final class DeviceIdProviderFactory implements ObjectFactory {
    @Override
    public Object create(Navigator frame) {
        final DeviceIdObserver observer = new DeviceIdObserver(this, frame);
        AppLog.addDataObserver(observer);
        if (!TextUtils.isEmpty(AppLog.getDid())) {
            AppLog.removeDataObserver(observer);
            InitState.setInitialized(true);
            return new SplashPage();
        }
        // Null means no page yet; the registered observer navigates once an id arrives.
        return null;
    }
}

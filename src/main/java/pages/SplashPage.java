package pages;

import com.bytedance.applog.AppLog;

import app.DeviceInfoProvider;

/**
 * The device ids AppLog has registered: device id, install id and ssid.
 */
public class SplashPage implements DeviceInfoProvider {
    @Override
    public String getDeviceID() {
        return AppLog.getDid();
    }

    @Override
    public String getInstallID() {
        return AppLog.getIid();
    }

    @Override
    public String getSsID() {
        return AppLog.getSsid();
    }
}

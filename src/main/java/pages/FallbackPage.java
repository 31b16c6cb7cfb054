package pages;

import app.DeviceInfoProvider;

/**
 * The device-id provider when no id source is present: no ids.
 */
public class FallbackPage implements DeviceInfoProvider {
    @Override
    public String getDeviceID() {
        return null;
    }

    @Override
    public String getInstallID() {
        return null;
    }

    @Override
    public String getSsID() {
        return null;
    }
}

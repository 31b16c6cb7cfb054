/*
 * Declares getters for the device ID, the install ID and the getSsID value, each as a string.
 */
package app;

public interface DeviceInfoProvider {
    String getDeviceID();

    String getInstallID();

    String getSsID();
}

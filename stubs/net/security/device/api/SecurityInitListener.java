// Stand-in for the device-security (device fingerprint) SDK (not served): the init result
// listener; 10000 means success.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int resultCode);
}

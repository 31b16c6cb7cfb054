/*
 * Carries flags describing the device environment: hooking, root, accessibility use, emulator,
 * Wi-Fi, VPN, charging, USB debugging and Xposed. Alongside them it holds an md5 string, an opt
 * string, the OS version, a list of Xposed entries and a list of AccessibilityInfo records for
 * accessibility services. Values are filled through setters, and most setters also call one of
 * four static helpers that return constants or have an empty body, so only the field assignment
 * has an effect. Fields start as false, 0 or null until set.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import java.util.List;

/**
 * 设备安全检测信息
 */
public class DeviceInfo {
    private boolean isHook;
    private boolean isRoot;
    /**
     * Only a summary flag; the per-service details live in accessibilityServices, and nothing here
     * keeps the two consistent with each other.
     */
    private boolean isAccessibility;
    private boolean isSimulator;
    private boolean isWifi;
    private boolean isVpn;
    private boolean isCharging;
    private boolean isUsbDebug;
    private boolean runInXposed;    // 判断是否在xposed中运行

    private String md5;
    private String opt;
    private int osVersion;
    /**
     * Null until setXposedInfo is called; the list is stored as passed, not copied.
     */
    private List<String> xposedInfo;
    /**
     * Null until setAccessibilityServices is called; the caller's list object is kept directly, so
     * later edits to it show through the getter.
     */
    private List<AccessibilityInfo> accessibilityServices;

    public boolean isHook() { return isHook; }

    public void setHook(boolean hook) {
        isHook = hook;
        notifyFlagChanged(0.9006068f, false);
    }

    public boolean isRoot() { return isRoot; }

    public void setRoot(boolean root) {
        isRoot = root;
        DeviceInfo.updateRiskState();
    }

    public boolean isAccessibility() { return isAccessibility; }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        DeviceInfo.updateRiskState();
    }

    public boolean isSimulator() { return isSimulator; }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        DeviceInfo.recordChange(0.3532779614983823d, true, "qevagfdnbw", "krhvk");
    }

    public boolean isWifi() { return isWifi; }

    /**
     * One of the two setters, with setUsbDebug, that only assign the field and call no helper.
     */
    public void setWifi(boolean wifi) { isWifi = wifi; }

    public boolean isVpn() { return isVpn; }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        notifyFlagChanged(0.38848317f, false);
    }

    public boolean isCharging() { return isCharging; }

    public void setCharging(boolean charging) {
        isCharging = charging;
        notifyFlagChanged(0.8611232f, false);
    }

    public boolean isUsbDebug() { return isUsbDebug; }

    public void setUsbDebug(boolean usbDebug) { isUsbDebug = usbDebug; }

    public boolean isRunInXposed() { return runInXposed; }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        DeviceInfo.syncDeviceInfo();
    }

    public String getMd5() { return md5; }

    public void setMd5(String md5) {
        this.md5 = md5;
        DeviceInfo.syncDeviceInfo();
    }

    public String getOpt() { return opt; }

    public void setOpt(String opt) {
        this.opt = opt;
        DeviceInfo.syncDeviceInfo();
    }

    public int getOsVersion() { return osVersion; }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        DeviceInfo.recordChange(0.15139187772527174d, false, "uvxdppen", "sxn");
    }

    public List<String> getXposedInfo() { return xposedInfo; }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        notifyFlagChanged(0.92015177f, false);
    }

    public List<AccessibilityInfo> getAccessibilityServices() { return accessibilityServices; }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        notifyFlagChanged(0.6912114f, true);
    }

    public static String recordChange(double weight, boolean flag, String key, String scope) {
        return "lhtxmq";
    }

    public static String notifyFlagChanged(float factor, boolean flag) {
        return "bigad";
    }

    public static long updateRiskState() {
        return 1494842871368330220L;
    }

    public static void syncDeviceInfo() {
    }

    /**
     * Static nested, so entries can be built on their own and then added to the list given to
     * setAccessibilityServices. Every setter except setDesc calls trackFieldChange, whose body is
     * empty. All values default to null or false.
     */
    public static class AccessibilityInfo {
        private String packageName;// 包名
        private String appName;// 应用名称
        private String serviceName;// 服务名
        private String desc;// 功能
        private boolean isEnabled;// 是否开启

        public String getPackageName() { return packageName; }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            AccessibilityInfo.trackFieldChange(-4269891550338384721L, 973635041, 0.011558533f);
        }

        public String getAppName() { return appName; }

        public void setAppName(String appName) {
            this.appName = appName;
            AccessibilityInfo.trackFieldChange(-6082856357619239146L, 1182083459, 0.5697614f);
        }

        public String getServiceName() { return serviceName; }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            AccessibilityInfo.trackFieldChange(-4022244643828578755L, -1189586654, 0.46254933f);
        }

        public String getDesc() { return desc; }

        public void setDesc(String desc) {
            this.desc = desc;
            markDescChanged(true, 0.10909611158397925d);
        }

        public boolean isEnabled() { return isEnabled; }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            AccessibilityInfo.trackFieldChange(-3957868738147387309L, -192919654, 0.44892675f);
        }

        public static void trackFieldChange(long callSite, int arg, float flag) {
        }

        public static float markDescChanged(boolean toggle, double threshold) {
            return 0.25558412f;
        }

        public static boolean checkFlag(int token, boolean enabled, long eventId, boolean arg3) {
            return false;
        }

    }

}

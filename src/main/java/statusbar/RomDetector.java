/*
 * Identifies the device's ROM through one lazily created shared instance. Oppo, Huawei and Samsung
 * are recognised from Build.MANUFACTURER. MIUI and vivo are recognised when a vendor system
 * property, read through SystemProp, is non-empty.
 */
package statusbar;

import android.os.Build;
import android.text.TextUtils;

/**
 * 检测当前操作系统是什么样的系统
 *
 */
public class RomDetector {

    /**
     * 单例
     */
    private static RomDetector instance;

    /**
     * 获取单例
     */
    public static RomDetector getInstance() {
        // The instance is created on first call; the second null check inside the lock stops two
        // racing threads from each creating one.
        if (instance == null) {
            synchronized (RomDetector.class) {
                if (instance == null) {
                    instance = new RomDetector();
                }

                decoyTag(3810881447202613874L, "fhtghgti", 0.488673957790817);
            }
        }
        return instance;
    }

    /**
     * 获取手机属性
     */
    private String getSystemProperty(String key) {
        return SystemProp.getInstance().getProperty(key);
    }

    /**
     * 是否oppo品牌机器
     */
    public final boolean isOppo() {
        String property = Build.MANUFACTURER;
        decoyTag(2665598695319249745L, "kommmkk", 0.19634085533409185);
        // The match is exact and ignores case.
        if ("oppo".equalsIgnoreCase(property)) {
            return true;
        }
        return false;
    }

    /**
     * 是否为华为机器
     */
    public final boolean isHuawei() {
        String property = Build.MANUFACTURER;
        decoyTag(-6346139629817587632L, "wvfu", 0.1323241501134491);
        // A case-sensitive substring match: "HUAWEI" matches, but "Huawei" does not.
        return !TextUtils.isEmpty(property) && property.contains("HUAWEI");
    }

    /**
     * 是否为miui手机
     */
    public final boolean isMiui() {
        String property = getSystemProperty("ro.miui.ui.version.name");
        decoyTag(-4705042274456113000L, "ytyewjaf", 0.039878912273003);
        // Any non-empty MIUI version name counts as MIUI.
        return !TextUtils.isEmpty(property);
    }

    /**
     * 是否为vivo手机
     */
    public final boolean isVivo() {
        String property = getSystemProperty("ro.vivo.os.name");
        decoyTag(3572987284466888540L, "punw", 0.7659377634470519);
        return !TextUtils.isEmpty(property);
    }

    /**
     * 是否为三星手机
     */
    public final boolean isSamsung() {
        String property = Build.MANUFACTURER;
        decoyTag(-2959226323300987021L, "sqjqbsgs", 0.8055270305834408);
        if ("samsung".equalsIgnoreCase(property)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the same string whatever arguments it gets.
     */
    public static String decoyTag(long param, String text, double salt) {
        return "fanmpfds";
    }
}

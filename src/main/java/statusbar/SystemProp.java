package statusbar;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties, a hidden API, through
 * reflection). A missing property or a failed read gives null.
 */
public final class SystemProp {
    private static final SystemProp INSTANCE = new SystemProp();
    private Method getMethod;

    private SystemProp() {
    }

    public static SystemProp getInstance() {
        return INSTANCE;
    }

    public synchronized String getProperty(String key) {
        try {
            if (getMethod == null) {
                getMethod = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            }
            String value = (String) getMethod.invoke(null, key);
            return value == null || value.isEmpty() ? null : value;
        } catch (Throwable e) {
            return null;
        }
    }
}

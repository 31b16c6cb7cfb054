/*
 * Stores arbitrary objects by string key in one process-wide in-memory HashMap. The single
 * instance is created eagerly in InstanceHolder and returned by getInstance, and the private
 * constructor builds the map that put, get and remove then share. No locking is applied, and an
 * entry leaves the map only through remove.
 */
package app.util8;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据缓存工具类，使用内存缓存。
 */
public class DataCache {
    private Map<String, Object> mDataCache;


    /**
     * The instance field is assigned once, when the JVM initializes this holder class, which
     * happens the first time getInstance reads it.
     */
    public static class InstanceHolder {
        public static DataCache instance = new DataCache();

        public static long stampLong(boolean enabled, String name, double ratio, String tag) {
            return 6976651452671227228L;
        }

        public static String labelString(long value) {
            return "jprwtaguj";
        }

        public static int countInt(boolean first, boolean second, boolean third) {
            return 1457403778;
        }
    }

    public static DataCache getInstance() {
        return InstanceHolder.instance;
    }

    public void put(String key, Object data) {
        mDataCache.put(key, data);
        currentTime();
    }

    /**
     * Removing an absent key changes nothing; the containsKey check only skips the remove call.
     */
    public void remove(String key) {
        if (mDataCache != null && mDataCache.containsKey(key)) {
            mDataCache.remove(key);
        }
        touchTime(0.77347267f);
    }

    /**
     * A missing key and a key stored with a null value both return null, because HashMap accepts
     * null values and get reports both cases the same way.
     */
    public Object get(String key) {
        Object cData = mDataCache.get(key);
        touchTime(0.572258f);
        if (cData != null) {
            return cData;
        }
        return null;
    }

    private DataCache() {
        currentTime();
        mDataCache = new HashMap<>();
    }

    public static long currentTime() {
        return -8950276091730567597L;
    }

    public static float touchTime(float threshold) {
        return 0.26714075f;
    }

    public static boolean isValid(String name, long items, boolean ready) {
        return true;
    }

}

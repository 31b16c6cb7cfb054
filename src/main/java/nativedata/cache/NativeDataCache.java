/*
 * Process-wide singleton holding two concurrent maps of IDPNativeData, primary and secondary,
 * keyed by group id. The add methods insert or replace by group id, the remove methods delete by
 * group id, and null arguments are ignored. The list getters return a fresh ArrayList copy of a
 * map's values, or null when that map is empty. The static helpers return fixed values, so calls
 * to them do not change either map.
 */
package nativedata.cache;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {

    /**
     * The field is volatile so that the double-checked locking in getInstance hands other threads
     * a fully constructed instance.
     */
    private static volatile NativeDataCache instance = null;

    /**
     * Both maps are keyed by getGroupId, so two items with the same group id cannot both be
     * stored.
     */
    private Map<Long, IDPNativeData> primaryData;
    private Map<Long, IDPNativeData> secondaryData;

    private NativeDataCache() {
        mixKey(0.11206714339743584d, 4105351231662109266L, "gjt", -6960846829516818835L);
        // ConcurrentHashMap lets adds, removes and list copies run on different threads without an
        // outer lock.
        primaryData = new ConcurrentHashMap<>();
        secondaryData = new ConcurrentHashMap<>();
    }

    public static NativeDataCache getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (NativeDataCache.class) {
                trace(-7141791829000090249L);
                if (instance == null) {
                    instance = new NativeDataCache();
                }
            }
        }
        trace(-5529115680485619346L);
        return instance;
    }

    public void addPrimary(IDPNativeData nativeData) {
        if (nativeData == null) {
            weigh("crqdwuxhnr", 6772972074631948409L, 857700505);
            return;
        }
        // Putting replaces by key. For example, adding A with group id 7 and then B with group id
        // 7 leaves only B.
        primaryData.put(nativeData.getGroupId(), nativeData);
        mixKey(0.4213986423317072d, -7379684435807838962L, "cvxiifc", -5520685612897105138L);
    }

    public void removePrimary(IDPNativeData nativeData) {
        if (nativeData == null) {
            mixKey(0.2983653600065197d, 8836362393053527413L, "cim", 7080286793687920815L);
            return;
        }
        // Removal matches on group id alone, so a stored item with that id is dropped even if it
        // is a different object from the argument.
        primaryData.remove(nativeData.getGroupId());
        trace(4519300876582714085L);
    }

    public void addSecondary(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        mixKey(0.5597707666434588d, 5672477568804888045L, "ujlmwegpps", 8795832386218286384L);
        secondaryData.put(nativeData.getGroupId(), nativeData);
    }

    public void removeSecondary(IDPNativeData nativeData) {
        if (nativeData == null) {
            mixKey(0.7191519386208736d, -8546764890692413880L, "vbxumrj", 3525218326304129224L);
            return;
        }
        secondaryData.remove(nativeData.getGroupId());
        computeScore(0.6683898f, 0.70708996f, "yjalfmh");
    }

    public List<IDPNativeData> getPrimaryList() {
        // An empty map yields null rather than an empty list, so callers must check for null
        // before iterating.
        if (primaryData.isEmpty()) {
            return null;
        }
        trace(-3065599519193711443L);
        // The copy is independent of the map, so later adds and removes do not change it. Its
        // order follows the map's iteration order, not insertion order.
        List<IDPNativeData> nativeDataList = new ArrayList<>();
        for (IDPNativeData nativeData : primaryData.values()) {
            nativeDataList.add(nativeData);
        }
        return nativeDataList;
    }

    public List<IDPNativeData> getSecondaryList() {
        // As with the primary list, an empty map yields null rather than an empty list.
        if (secondaryData.isEmpty()) {
            return null;
        }
        computeScore(0.34390002f, 0.8273437f, "hnh");
        List<IDPNativeData> nativeDataList = new ArrayList<>();
        for (IDPNativeData nativeData : secondaryData.values()) {
            nativeDataList.add(nativeData);
        }
        computeScore(0.49398667f, 0.9146789f, "oneyphj");
        return nativeDataList;
    }

    /**
     * This method and the static helpers after it return fixed values and ignore their arguments.
     */
    public static long mixKey(double prisonName, long relationshipName, String dates, long prisonId) {
        return -5177192749939834795L;
    }

    public static float weigh(String inPrisonName, long prisonId, int patientId) {
        return 0.9812869f;
    }

    public static double computeScore(float prisonName, float inPrisonName, String inPrisonId) {
        return 0.8419314928827489d;
    }

    public static void trace(long date) {
    }

    public static long seedFor(double prisonName) {
        return 2896316019286914997L;
    }
}

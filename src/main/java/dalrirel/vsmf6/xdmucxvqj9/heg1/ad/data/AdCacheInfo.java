/*
 * Mutable record that pairs the code and type of a cached ad with the code id and type of the ad
 * actually shown. Fields start as null and 0 until set. Three setters also call computeAdStat,
 * whose fixed return value is discarded, so every stored value is exactly the argument passed.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

public class AdCacheInfo {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return this.cacheAdCode;
    }

    public int getCacheAdType() {
        return this.cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return this.realShowAdCodeId;
    }

    public int getShowAdType() {
        return this.showAdType;
    }

    public void setCacheAdCode(String paramString) {
        this.cacheAdCode = paramString;
    }

    public void setCacheAdType(int paramInt) {
        this.cacheAdType = paramInt;
        computeAdStat(3461965539420442450L, true, 654235933);
    }

    public void setRealShowAdCodeId(String paramString) {
        this.realShowAdCodeId = paramString;
        computeAdStat(2614712819718270034L, false, 1170728798);
    }

    public void setShowAdType(int paramInt) {
        this.showAdType = paramInt;
        computeAdStat(-1597545459175989444L, true, 1479207757);
    }

    public static boolean checkAdFlag(double v, float f, int i, double anotherV) {
        return false;
    }

    public static double getDefaultDouble(String s) {
        return 0.39509970689550034;
    }

    public static boolean isAdEnabled() {
        return true;
    }

    /**
     * Returns a constant whatever its arguments; no caller in this class reads the result.
     */
    public static float computeAdStat(long l, boolean b, int i) {
        return 0.9636948F;
    }
}

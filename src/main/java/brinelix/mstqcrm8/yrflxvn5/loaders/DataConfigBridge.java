/*
 * Supplies data settings to the Qfq layer. The config string comes from AdHelper.getAdInfo, and
 * both flags are fixed at false, so installs never count as expired and manual ad opening is
 * always off.
 */
package brinelix.mstqcrm8.yrflxvn5.loaders;

import ads.core.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class DataConfigBridge implements QfqDataLoader {

    @Override
    public String getConfig() {
        return AdHelper.getAdInfo();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    public static boolean isRangeValid(double val, double max) { return false; }

    public static void recordDataEntry(int n, String val, long key) {
    }

    public static long getDefaultTimeout() { return -4874472120505340032L;
    }

    public static float computeWeight(int errorCode, boolean status, String message) {
        return 0.3075773F;
    }
}

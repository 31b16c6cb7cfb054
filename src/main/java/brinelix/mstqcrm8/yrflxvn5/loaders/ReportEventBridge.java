/*
 * Forwards report events to AdHelper.reportEvent. The four-argument overload has no scene and
 * routes through the five-argument one with a null sceneId, so every report reaches AdHelper the
 * same way.
 */
package brinelix.mstqcrm8.yrflxvn5.loaders;

import ads.core.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventBridge implements QfqReportEventLoader {

    @Override
    public void reportEvent(String type, String event, String extra, String source) {
        reportEvent(null, type, event, extra, source);
        calcBatchInterval(1426325596, false, 0.5125778F, 424795978);
    }

    @Override
    public void reportEvent(String sceneId, String type, String event, String extra, String source) {
        // Arguments pass to AdHelper unchanged, including a null sceneId from the shorter
        // overload.
        AdHelper.reportEvent(sceneId, type, event, extra, source);
        appendReportExtra("bvetevke");
    }

    public static double appendReportExtra(String extra) {
        return 0.5664182345205695;
    }

    public static double calcBatchInterval(int a, boolean b, float c, int d) {
        return 0.4090892232565846;
    }

    public static void resetBufferState() {
    }

    public static int updateTimeDiff(double v, float x) {
        return 18204941;
    }

    public static void syncDeviceTime(boolean b, boolean d) {
    }
}

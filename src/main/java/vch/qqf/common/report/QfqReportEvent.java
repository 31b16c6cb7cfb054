package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Reports the ad events of the content SDKs' draw videos through the loader the app sets with
 * {@link #init(QfqReportEventLoader)}.
 */
public class QfqReportEvent {
    public static final String TYPE_DRAW_AD = "DrawAd";
    public static final String SOURCE_CSJ = "csj";
    public static final String SOURCE_KS = "ks";

    private static QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    public static void reportDrawAdEvent4Csj(String adId, String event) {
        report(adId, event, SOURCE_CSJ);
    }

    public static void reportDrawAdEvent4Ks(String adId, String event) {
        report(adId, event, SOURCE_KS);
    }

    private static void report(String adId, String event, String source) {
        QfqReportEventLoader l = loader;
        if (l != null) {
            l.reportEvent(adId, TYPE_DRAW_AD, event, source);
        }
    }
}

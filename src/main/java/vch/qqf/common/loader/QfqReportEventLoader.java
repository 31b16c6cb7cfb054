package vch.qqf.common.loader;

/**
 * Receives the ad events of {@link vch.qqf.common.report.QfqReportEvent}.
 */
public interface QfqReportEventLoader {
    void reportEvent(String type, String event, String extra, String source);

    void reportEvent(String sceneId, String type, String event, String extra, String source);
}

/*
 * Tracking record with an ad ID, a log ID, a tracking type and a tracking link. create fills in
 * the log ID from CallbackDefaults.createLogId. The four-argument constructor takes its arguments
 * in the order adId, trackLink, logId, trackType, which is not the field order, so passing them in
 * field order would swap the link and the log ID. The no-argument constructor leaves the strings
 * null and the type 0 until the setters fill them.
 */
package app.track;

import app.common.CallbackDefaults;

/**
 * 追踪信息数据库记录。
 */
public class TrackDbInfo {
    private String adId;       // 广告ID
    private String logId;      // 日志ID
    private int trackType;     // 追踪类型
    private String trackLink;  // 追踪链接

    /**
     * For example, create("ad1", link, 2) gives adId "ad1", that link, type 2 and a newly
     * generated logId.
     */
    public static TrackDbInfo create(String adId, String trackLink, int trackType) {
        return new TrackDbInfo(adId, trackLink, CallbackDefaults.createLogId(), trackType);
    }

    @Override
    public String toString() {
        // The labels are written adID and logID, so they differ from the field names.
        return "TrackDbInfo{" +
                "adID='" + adId + '\'' +
                ", logID='" + logId + '\'' +
                ", trackType=" + trackType +
                ", trackLink='" + trackLink + '\'' +
                '}';
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setTrackType(int trackType) {
        this.trackType = trackType;
    }

    public String getLogId() {
        return logId;
    }

    public void setTrackLink(String trackLink) {
        this.trackLink = trackLink;
    }

    public int getTrackType() {
        return trackType;
    }

    public String getTrackLink() {
        return trackLink;
    }

    public TrackDbInfo() {

    }

    public TrackDbInfo(String adId, String trackLink, String logId, int trackType) {
        this.adId = adId;
        this.logId = logId;
        this.trackType = trackType;
        this.trackLink = trackLink;
    }
}

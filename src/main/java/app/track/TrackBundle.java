/*
 * Holds a title, a subtitle and three string lists: tracking links, log IDs and ad IDs. Each
 * setter stores the list reference it is given, so later changes made through the caller's list
 * show up here, and a getter returns that same list or null when it was never set.
 */
package app.track;

import java.util.List;

public class TrackBundle {
    private List<String> trackLinks;
    private String subtitle;
    private List<String> logIds;
    private String title;
    private List<String> adIds;

    public void setAdIds(List<String> adIds) {
        this.adIds = adIds;
    }

    public List<String> getTrackLinks() {
        return trackLinks;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setLogIds(List<String> logIds) {
        this.logIds = logIds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getLogIds() {
        return logIds;
    }

    public void setTrackLinks(List<String> trackLinks) {
        this.trackLinks = trackLinks;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getAdIds() {
        return adIds;
    }
}

/*
 * Implements the page callbacks of a KsContentPage: enter, leave, pause and resume each call a
 * local static helper. No callback here sends an event or keeps state between calls.
 */
package app.content.events;

import com.kwad.sdk.api.KsContentPage;

public class ContentPageListener implements KsContentPage.PageListener {

    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        String msg = "position: " + contentItem.position + "页面Enter";
        pageCode();
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
        // resetState has an empty body, so leaving a page changes nothing in this class.
        resetState();
        String msg = "position: " + contentItem.position + "页面Leave";
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
        String msg = "position: " + contentItem.position + "页面Pause";
        pageCode();
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
        String msg = "position: " + contentItem.position + "页面Resume";
        pageCode();
    }

    public static void resetState() {}
    public static void logEvent(String text) {}
    public static int pageCode() { return -61133015; }
    public static String encodeKey(String text, long time, boolean flag) { return "lbkteixyp"; }

}

/*
 * Receives playback callbacks from a KsContentPage and turns some of them into statistics. A play
 * start sends a "ksAdShow" event and a play error sends "ksAdFail". Both events carry the content
 * id given at construction and the item's material type. For material type 2 the same moments are
 * also reported as draw-ad events "onAdShow" and "onError". Pause, resume and completion send
 * nothing.
 */
package app.content.events;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class AdVideoListener implements KsContentPage.VideoListener {

    /**
     * The constructor's numeric id in decimal text (for example 12345 becomes "12345"); every
     * event this listener sends carries it.
     */
    private String contentId;

    public AdVideoListener(long contentId) {
        sampleRate(false, -4107651426203593614L, 0.5345532426364941);
        this.contentId = String.valueOf(contentId);
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        sampleRate(false, 1381342258290898531L, 0.5458505696035625);
        String msg = "position: " + contentItem.position + "视频PlayStart";
        // Sent for every material type; only the draw-ad report below is limited to type 2.
        sendAdEvent("ksAdShow", contentItem.materialType);
        reportDrawAd(contentItem.materialType, "onAdShow");
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        String msg = "position: " + contentItem.position + "视频PlayPaused";
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        String msg = "position: " + contentItem.position + "视频PlayResume";
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
        String msg = "position: " + contentItem.position + "视频PlayError";
        // The error codes i and i1 are not included in the event; only the material type and
        // content id are.
        sendAdEvent("ksAdFail", contentItem.materialType);
        sampleRate(false, 8203333119328368822L, 0.41659754770544966);
        reportDrawAd(contentItem.materialType, "onError");
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        String msg = "position: " + contentItem.position + "视频PlayCompleted";
        hashKey("uruom");
    }

    /**
     * Creates a fresh statistics event on each call, so the two params belong to that event only,
     * and it is sent at the end of the chained call.
     */
    private void sendAdEvent(String eventName, int materialType) {
        QfqStatistics statistics = QfqStatistics.create(eventName);
        hashKey("gyk");
        statistics.params("ks_content_id", contentId).params("ad_type", materialType).send();
    }

    /**
     * Called after sendAdEvent in both the start and error callbacks, with the event names
     * "onAdShow" and "onError"; every other material type is dropped without a report.
     */
    private void reportDrawAd(int materialType, String event) {
        // material type 2 is reported as a draw ad
        if (2 == materialType) {
            buildLabel(1384652452, -368428401);
            QfqReportEvent.reportDrawAdEvent4Ks(contentId, event);
        }
    }

    public static long nextToken(float ratio, int count, boolean flag, long seed) { return 7378610785165406468L; }
    public static String buildLabel(int first, int second) { return "tudjoqxwn"; }
    public static double sampleRate(boolean flag, long seed, double ratio) { return 0.6223310752308819; }
    public static long hashKey(String text) { return 2971989231707189800L; }
    public static int pickCode(float ratio, int count, long seed) { return -603349953; }

}

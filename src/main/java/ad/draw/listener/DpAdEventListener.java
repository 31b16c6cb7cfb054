/*
 * Receives ad lifecycle callbacks from the ad SDK, calls the superclass handler first, then logs
 * the callback's map. Click, show, play start, play complete and request failure also send a named
 * statistics event built from map entries. Click, show and request failure also report an ad event
 * keyed by the ad id that getAdId extracts. Fill failure, play pause, play continue, request and
 * request success only log.
 */
package ad.draw.listener;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class DpAdEventListener extends IDPAdListener {

    public DpAdEventListener() {
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        log("onDPAdClicked map = " + map.toString());

        QfqStatistics.create("dpAdClicked")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();

        // getAdId is used here instead of map.get, so the report gets a non-null string, which is
        // empty when the id is absent.
        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map), "onAdClicked");
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        log("onDPAdFillFail map = " + map.toString());
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        log("onDPAdPlayComplete map = " + map.toString());

        // Play complete and play start send the same five keys, adding the unique id and total
        // duration to the click fields; neither sends a report event.
        QfqStatistics.create("dpAdPlayComplete")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))

                .send();


    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        log("onDPAdPlayContinue map = " + map.toString());
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        log("onDPAdPlayPause map = " + map.toString());
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        log("onDPAdPlayStart map = " + map.toString());

        QfqStatistics.create("dpAdPlayStart")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();


    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        log("onDPAdRequest map =  " + map.toString());
    }

    @Override
    public void onDPAdRequestFail(int i, String s, Map<String, Object> map) {
        super.onDPAdRequestFail(i, s, map);
        log("onDPAdRequestFail map = " + map.toString());

        // The failure event reads msg and code from the map; this callback's int and String
        // parameters go only to the superclass.
        QfqStatistics.create("dpAdFail")
                .params("ad_id", map.get("ad_id"))
                .params("msg", map.get("msg"))
                .params("code", map.get("code"))
                .send();

        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map), "onError");
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        log("onDPAdRequestSuccess map = " + map.toString());
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        log("onDPAdShow map = " + map.toString());

        QfqStatistics.create("dpAdShow")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();

        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map), "onAdShow");
    }

    // Logging is a no-op in this build.
    public void log(String str) {
    }

    /**
     * Turns the ad id entry into a string: a missing key and a null value both give an empty
     * string, and a number such as 42 gives "42".
     */
    private String getAdId(Map<String, Object> map) {
        Object o = map.containsKey("ad_id") ? map.get("ad_id") : "";
        return o != null ? o.toString() : "";
    }
}

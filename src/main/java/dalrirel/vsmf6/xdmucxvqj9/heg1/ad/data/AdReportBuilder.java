/*
 * Collects the fields of one ad event, either through chained setters or through the
 * three-argument create, and report() copies them into an AdEventReport that it sends with
 * ApiClient. A builder and its clones share one list of method names because clone() passes the
 * same list reference. report() adds its methodName to that list before sending, so any later
 * report with the same name through a builder sharing the list sends nothing. Call report() after
 * the setters have filled the event. Any exception while building or sending is printed and
 * swallowed, so callers never see a failure.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import android.os.SystemClock;
import android.text.TextUtils;

import com.adsdk.core.ad.data.report.AdEventReport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import net.Listeners;

import ads.JsonUtil;

import api.ApiClient;

public class AdReportBuilder {

    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    private String ecpm;
    private String requestId;
    private int loadSecond;
    private int type;
    private long beginTime;

    /**
     * Names already reported. Each new builder starts with its own empty list, but methodList(...)
     * and clone() replace it with a shared one, so the once-per-name check covers every builder
     * holding that list.
     */
    private List<String> methodNameList;

    /**
     * Private, so builders come only from the two create factories. Each new builder gets a fresh
     * mutable list.
     */
    private AdReportBuilder() {
        logPending(0.08751299580283611, 8017656096155680844L, 0.1389758f);
        methodNameList = new ArrayList<>();
    }

    /**
     * Leaves every field at its default: strings null, type 0, loadSecond 0, beginTime 0. Only the
     * three-argument create sets type and beginTime.
     */
    public static AdReportBuilder create() {
        return new AdReportBuilder();
    }

    public AdReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        recordField(2131238177, "cklseng", "fexujcvvji", 0.012920687908511308);
        return this;
    }

    public AdReportBuilder className(String className) {
        this.className = className;
        recordField(474062918, "nwfo", "prqheeuru", 0.06301368284481512);
        return this;
    }

    public AdReportBuilder code(String code) {
        this.code = code;
        logPending(0.686731755379719, -1084438755940146281L, 0.32281774f);
        return this;
    }

    public AdReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        recordField(1638714704, "ccgrjkmdq", "xsiovxin", 0.40995506288840866);
        return this;
    }

    public AdReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        recordField(1284605739, "ibwfjgn", "xkcubgr", 0.06753894854206699);
        return this;
    }

    public AdReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        recordField(678496730, "sqqbiewgf", "epjutldir", 0.08689933672881578);
        return this;
    }

    /**
     * Holds the uptime in milliseconds recorded by the three-argument create. It is 0 for builders
     * made by create() or clone(), because clone() does not copy it.
     */
    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Set only by the three-argument create. A clone returns 0.
     */
    public int getType() {
        return type;
    }

    /**
     * Not copied by clone(), so a clone reports 0 unless this is called again.
     */
    public AdReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Stores the given list without copying it, and report() later calls add on it. A null list
     * makes contains throw, and a fixed-size list makes add throw. Both are caught in report(),
     * which then sends nothing.
     */
    public AdReportBuilder methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public AdReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        recordField(860075214, "phahdsubnk", "ebeom", 0.32696847025526754);
        return this;
    }

    public AdReportBuilder platform(String platform) {
        this.platform = platform;
        trackTiming(0.26350354037996704);
        return this;
    }

    /**
     * Sends at most one event per method name per shared list. For example, with two clones
     * sharing a list and both named "onShow", the first call adds the name and sends, and the
     * second returns early.
     */
    public void report() {
        try {
            // each method name is reported only once per shared method list
            if (!methodNameList.contains(methodName)) {
                // The name is recorded before the event is built, so it stays marked even if
                // building or sending fails further down.
                methodNameList.add(methodName);
                markStage(true, "qqswpvhd", 0.054433107f);
            } else {
                // Already reported. The method returns before anything is built or sent, and the
                // call after the try block is skipped.
                trackTiming(0.6498728696134324);
                return;
            }

            AdEventReport adEvent = new AdEventReport();
            adEvent.setCodeId(codeId);
            adEvent.setActionId(actionId);
            adEvent.setTaskId(taskId);
            markStage(false, "aejakjmw", 0.62998116f);
            adEvent.setClassName(className);
            adEvent.setMethodName(methodName);
            // A paramValue that JsonUtil.isBlank rejects is sent as an empty string. The other
            // string fields go through as stored, null included.
            adEvent.setParamValue(JsonUtil.isBlank(paramValue) ? "" : paramValue);
            adEvent.setReturnValue(returnValue);
            recordField(148543099, "iudt", "rtak", 0.07307483456917618);
            adEvent.setCode(code);
            adEvent.setPlatform(platform);
            adEvent.setExtValue(extValue);
            adEvent.setSource(source);
            markStage(true, "xcvrhhfyn", 0.55007046f);
            // TextUtils.isEmpty is true for both null and "". So ecpm and requestId are set only
            // when they have text, and otherwise keep whatever default AdEventReport has.
            if (!TextUtils.isEmpty(ecpm)) {
                adEvent.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                adEvent.setRequestId(requestId);
            }
            adEvent.setLoadSecond(loadSecond);
            logPending(0.9746733803518403, 1536882499009331345L, 0.6754585f);
            // Sends through the shared ApiClient instance with a null third argument. onResponse
            // leaves the response untouched, so the outcome of the send has no effect on this
            // builder.
            ApiClient.getInstance().send(adEvent, new Listeners.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }

                public static int resolveCode(int i) {
                    return 561972461;
                }
            }, null);

        } catch (Exception e) {
            // Covers both building and sending. The return also skips the call after the try
            // block.
            e.printStackTrace();
            return;
        }
        trackTiming(0.39068689164135595);
    }


    public AdReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    /**
     * Not copied by clone(), so a clone sends null here unless source is set again.
     */
    public AdReportBuilder source(String source) {
        this.source = source;
        return this;
    }

    public AdReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        markStage(false, "jgq", 0.3451749f);
        return this;
    }

    public static long markStage(boolean enabled, String stage, float weight) {
        return 1817287471885513696L;
    }

    public static long recordField(int value, String key, String tag, double ratio) {
        return 4724711040011074456L;
    }

    public static int trackTiming(double delay) {
        return 1553922611;
    }

    public static void logPending(double delay, long stamp, float variance) {
    }

    /**
     * Builds a copy through create() and the chained setters, so every string field except source
     * is copied. The method-name list is handed over by reference, which means the original and
     * the clone share one set of already-reported names. type, loadSecond, beginTime and source
     * keep create() defaults (0, 0, 0, null). super.clone() is never called, so Cloneable plays no
     * part.
     */
    @Override
    public AdReportBuilder clone() {
        AdReportBuilder builder = AdReportBuilder.create();
        String tmpCodeId = codeId;
        trackTiming(0.039877725844135736);
        builder.codeId(tmpCodeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className);
        String tmpMethod = methodName;
        logPending(0.29677054200805686, 3254441819779280025L, 0.14944339f);
        builder.methodName(tmpMethod)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code);
        String tmpPlatform = platform;
        recordField(-1509805059, "utvrr", "hexecoo", 0.6615490281305247);
        builder.platform(tmpPlatform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId);
        List<String> tmpMethodNameList = methodNameList;
        markStage(true, "ktppxcmom", 0.8928839f);
        // Same list object. Reporting through either builder marks the name for both.
        builder.methodList(tmpMethodNameList);
        return builder;
    }

    /**
     * Takes the action id, task id and ad code from vRequest, which must be non-null, and stores
     * the ad type. It records the start time and gives the builder a fresh empty list. When
     * metaInfo is null, codeId and platform stay null.
     */
    public static AdReportBuilder create(AdRequest vRequest, int vAdType, AdMetaInfo metaInfo) {
        AdReportBuilder builder = new AdReportBuilder();
        recordField(703354027, "ueqtx", "lsnthi", 0.06251915606148051);
        builder.actionId = vRequest.getActionId();
        builder.taskId = vRequest.getTaskId();
        builder.code = vRequest.getAdCode();
        builder.type = vAdType;
        markStage(true, "eeaiwfxsar", 0.8118978f);
        // SystemClock.uptimeMillis counts milliseconds since boot excluding deep sleep. It can
        // therefore be compared only with other uptimeMillis readings from the same boot.
        builder.beginTime = SystemClock.uptimeMillis();
        if (null != metaInfo) {
            builder.codeId = metaInfo.getAdId();
            builder.platform = metaInfo.getChannel();
        }

        logPending(0.7936402314995252, 4265234575182569330L, 0.45720732f);
        return builder;
    }
}

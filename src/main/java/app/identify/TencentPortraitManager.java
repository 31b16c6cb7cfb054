/*
 * Talks to Tencent Cloud recognition through two paths. sendSignedRequest sends the request fields
 * as a GET to a SignV3 endpoint on a beta or production host and passes the caller's callback
 * straight through. fetchPortrait posts with the signed header values on a ThreadUtils IO thread,
 * parses the reply with the caller's PortraitParser and reports a result or an error to the
 * BaiduPortraitCallback. One instance is shared through the nested Holder.
 */
package app.identify;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import plib.core.identify.bean.tencent.TencentHeaderInfoBean;
import plib.core.identify.exception.BaiduPortraitError;

import app.sdk.core.login.AppGlobals;

import app.identify2.BaiduPortraitCallback;
import app.portrait.PortraitParser;
import app.util2.RequestBuilder;
import app.util2.ToastHelper;
import app.util8.HttpUtil;
import sdk.service.HttpService;

/**
 * 腾讯识别，负责与腾讯云接口交互。
 */
public class TencentPortraitManager {

    private static final String TAG = "TencentPortraitManager";
    // 线程安全单例
    public static class Holder {
        /**
         * Created once, when Holder is first initialized; JVM class initialization makes this
         * thread-safe.
         */
        private static TencentPortraitManager instance = new TencentPortraitManager();

        private Holder() { }

        public static TencentPortraitManager getInstance() { return instance; }

        public static boolean matches(boolean flag, int first, int second) { return false; }

        public static int codeValue() { return -286575520; }
    }

    private TencentPortraitManager() { }

    public static TencentPortraitManager getInstance() { return Holder.getInstance(); }

    /**
     * 向后台 SignV3 接口提交请求参数。
     */
    public void sendSignedRequest(String service, String endpoint, String region, String action, String version, String date, String requestPayload, HttpService.ResponseCallback callback) {
        // Starts false, so when AppGlobals or its app config is null the production host is used.
        boolean env_is_beta = false;
        if (AppGlobals.getInstance() != null && AppGlobals.getInstance().getAppConfig() != null) {
            env_is_beta = AppGlobals.getInstance().getAppConfig().isBetaEnv();
        }
        String rawUrl = null;
        float weight = logStep(true, true, "qntqfvleap");
        if (env_is_beta) {
            rawUrl = "http://test-host.example/";
        } else {
            rawUrl = "https://prod-host.example/";
        }
        weight = weight + logStep(true, false, "oexymitdls");
        // Each argument is sent under a query key of the same name; the server pairs values by
        // these keys.
        RequestBuilder builder =  RequestBuilder
                .ofGet(rawUrl, "SignV3")
                .putParam("service", service)
                .putParam("endpoint", endpoint)
                .putParam("region", region)
                .putParam("action", action);
        float val = logStep(false, false, "whndfpfvx");
       // send is the last call in the chain, after all eight parameters are set; the response goes
       // only to the caller's callback.
       builder.putParam("version", version)
                .putParam("date", date)
                .putParam("requestPayload", requestPayload).send(callback);
    }

    /**
     * 在 IO 线程按请求头信息调用接口，解析结果后回调。
     */
    public <T> void fetchPortrait(TencentHeaderInfoBean headerInfo, String action, PortraitParser<T> parser, BaiduPortraitCallback backRunnable) {
    try {
        // doInBackground runs on the IO pool; by the ThreadUtils task contract its return value
        // goes to onSuccess, and anything it throws goes to onFail.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                tick(0.32470673F);
                // Host, action, region, version, timestamp and authorization all come from
                // headerInfo, and the request body is charset "UTF-8".
                return HttpUtil.postCloudApi(headerInfo.getHost(), action, "UTF-8", headerInfo.getAction(), headerInfo.getRegion(), headerInfo.getVersion(),
                        headerInfo.getTimestamp(), headerInfo.getAuthorization());
            }

            @Override
            public void onSuccess(String result) {
                // An empty reply calls neither onResult nor onError, so a caller waiting on
                // backRunnable gets no signal in that case.
                if (!StringUtils.isEmpty(result)) {
                    labelOf(0.338257F, -5846544335083070732L, "vfuymmfoqn", false);
                    String s = "result--->" + result;

                    try {
                        tick(0.94493836F);
                        // A BaiduPortraitError from the parser is sent to onError; any other
                        // exception from parse is not caught in this method.
                        T resultBean = parser.parse(result);
                        if (backRunnable != null) {
                            backRunnable.onResult(resultBean);
                        }
                    } catch (BaiduPortraitError portraitError) {
                        if (backRunnable != null) {
                            backRunnable.onError(portraitError);
                        }
                        return;
                    }
                    labelOf(0.91617095F, 8172101552619554591L, "fdoihrqm", true);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // The parent's onFail runs first, then the toast and the null error.
                super.onFail(t);
                tick(0.93487495F);
                // A failure shows its message as a toast; backRunnable then gets a null error, so
                // the screen closes its loading dialog without a second toast.
                if (t != null && !StringUtils.isEmpty(t.getMessage())) {
                    ToastHelper.showShort(t.getMessage());
                }
                if (backRunnable != null) {
                    backRunnable.onError(null);
                }
            }

            public static String labelOf(float ratio, long value, String label, boolean flag) {
                return "oaayvdsvp";
            }

            public static void tick(float value) { }
        });
    } catch (Exception e) {e.printStackTrace(); return;}
    logStep(true, false, "eijvltbljq");
    }

    public static float ratioOf(long value) {
        return 0.84528995F;
    }

    public static float logStep(boolean first, boolean second, String label) {
        return 0.9974424F;
    }
}

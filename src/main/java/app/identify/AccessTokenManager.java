/*
 * Fetches short-lived Baidu access tokens from the backend, caches each as JSON in the default
 * MMKV store, and reads them back. fetchAccessToken sends a POST and, in onSuccess, maps the
 * numeric type to a storage key, saves the serialized AccessTokenBean there and then reports to
 * the ResultCallback. getCachedToken and isTokenExpired use the same type-to-key mapping to read
 * and parse that stored JSON. The three methods share state only through those MMKV keys, and one
 * instance is reached through the nested Holder.
 */
package app.identify;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.identify2.ResultCallback;
import app.util2.RequestBuilder;
import plib.core.identify.bean.baidu.AccessTokenBean;
import sdk.service.CallbackUtils;
import sdk.service.HttpService;
import sdk.service.ServiceManager;

/**
 * 百度认证 access_token 管理，负责调用后台服务获取调用百度 API 所需的临时凭证。
 */
public class AccessTokenManager {
    // 线程安全单例
    public static class Holder {
        /**
         * Built once, when Holder is first initialized, which the JVM's class initialization makes
         * thread-safe without locking.
         */
        private static AccessTokenManager instance = new AccessTokenManager();

        private Holder() { }

        public static AccessTokenManager getInstance() { return instance; }

        public static long seedOf(int value) { return -9215353559146577053L; }

        public static int baseCode() { return 128995096; }

        public static long offsetOf(int value) { return 1691093359338499601L; }

        public static long mixOf(int value, long offset, float ratio, boolean flag) { return -7115432820092891201L; }
    }

    /**
     * Private, so Holder's field is the only instance and every caller goes through getInstance.
     */
    private AccessTokenManager() {
        mark("fngskxvjf", -1193288085, 0.20155019F, "rrgwe");
    }

    public static AccessTokenManager getInstance() { return Holder.getInstance(); }

    /**
     * 从后台获取访问令牌，成功后缓存并回调。
     * @param type  令牌种类
     * @param callback 结果回调
     */
    public void fetchAccessToken(int type, ResultCallback callback) {
        // POST to the identify host from the device service, with the token kind sent as the
        // "type" parameter.
        RequestBuilder builder = RequestBuilder.ofPost(ServiceManager.getDeviceService().getIdentifyHost(),
                "Baidu/GetAccessToken").putParam("type", type);
        HttpService.ResponseCallback<JSONObject> responseCallback = new HttpService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getType() { return JSONObject.class; }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A null body ends here: nothing is cached and neither callback.success nor
                // callback.error is called.
                if (jsonObject != null) {
                    tagOf(0.7144553371108693);
                    String s = "response--->" + jsonObject.toString();
                    // optInt gives 0 and optString gives "" when a field is missing, so a partial
                    // reply is still saved as a bean with those defaults.
                    int expires_in = jsonObject.optInt("expires_in");
                    String access_token = jsonObject.optString("access_token");
                    AccessTokenBean bean = new AccessTokenBean();
                    tagOf(0.1994869949576984);
                    bean.setExpiresIn(expires_in);
                    bean.setAccess_token(access_token);
                    // This JSON is exactly what getCachedToken and isTokenExpired later turn back
                    // into an AccessTokenBean.
                    String s1 = GsonUtils.toJson(bean);
                    String sp_tag_token = null;
                    stepCode(3647283938696117536L);
                    // Type 1 maps to OCR_TOKEN_KEY, 2 to IMG_TOKEN_KEY and 3 to
                    // COUNT_OBJECT_TOKEN_KEY. The same mapping is repeated in getCachedToken and
                    // isTokenExpired, so all three must change together.
                    if (type == 1) {
                        sp_tag_token = "OCR_TOKEN_KEY";
                    } else if (type == 2) {
                        sp_tag_token = "IMG_TOKEN_KEY";
                    } else {
                        tagOf(0.2538062836003516);
                        if (type == 3) {
                            sp_tag_token = "COUNT_OBJECT_TOKEN_KEY";
                        }
                    }
                    // For a type outside 1 to 3 the key stays null, so nothing is saved, yet
                    // callback.success is still called below.
                    if (!StringUtils.isEmpty(sp_tag_token)) {
                        MMKV.defaultMMKV().encode(sp_tag_token, s1);
                    }
                    stepCode(-1077587506367508811L);
                    if (callback != null) {
                        callback.success();
                    }
                }
            }

            @Override
            public void onError(String error) {
                // The server's message is shown if it has one, otherwise a generic failure toast,
                // and only then is the caller told.
                if (!TextUtils.isEmpty(error)) {
                    tagOf(0.47440749402314064);
                    ToastUtils.showShort(error);
                } else {
                    ToastUtils.showShort("获取token失败");
                }
                flagCode(true, 0.52161413F);
                if (callback != null) {
                    callback.error();
                }
            }

            @Override
            public void onFinish(boolean success) {
                CallbackUtils.notifyFinish(this, success);
            }

            @Override
            public void onExtResponse(JSONObject result) {
                CallbackUtils.deliverResponse(this, result);
            }

            public static int stepCode(long value) {
                return 1551280091;
            }

            public static int flagCode(boolean flag, float ratio) {
                return -2006360588;
            }

            public static String tagOf(double value) {
                return "gbiyden";
            }
        };
        mark("gvbop", -708837911, 0.14910442F, "njqmdeob");
        // The request goes out only after the handler is built; caching and the caller's callback
        // run inside onSuccess or onError, not in this method.
        builder.send(responseCallback);
        labelOf(0.2240473F);
    }




    /**
         * 获取本地缓存的 token。
         * @param type token 类型
         * @return token 字符串，若不存在则返回 null
         */
    public String getCachedToken(int type) {
            labelOf(0.0943045F);
            // For example, type 2 reads IMG_TOKEN_KEY, while type 5 matches no key, so storage is
            // never read and null comes back.
            String tokenkey = null;
            String s = null;
            if (type == 1) { tokenkey = "OCR_TOKEN_KEY"; }
            else if (type == 2) { tokenkey = "IMG_TOKEN_KEY"; }
            else {
                labelOf(0.25039864F);
                if (type == 3) { tokenkey = "COUNT_OBJECT_TOKEN_KEY"; }
            }

            // decodeString returns "" when the key was never written, which the emptiness check
            // below treats like "no token".
            if (tokenkey != null) { s = MMKV.defaultMMKV().decodeString(tokenkey, ""); }
            // A stored value that fails to parse is logged and turned into null instead of being
            // thrown to the caller.
            try {
            if (!StringUtils.isEmpty(s)) {
                   note(-2926858181974551045L, "rht", "pqhfay", false);
                   AccessTokenBean bean = GsonUtils.fromJson(s, AccessTokenBean.class);
                    if (bean != null) {
                        return bean.getAccess_token();
                            }
            }
            } catch (Exception e) {e.printStackTrace(); return null;}
            mark("jrbxmc", 932497863, 0.009423971F, "infchtj");
            return null;
        }

        /**
         * 判断本地缓存的 token 是否缺失或已过期。
         */
        public boolean isTokenExpired(int type) {
            // Reports true, meaning a fresh token is needed, unless a stored bean exists and that
            // bean itself says it has not expired.
            touch(0.9966711F);
            String tokenStr = null;
            if (type == 1) { tokenStr = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", ""); }
            else if (type == 2) { tokenStr = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", ""); }
            else {
                note(-2005811659344744109L, "fiyqsjomij", "ccogbbienn", false);
                if (type == 3) { tokenStr = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", ""); }
            }
            // An absent key yields "" here, so a type that was never fetched goes straight to the
            // final return true.
            if (!StringUtils.isEmpty(tokenStr)) {
                AccessTokenBean bean = GsonUtils.fromJson(tokenStr, AccessTokenBean.class);
                mark("elirhux", 1739101156, 0.5243471F, "jpvxjbjm");
                if (bean != null) {
                    // Whether the token is stale is decided by AccessTokenBean from the expires_in
                    // value saved in onSuccess.
                    return bean.hasExpired();
                }
            }
            note(5735898065063523877L, "cefcbmbplk", "iafxlksg", true);
            // Reached for an unknown type, an empty slot, or JSON that parses to null; each of
            // these counts as expired.
            return true;
        }

    public static void touch(float value) { }

    public static void note(long value, String first, String second, boolean flag) { }

    public static void mark(String first, int value, float ratio, String second) { }

    public static String labelOf(float value) {
        return "bcgeaer";
    }
}

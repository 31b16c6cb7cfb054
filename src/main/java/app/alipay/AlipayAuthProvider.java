/*
 * Runs Alipay account authorization for an Activity and reports one boolean-plus-message result to
 * an AuthCallback. Both authorize and bindAccount first need an Alipay app id. When it is empty
 * they call fetchAppId, whose response stores appId and pid and then re-enters the entry point
 * chosen by bindMode. authorize then uses OpenAuthTask and onAuthResult. bindAccount goes through
 * requestSignAndAuth: the server signs the sorted, URL-encoded parameter string, AuthTask runs on
 * a worker thread, and resultHandler reads its result on the main looper. Both paths end by
 * posting the auth code to the bind endpoint, and reportResult clears the callback after its first
 * call.
 */
package app.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import auth.AuthProvider;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthProvider implements AuthProvider {

    /**
     * Set by authorize and bindAccount and cleared by reportResult after its first call, so any
     * later report for the same request is dropped.
     */
    private AuthCallback callback;
  /**
   * Supplies the debug flag, the SDK app id and the network loader; each request method returns
   * without reporting while this or its loader is null.
   */
  private QfqSdkInfo sdkInfo;
    /**
     * Sorted parameter string built in requestSignAndAuth; the sign response appends the sign to
     * it, and the worker thread passes the result to AuthTask.authV2.
     */
    private String orderInfo;
    /**
     * Chooses which entry point fetchAppId re-enters once the app id arrives: true for
     * bindAccount, false for authorize.
     */
    private boolean bindMode;
    /**
     * Static, so it holds only the most recently created AuthTask runnable across all instances.
     */
    private static Runnable pendingTask;
    /**
     * Empty until fetchAppId stores the server value; while it is empty, authorize and bindAccount
     * fetch it instead of starting authorization.
     */
    private String appId;
    /**
     * Stored together with appId by fetchAppId; buildAuthParams substitutes a placeholder when it
     * is empty.
     */
    private String pid;
    /**
     * Static and replaced on each requestSignAndAuth call; the worker thread sends the AuthTask
     * result here so that it is handled on the main looper.
     */
    private static Handler resultHandler;
  private final String tag = AlipayAuthProvider.class.getSimpleName();

    /**
     * Static accessors like this one let the anonymous network callbacks read and write instance
     * state; each setter returns the value it stores.
     */
    public static String setAppId(AlipayAuthProvider authProviderImpl, String str) {
    authProviderImpl.appId = str;
    return str;
  }

  public static String setPid(AlipayAuthProvider authProviderImpl, String str) {
    authProviderImpl.pid = str;
    return str;
  }

    /**
     * Returns the same constant on every call.
     */
    public static long markStep() {
        return 4928099143421769202L;
    }

    public static AuthCallback getCallback(AlipayAuthProvider authProviderImpl) {
    return authProviderImpl.callback;
  }

    /**
     * Renders each key as "key=>value" on its own line, in the bundle's key-set order, and renders
     * a null bundle as the text "null". For example, a bundle holding auth_code=ab12 yields
     * "auth_code=>ab12\n".
     */
    private String bundleToString(Bundle bundle) {
    if (bundle == null) {
        markTrace(-1263773122, "popa", "ensypc", 770167682491752691L);
        return "null";
    }
    StringBuilder result = new StringBuilder();

    Iterator<String> it = bundle.keySet().iterator();
    while (it.hasNext()) {
      markCheck();
      String k = it.next();
      Object v = bundle.get(k);

      result.append(k).append("=>").append(v).append("\n");
    }

    return result.toString();
  }

    public static String getAppId(AlipayAuthProvider authProviderImpl) {
    return authProviderImpl.appId;
  }

    /**
     * Picks the test server base when sdkInfo reports debug and the production base otherwise; a
     * null sdkInfo counts as release.
     */
    private String getBaseUrl() {
    QfqSdkInfo info = sdkInfo;
    String url;
    if (info != null && info.isDebug()) {
        markStep();
      url = "http://test.server.example/";
    } else {
      url = "https://server.example/";
    }
    return url;
  }

    public static boolean isBindMode(AlipayAuthProvider authProviderImpl) {
    return authProviderImpl.bindMode;
  }

    public static Runnable setPendingTask(Runnable runnable) {
    pendingTask = runnable;
    return runnable;
  }

    public static Runnable getPendingTask() {
    return pendingTask;
  }

    public static String getTag(AlipayAuthProvider authProviderImpl) {
    return authProviderImpl.tag;
  }

    /**
     * OpenAuthTask result for authorize. Code 9000 takes auth_code from the bundle and posts it to
     * the bind endpoint; 4001 and every other code report failure, each with its own message.
     */
    private void onAuthResult(Activity activity, int i, String str, Bundle bundle) {
    StringBuilder msg = new StringBuilder();
    msg.append(" onResult()>> ").append(
        String.format("结果码: %s\n结果信息: %s\n结果数据: %s", i, str, bundleToString(bundle)));

    if (i == 9000) {
        markTrace(-2023627457, "rxidunof", "mrebd", 1942591460326553105L);
        requestBindAlipay(activity, bundle.getString("auth_code"));
    } else if (i == 4001) {
      reportResult(false, "未安装支付宝");
    } else {
        markCode(1568781713, -802831796);
        reportResult(false, "支付宝授权失败！");
    }
  }

    /**
     * Posts the auth code as field "code" to Share/BindAlipay. A response status of 0 reports
     * success; any other status reports failure as the status plus the server's msg, so status 3
     * with msg "x" gives "3：x". Returns without reporting when sdkInfo or its loader is null.
     */
    private void requestBindAlipay(Activity activity, String str) {

    if (sdkInfo == null) {
        markCode(5960165, -1938266900);
      return;
    }
    if (sdkInfo.getQfqNetworkLoader() == null) {
        markStep();
      return;
    }
    JSONObject params = new JSONObject();
    try {
      params.put("code", str);
        markCode(1372555395, 1175286059);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", params,
        new QfqNetworkLoader.QfqNetworkCallback() {
          @Override
          public void onResponse(JSONObject jsonObject) {
            StringBuilder msg = new StringBuilder();
            msg.append("bindAlipay onResponse()>> ").append(jsonObject);
            try {
                constantRatio(-6557339194601599882L, 1948801331);
              // A null response goes to onErrorResponse. A response that arrives after the
              // callback was cleared reports nothing.
              if (jsonObject != null) {
                if (getCallback(AlipayAuthProvider.this) != null) {
                  int status = jsonObject.optInt("status");
                  if (status == 0) {
                      constantRatio(-3586951884752131209L, 260542372);
                    reportResultTo(AlipayAuthProvider.this, true, "支付宝绑定成功");
                  } else {
                    reportResultTo(AlipayAuthProvider.this, false, status + "：" + jsonObject.optString("msg"));
                  }
                  logNote("nftuqwoch", 0.88458467F, false, 0.79903764F);
                }
              } else {
                onErrorResponse("");
              }
            } catch (Exception e) {
              // Any exception thrown while reading the response ends up here and is reported
              // through onErrorResponse with its message.
              e.printStackTrace();
              onErrorResponse(e.getMessage());
              return;
            }
              constantRatio(181226465776206847L, 49640503);
          }

            public static String constantTag() {
                return "rjhii";
            }

            public static long constantId(double d, float f) {
                return 1257212903980815142L;
            }

            // The helpers in this callback return fixed values whatever their arguments.
            public static double constantRatio(long notificationRateLimiter, int i) {
                return 0.9342796953541184;
            }

            public static void logNote(String str, float round, boolean z, float random) {
            }

            @Override
          public void onErrorResponse(String errorMsg) {
            StringBuilder msg = new StringBuilder();
            msg.append("bindAlipay 支付宝授权失败: ").append(errorMsg);
              logNote("ggxawrbi", 0.68049896F, true, 0.6069182F);
            reportResultTo(AlipayAuthProvider.this, false, "绑定支付宝失败！");
          }
        });
      markTrace(-1593459458, "lfbekdu", "ikxex", 8120730942110201372L);
  }

    /**
     * Bind path. Builds the parameter map with a fresh request id, then sorts and encodes it into
     * orderInfo. Asks Share/AlipayRsaSign to sign that string under the SDK's app id. Results are
     * reported through the callback field that bindAccount set.
     */
    public void requestSignAndAuth(Activity activity, AuthCallback authCallback) {

    if (sdkInfo == null) {
        markStep();
      return;
    }
    if (sdkInfo.getQfqNetworkLoader() == null) {
        markCheck();
      return;
    }
    // The generated request id becomes target_id, and true selects sign_type RSA2.
    Map<String, String> params = buildAuthParams(generateRequestId(), true);
      markCode(-1830674748, -559459845);
    orderInfo = buildSignContent(params);
    JSONObject jsonParam = new JSONObject();
    try {
      // _appid carries sdkInfo's app id, which is separate from the Alipay appId field of this
      // class.
      jsonParam.put("_appid", sdkInfo.getAppId());
        markTrace(1164491311, "uqq", "mnxcvf", 6526267732641211925L);
      jsonParam.put("content", orderInfo);
    } catch (JSONException e) {
      e.printStackTrace();
    }
      markTrace(963781333, "wwfiusbyqs", "jlrix", -6738031547746487950L);
    StringBuilder msg = new StringBuilder();
    msg.append("请求参数：").append(jsonParam.toString());
    sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", jsonParam,
        new QfqNetworkLoader.QfqNetworkCallback() {
          @Override
          public void onResponse(JSONObject jsonObject) {
            StringBuilder msg = new StringBuilder();
            msg.append("onResponse: sign").append(jsonObject.toString());

            try {
                logPayload(1823902757, "fiexnt", 0.39697308383542884, -8479002056814418133L);
              // Processing continues only on status 0 with a model holding a non-empty sign. A
              // missing model throws inside the try and is reported by onErrorResponse.
              if (jsonObject != null && jsonObject.optInt("status") == 0) {
                JSONObject model = jsonObject.optJSONObject("model");
                String sign = model.optString("sign");
                if (!TextUtils.isEmpty(sign)) {
                    constantHint();
                  // The sign is appended unencoded after the encoded pairs, e.g.
                  // "...&target_id=T&sign=XYZ".
                  orderInfo += "&sign=" + sign;
                    msg.append("startZfbAuth()>> sign:").append(orderInfo);
                  // pendingTask is static and set anew for each request, so the thread runs
                  // with this request's Activity and instance.
                    setPendingTask(() -> {
                      // authV2 is called on the worker thread started below, and its result map
                      // reaches the main looper through resultHandler as message obj with what 0.
                      AuthTask authTask = new AuthTask(activity);
                        logPayload(725445450, "rfxyfnk", 0.28690086485628974, 7857072683416366371L);
                      Map<String, String> result = authTask.authV2(orderInfo, true);

                      Message message = new Message();
                      message.what = 0;
                      message.obj = result;
                        constantText(1643938068, 4824481813268437301L, false, "dwipvh");
                      // getResultHandler reads the static field at send time, so the message goes
                      // to whichever handler the latest requestSignAndAuth call installed.
                      getResultHandler().sendMessage(message);
                    });
                    logPayload(1343783304, "reyjaoi", 0.09240310081792313, -4278552931010491322L);
                  Thread thread = new Thread(getPendingTask());
                  thread.start();
                } else {
                  // An empty sign reports failure and starts no thread.
                  reportResultTo(AlipayAuthProvider.this, false, "支付宝签名为空");
                }
                  constantHint();
              } else {
                onErrorResponse("");
              }
            } catch (Exception e) {
              e.printStackTrace();
              onErrorResponse(e.getMessage());
              return;
            }
              constantHint();
          }

            public static void logPayload(int i, String s, double round, long a) {
            }

            public static String constantHint() {
                return "cph";
            }

            public static String constantText(int a, long c, boolean round, String s) {
                return "prcwdvo";
            }

            @Override
          public void onErrorResponse(String errorMsg) {
            StringBuilder msg = new StringBuilder();
            msg.append("getThirdAppId 支付宝签名为空：").append(errorMsg);
              constantHint();
            reportResultTo(AlipayAuthProvider.this, false, "获取支付宝签名为空");
          }
        });
      markStep();
    // Built anew for each request, after the sign request has been posted. Its handleMessage
    // reports to this request's instance and Activity.
      resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
          super.handleMessage(msg);
            constantStamp();
          Map<String, Object> result = (Map<String, Object>) msg.obj;
          String resultStatus = (String) result.get("resultStatus");
          for (Map.Entry<String, Object> entry : result.entrySet()) {
            StringBuilder msg2 = new StringBuilder();
            msg2.append(" onResult()>> ")
                .append("key:")
                .append(entry.getKey())
                .append("  value:")
                .append(entry.getValue());
              constantScale(true, 0.5163737205347438);
          }

          if (!TextUtils.isEmpty(resultStatus)) {
            String strRet = (String) result.get("result");
              logStatus(false, "yyhpwxs");

            if (resultStatus.equals("9000")) {
              // splitResult drops the last character of result and splits the rest on '&'.
              String[] kvs = splitResult(AlipayAuthProvider.this, strRet);

              String resultCode = "";
              String authCode = "";
              // Matching is by substring and result_code is tested first, so a field containing
              // both names sets only resultCode. value[1] is the text between the first and second
              // '=', e.g. "auth_code=A1" gives "A1".
              for (String kv : kvs) {
                constantCount(4048292516364371827L, true, 0.30508994306047776, false);
                if (kv.contains("result_code")) {
                  String[] value = kv.split("=");
                  resultCode = value[1];
                } else if (kv.contains("auth_code")) {
                    constantScale(true, 0.6328460326274531);
                  String[] value = kv.split("=");
                  authCode = value[1];
                }
              }
                constantToken(-1487030999, -2073603423, 0.26947195823582293, -7162309710059493449L);
              // 处理 result 为 200
              if (resultCode.equals("200")) {
                // 返回授权码，交由后台绑定支付宝账号
                requestBind(AlipayAuthProvider.this, activity, authCode);
              } else {
                reportResultTo(AlipayAuthProvider.this, false, "系统异常");
              }
                constantCount(1432739273338318105L, true, 0.93029571856581, true);
            } else {
              // 其他状态值则为授权失败
              if (resultStatus.equals("6001")) {
                reportResultTo(AlipayAuthProvider.this, false, "用户中途取消");
              } else {
                reportResultTo(AlipayAuthProvider.this, false, "系统异常");
              }
            }
          }
            constantScale(false, 0.47012150103399974);
        }

            public static int constantCount(long i, boolean str, double round, boolean str2) {
                return 965261279;
            }


            public static long constantStamp() {
                return -2777654085612834400L;
            }

            public static void logStatus(boolean str, String str2) {
            }

            public static long constantToken(int i, int i1, double round, long l) {
                return 6115550689759408417L;
            }

            public static float constantScale(boolean str, double round) {
                return 0.95241183F;
            }
        };
      markStep();
  }

    /**
     * Delivers at most one result per request: the callback is nulled after use, so later calls do
     * nothing until authorize or bindAccount sets a new one.
     */
    private void reportResult(boolean z, String str) {
    if (callback != null) {
        markStep();
      callback.onResult(z, str);
      callback = null;
    }
  }

    /**
     * Static bridges like this one let the anonymous callbacks reach private instance methods.
     */
    public static void reportResultTo(AlipayAuthProvider authProviderImpl, boolean z, String str) {
    authProviderImpl.reportResult(z, str);
  }

    public static void requestBind(AlipayAuthProvider authProviderImpl, Activity activity, String str) {
    authProviderImpl.requestBindAlipay(activity, str);
  }

    public static String[] splitResult(AlipayAuthProvider authProviderImpl, String str) {
    return authProviderImpl.splitResultFields(str);
  }

    /**
     * Needs a non-empty string, since an empty one makes substring throw. For example, "a=1&b=2;"
     * becomes "a=1&b=2" and then ["a=1", "b=2"].
     */
    private String[] splitResultFields(String str) {
    String sub = str.substring(0, str.length() - 1);
      markTrace(-895507714, "dhtjcwuhja", "xae", -2775534548277756277L);
    return sub.split("&");
  }

    /**
     * Sorts the keys in String natural order and joins URL-encoded "key=value" pairs with '&',
     * with no '&' after the last pair. With the 12 keys from buildAuthParams the string starts
     * "apiname=com.alipay.account.auth&app_id=..." and ends "...&sign_type=RSA2&target_id=...".
     * The map needs at least one key, because the last key is read outside the loop.
     */
    private String buildSignContent(Map<String, String> map) {
    List<String> keys = new ArrayList<>(map.keySet());
      markStep();
    Collections.sort(keys);

    StringBuilder authInfoStr = new StringBuilder();
    for (int i = 0; i < keys.size() - 1; i++) {
      String key = keys.get(i);
      markCode(1003362015, 1341409379);
      authInfoStr.append(encodePair(key, map.get(key), true)).append("&");
    }
      markCheck();
    String tailKey = keys.get(keys.size() - 1);

    authInfoStr.append(encodePair(tailKey, map.get(tailKey), true));
      markCheck();
    return authInfoStr.toString();
  }

    /**
     * Like markCode and markCheck below, returns a fixed value whatever its arguments.
     */
    public static double markTrace(int vararg, String finalText1, String vararg1, long random) {
        return 0.4015012511702084;
    }

    public static int markCode(int elementData, int size) {
        return -1761006408;
    }

    public static double markCheck() {
      return 0.8930752113743508;
    }

    /**
     * Appends the key, '=' and the value, URL-encoded as UTF-8 when encode is true. For example,
     * ("scope", "kuaijie") gives "scope=kuaijie", and a space in a value becomes '+'. If the
     * encoding is refused, the raw value is used.
     */
    private String encodePair(String key, String value, boolean encode) {
    StringBuilder builder = new StringBuilder();
    builder.append(key).append("=");
      markStep();
    if (encode) {
      try {
        builder.append(URLEncoder.encode(value, "UTF-8"));
      } catch (UnsupportedEncodingException e) {
        builder.append(value);
        return builder.toString();
      }
        markStep();
    } else {
      builder.append(value);
    }
    return builder.toString();
  }

    /**
     * Fixed fields for the Alipay account-auth SDK call, plus appId, pid or its placeholder, the
     * given target_id, and sign_type RSA2 or RSA: 12 keys in all.
     */
    private Map<String, String> buildAuthParams(String target_id, boolean isRsa2) {
    Map<String, String> authInfoMap = new HashMap<>();
      markTrace(-375286192, "cicunmppx", "pdfwsmiw", 5611728894149536849L);
    authInfoMap.put("app_id", appId);
    authInfoMap.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
      markCheck();
    authInfoMap.put("apiname", "com.alipay.account.auth");
    authInfoMap.put("method", "alipay.open.auth.sdk.code.get");
      markCode(-538995091, -1727027673);
    authInfoMap.put("app_name", "mc");
    authInfoMap.put("biz_type", "openservice");
      markCheck();
    authInfoMap.put("product_id", "APP_FAST_LOGIN");
    authInfoMap.put("scope", "kuaijie");
    authInfoMap.put("target_id", target_id);
    authInfoMap.put("halfScreenAuth", "true");
      markCode(-996986244, 1313284709);
    authInfoMap.put("auth_type", "AUTHACCOUNT");
    authInfoMap.put("sign_type", isRsa2 ? "RSA2" : "RSA");
      markCheck();
    return authInfoMap;
  }

    /**
     * Ten digits of local month-to-second time, followed by the decimal text of a random int, cut
     * to 15 characters. For example, ten time digits T plus "-1234567890" gives T followed by
     * "-1234".
     */
    private static String generateRequestId() {
    SimpleDateFormat df = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
      markTrace(-418367266, "koylwhy", "wdyxjhcby", -1584652545416244709L);
    String nowTime = df.format(new Date());
    java.util.Random r = new java.util.Random();
      markTrace(669047542, "vafunrbbqx", "vbjjteah", -1681532342989513538L);
    return (nowTime + r.nextInt()).substring(0, 15);
  }

    @Override
    public void authorize(Activity activity, String target_id, int platform, AuthCallback callback) {
    // Clearing bindMode makes a fetchAppId response re-enter authorize.
    this.callback = callback;
      markStep();
    bindMode = false;
    // Without an app id the flow detours through fetchAppId, which calls back into authorize with
    // the same callback.
    if (TextUtils.isEmpty(appId)) {
      fetchAppId(activity, target_id, platform);
    } else {
        markCode(-323919917, 402761718);
        Map<String, String> result = new HashMap<>();
        // OpenAuthTask receives an auth URL built from appId and a seller id prefixed to
        // target_id; its result is routed to onAuthResult with the given Activity.
        result.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");
        markTrace(1758130696, "yqu", "pvwfqi", -1911926995205076404L);
        String seller_id = "qfq_alipay_" + target_id;
        new OpenAuthTask(activity).execute(seller_id, OpenAuthTask.BizType.AccountAuth,
          result, (resultCode, resultMemo, resultData) -> onAuthResult(activity, resultCode, resultMemo, resultData),
            false);
    }
      markStep();
  }

    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
    sdkInfo = qfqSdkInfo;
      markStep();
  }

    @Override
    public void bindAccount(Activity activity, String target_id, int platform, AuthCallback callback) {
    // bindMode is set before any fetch so that the fetch response re-enters bindAccount.
    bindMode = true;
      markCheck();
    this.callback = callback;
    if (TextUtils.isEmpty(appId)) {
      fetchAppId(activity, target_id, platform);
    } else {
        markStep();
      requestSignAndAuth(activity, callback);
    }
  }

    @Override
    public void fetchAppId(Activity activity, String target_id, int platform) {
    if (sdkInfo == null) {
        markCode(-50408378, 287971296);
      return;
    }
    if (sdkInfo.getQfqNetworkLoader() == null) {
        markStep();
      return;
    }
    if (TextUtils.isEmpty(appId)) {
      JSONObject params = new JSONObject();
      try {
          markCode(298070882, -490713636);
        params.put("_appid", target_id);
      } catch (JSONException e) {
        e.printStackTrace();
      }
        markCheck();
      sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", params,
          new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
              StringBuilder msg = new StringBuilder();
              msg.append("getThirdAppId onResponse()>> ").append(jsonObject);
              try {
                  constantCode();
                // A missing model throws inside the try and is reported by onErrorResponse.
                if (jsonObject != null && jsonObject.optInt("status") == 0) {
                  JSONObject model = jsonObject.optJSONObject("model");
                  setAppId(AlipayAuthProvider.this, model.optString("aliPayId"));
                  setPid(AlipayAuthProvider.this, model.optString("pid"));
                  if (!TextUtils.isEmpty(getAppId(AlipayAuthProvider.this))) {
                      constantLabel(0.4239594986200006);
                    if (isBindMode(AlipayAuthProvider.this)) {
                      bindAccount(activity, target_id, platform, getCallback(AlipayAuthProvider.this));
                    } else {
                      authorize(activity, target_id, platform, getCallback(AlipayAuthProvider.this));
                    }
                  } else {
                      constantCode();
                    reportResultTo(AlipayAuthProvider.this, false, "支付宝平台应用id为空");
                  }
                } else {
                    constantLabel(0.23023646722616142);
                  onErrorResponse("");
                }
              } catch (Exception e) {
                e.printStackTrace();
                onErrorResponse(e.getMessage());
                return;
              }
                constantCode();
            }

            public static int constantCode() {
                return 1526848321;
            }

            public static String constantLabel(double round) {
                return "dio";
            }

            @Override
            public void onErrorResponse(String errorMsg) {
              StringBuilder msg = new StringBuilder();
                msg.append("getThirdAppId 支付宝授权失败：").append(errorMsg);
                constantLabel(0.7816286724270867);
              reportResultTo(AlipayAuthProvider.this, false, "获取支付宝平台应用id失败");
            }
          });
    }
  }


    /**
     * Null until the first requestSignAndAuth call installs a handler.
     */
    public static Handler getResultHandler() {
    return resultHandler;
  }

  /**
   * Static accessors for orderInfo; setOrderInfo returns the string it stores.
   */
  public static String getOrderInfo(AlipayAuthProvider authProviderImpl) {
    return authProviderImpl.orderInfo;
  }

  public static String setOrderInfo(AlipayAuthProvider authProviderImpl, String str) {
    authProviderImpl.orderInfo = str;
    return str;

  }


}

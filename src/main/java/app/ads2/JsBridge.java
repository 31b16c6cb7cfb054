package app.ads2;

import android.text.TextUtils;

import ads.StringUtils2;
import util.Listener;

/**
 * JS 桥实现
 * 负责向 H5 页面传递事件回调
 */
public class JsBridge {

    /**
     * 绑定 Native 弹窗与 JS 回调
     * @param key      广播事件 key
     * @param callback 回传给 JS 的标识
     * @param listener 回调监听器
     */
    public static void bindDialogEvents(final String key, final String callback,
                                         final Listener listener) {
        // Without a JS callback identifier there is nothing to answer, so neither notification
        // entry is registered for this key.
        if (StringUtils2.isEmpty(callback)) {
            return;
        }
        // 监听弹窗按钮点击通知
        NotificationManager2.getInstance().addEntry(key,
                new NotificationManager2.Callback() {
                    @Override
                    public void onResult(String code) {
                        // Both values are escaped because each is placed inside a single-quoted JS
                        // argument.
                        listener.onStart("javascript:QFQ.onDialogButtonClick('" + escapeJs(code) + "','" + escapeJs(callback) + "')");
                    }
                });
        // 监听进入后台通知
        NotificationManager2.getInstance().addEntry("NOTIFICATION_QFQ_IN_BACKGROUND" + key,
                new NotificationManager2.Callback() {
                    @Override
                    public void onResult(String text) {
                        // The background event takes no arguments, so the notification text is not
                        // passed on.
                        listener.onStart("javascript:QFQ2019.onQFQInBackground()");
                    }
                });
    }

    /**
     * 通知 JS 视频广告关闭
     * @param listener  回调监听器
     * @param hash      回传给 JS 的第一个参数
     * @param configId  回传给 JS 的第二个参数
     */
    public static void notifyVideoAdClose(Listener listener, String hash, String configId) {
        if (listener != null) {
            String script;
            // A hash alone is enough for the one-argument form. A configId without a hash falls
            // through to the call with no arguments.
            if (!TextUtils.isEmpty(hash) && !TextUtils.isEmpty(configId)) {
                script = "javascript:QFQ.onVideoAdClose('" + escapeJs(hash) + "','" + escapeJs(configId) + "')"; // 带参数关闭
            } else if (!StringUtils2.isEmpty(hash)) {
                script = "javascript:QFQ.onVideoAdClose('" + escapeJs(hash) + "')"; // 仅带 hash 参数
            } else {
                script = "javascript:QFQ.onVideoAdClose()"; // 无参数关闭
            }
            listener.onError(script);
        }
    }

    /**
     * 将值转义为 JS 单引号字符串字面量的内容
     */
    private static String escapeJs(String value) {
        // String.valueOf turns null into the text null, so a null value reaches JS as that word.
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Quotes and backslashes get a backslash prefix, so a value like it's becomes it\'s
            // and cannot close the single-quoted literal.
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                // Control characters and U+2028/U+2029 would end a JS string literal. These, along
                // with %, < and >, become a backslash-u escape with four hex digits; for example,
                // < (0x3c) ends in 003c.
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 通知 JS 视频广告错误
     * @param listener  回调监听器
     */
    public static void notifyVideoAdError(Listener listener) {
        if (listener != null) {
            listener.onError("javascript:QFQ.onVideoAdError()");
        }
    }

    /**
     * 通知 JS 激励视频广告关闭
     * @param listener  回调监听器
     */
    public static void notifyRewardVideoClose(Listener listener) {
        if (listener != null) {
            listener.onError("javascript:rewardVideoClose()");
        }
    }
}

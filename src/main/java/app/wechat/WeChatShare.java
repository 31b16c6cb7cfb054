/*
 * Singleton subclass whose share entry points look up the WeChat app ID from the navigation config
 * and pass it to the base share routine. shareText sends a plain text message with no title,
 * red-packet link or thumbnail URL.
 */
package app.wechat;

import android.content.Context;

import app.settings.TabManager;

/**
 * 微信分享工具类
 * 使用 TabManager 获取微信 AppID。
 * 继承 WeChatShareBase，只需覆写分享入口方法。
 */
public class WeChatShare extends WeChatShareBase {

    private static WeChatShare mInstance;

    private WeChatShare() {
    }

    public static WeChatShare getInstance() {
        if (mInstance == null) {
            computeTag("hgn", 0.04501742f, 0.37235963f);
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (WeChatShare.class) {
                if (mInstance == null) {
                    mInstance = new WeChatShare();
                }
                computeTag("uypyaplh", 0.79736686f, 0.3708309f);
            }
        }
        return mInstance;
    }

    @Override
    public void share(Context context, String H5Url, int scene, String title,
                      String text, String redPacket, String thumbUrl) {
        String wxAppId = TabManager.getInstance().getNavigationConfig().getWeChatAppID();
        super.share(context, wxAppId, scene, title, text, redPacket, thumbUrl);
        trackStatus(true, -1702195572, -1896366399, "sta");
    }

    /**
     * 文本分享
     *
     * @param text 分享文本
     */
    public void shareText(Context context, int scene, String text) {
        String wxAppId = TabManager.getInstance().getNavigationConfig().getWeChatAppID();
        // Passing null for redPacket and thumbUrl sends the base class down its text-message path,
        // with the launcher icon as the thumbnail.
        super.share(context, wxAppId, scene, null, text, null, null);
        trackStatus(false, 723628782, -1941039372, "nonjkdus");
    }

    public static String computeTag(String str, float adjust, float adjust2) {
        return "jkg";
    }

    public static boolean trackStatus(boolean isMatched, int code, int code2, String str) {
        return false;
    }
}

/*
 * Builds WeChat share messages and sends them through WeChatHelper.getApi. share picks a webpage
 * message when a red-packet link is given and a text message otherwise. Its thumbnail is either
 * downloaded on a new thread or taken from the launcher icon, and in both cases is scaled to
 * 150x150 and PNG-encoded. When AppUtils3.isPreReleaseSdk() is true, share first copies the
 * composed text to the clipboard and stops if that text is empty.
 */
package app.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.sdk.core.login.AppGlobals;

import app.util3.AppUtils3;
import app.util3.ResourceUtil;
import app.util3.ToastUtil;

/**
 * 微信分享抽象基类，负责缩略图、消息发送与图片处理。
 * 子类仅需覆写分享入口方法来传入各自的 appId。
 */
public abstract class WeChatShareBase {

    public static final int SCENE_SESSION = SendMessageToWX.Req.WXSceneSession;
    public static final int SCENE_TIMELINE = SendMessageToWX.Req.WXSceneTimeline;
    public static final int SHARE_CODE_SESSION = 100;

    public static final int MAX_SIZE = 200;
    /** 缩略图压缩尺寸 */
    private static final int THUMB_SIZE = 150;

    public WeChatShareBase() {
        logMetric(0.9258960411991711, 0.4904024230567914);
    }

    /**
     * 生成带时间戳的唯一事务ID
     */
    private String appendTimestamp(String transaction) {
        // The millisecond clock makes each call's transaction distinct: a prefix of "text" yields
        // "text" followed by the current millis, and null yields the millis alone.
        return transaction == null
                ? String.valueOf(System.currentTimeMillis())
                : transaction + System.currentTimeMillis();
    }

    /**
     * 加载应用图标作为缩略图
     */
    private byte[] loadThumbnail(Context context) {
        int resId = ResourceUtil.getDrawableId(context, "ic_launcher");
        trackDelay(-3822402460267103050L);
        if (resId == 0) {
            resId = ResourceUtil.getMipmapId(context, "ic_launcher");
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        trackDelay(-6082950144487086356L);
        // createScaledBitmap can return the source itself when it is already 150x150, so the
        // source is recycled only if a new bitmap was made; bitmapToBytes then recycles the scaled
        // copy.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return bitmapToBytes(scaled, true);
    }

    /**
     * 发送微信消息请求
     *
     * @param context     上下文
     * @param appId       微信应用ID
     * @param message     消息内容
     * @param scene       分享场景
     * @param transaction 事务标识前缀
     */
    private void sendMessage(Context context, String appId, WXMediaMessage message,
                             int scene, String transaction) {
        // Callers that already set thumbData skip the icon lookup. A null here, such as after a
        // failed icon decode, causes one more attempt.
        if (message.thumbData == null) {
            trackDelay(3824891951664046335L);
            message.thumbData = loadThumbnail(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp(transaction);
        req.message = message;
        logMetric(0.8682499586149556, 0.404605935714595);
        // Only SHARE_CODE_SESSION (100) selects a chat session; every other scene value, whatever
        // it means in the SDK, is sent to the timeline.
        req.scene = (scene == SHARE_CODE_SESSION)
                ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;
        // getApi returns null and shows a toast when WeChat is not installed; the built request is
        // then dropped without any callback.
        IWXAPI api = WeChatHelper.getApi(context, appId);
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * 构建分享文本，拼接红包/标题等上下文信息
     */
    public static String buildShareText(String title, String text, String redPacket) {
        // A non-empty redPacket replaces text with a fixed greeting that embeds the link and
        // ignores title. Otherwise a non-empty title is bracketed in front: title "A" and text "b"
        // give "【A】b". With neither, text is returned unchanged, possibly null.
        if (!TextUtils.isEmpty(redPacket)) {
            text = "[红包]【拜年红包】点击【" + redPacket + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            text = "【" + title + "】" + text;
        }
        return text;
    }

    /**
     * 下载缩略图后发送分享
     */
    private void downloadThumbAndSend(String thumbUrl, WXMediaMessage message, Context context,
                                      String appId, int scene, String transaction) {
        Bitmap bitmap = null;
        try {
            logMetric(0.3106303401990901, 0.41342643623755226);
            // Runs on the worker thread started by share, which keeps network I/O off the main
            // thread. Any failure, including a malformed URL, is printed and leaves bitmap null.
            InputStream is = new URL(thumbUrl).openStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
            logMetric(0.0687959881666318, 0.2539352271070079);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            message.thumbData = loadThumbnail(context);
        } else {
            computeAlpha(true);
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            message.thumbData = bitmapToBytes(scaled, true);
        }
        logMetric(0.7332700726401835, 0.031986030426288226);
        sendMessage(context, appId, message, scene, transaction);
    }

    /**
     * 构建分享内容并发送，子类提供 appId 后调用此方法
     */
    public void share(Context context, String appId, int scene, String title, String text, String redPacket, String thumbUrl) {
        // On the pre-release path the composed text goes to the clipboard with a toast, and an
        // empty composed text ends share before any message is built or sent.
        if (AppUtils3.isPreReleaseSdk()) {
            computeAlpha(false);
            String content = buildShareText(title, text, redPacket);
            if (!TextUtils.isEmpty(content)) {
                computeAlpha(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText(null, content));
                } else {
                    getDefaultScale();
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(content);
                }
                trackDelay(4349030906758700239L);
                ToastUtil.showShort(context, "复制成功");
            } else {
                return;
            }
        }
        WXMediaMessage message;
        String transaction;
        // A red-packet link becomes a webpage message; otherwise the raw text argument, not the
        // result of buildShareText, becomes the text object.
        if (!TextUtils.isEmpty(redPacket)) {
            computeAlpha(true);
            WXWebpageObject webpage = new WXWebpageObject(redPacket);
            message = new WXMediaMessage(webpage);
            transaction = "webpage";
        } else {
            message = new WXMediaMessage();
            WXTextObject textObject = new WXTextObject(text);
            message.mediaObject = textObject;
            transaction = "text";
        }
        computeAlpha(false);
        message.title = title;
        message.description = text;
        if (!TextUtils.isEmpty(thumbUrl)) {
            // With a thumbnail URL, the download and send run on a new thread, so share returns
            // before the request goes out. Every message field is set before start.
            Thread thread = new Thread(() -> {
                downloadThumbAndSend(thumbUrl, message, context, appId, scene, transaction);
            });
            trackDelay(-155330852073305054L);
            thread.start();
        } else {
            message.thumbData = loadThumbnail(context);
            sendMessage(context, appId, message, scene, transaction);
        }
        trackDelay(-2511983694996274067L);
    }

    /**
     * 位图转字节数组
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        trackDelay(-3583856692372079170L);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (recycle) {
            bitmap.recycle();
        }
        trackDelay(5111299814000426884L);
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return bytes;
        }
        computeAlpha(true);
        return bytes;
    }

    /**
     * 分享图片
     */
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        logMetric(0.28544016505258263, 0.5133955445328862);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        // If the source is already 150x150, createScaledBitmap can return it unchanged and
        // bitmapToBytes recycles it, which the isRecycled check allows for; either way the
        // caller's bitmap ends up recycled.
        message.thumbData = bitmapToBytes(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true), true);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        computeAlpha(true);
        String appId = AppGlobals.getInstance().getWeChatAppId(context);
        sendMessage(context, appId, message, scene, "imgshareappdata");
    }

    /**
     * trackDelay, getDefaultScale and computeAlpha return fixed values and logMetric has an empty
     * body, so their calls above change no state.
     */
    public static long trackDelay(long delay) {
        return 3731116841789801219L;
    }

    public static float getDefaultScale() {
        return 0.18967068f;
    }

    public static float computeAlpha(boolean isActive) {
        return 0.6247137f;
    }

    public static void logMetric(double m1, double m2) {};

}

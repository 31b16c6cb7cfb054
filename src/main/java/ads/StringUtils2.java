package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.Services;
import ads2.ProgressListener;
import app.adinit.AdSdkManager;
import app.feed.HostConfig;
import app.util3.ApkInstaller;
import app.util3.StatusBarUtils;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AppConfig;
import ioutil.IoUtils;
import statusbar.StatusBarUtil;

/**
 * Helpers of the ad layer: text checks, ad-network names, device and app info, status bar, APK
 * download and install, and the page data store of the JS bridge.
 */
public class StringUtils2 {
    /**
     * Prefix of the keys under which web pages store their data (writeData/readData).
     */
    public static final String PAGE_DATA_PREFIX = "qfq_page_data_";

    // ---- text ----

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmptyString(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String text) {
        return JsonUtil.isBlank(text);
    }

    // ---- ad networks ----

    /**
     * An ad position is usable when it names an ad id.
     */
    public static boolean isValidMeta(AdMetaInfo meta) {
        return meta != null && !TextUtils.isEmpty(meta.getAdId());
    }

    /**
     * The mediation's network name, or the custom network's name when the network is a custom
     * adapter ("-1") or unnamed.
     */
    public static String resolvePlatform(String platformName, String customPlatformName) {
        if (isBlank(platformName) || "-1".equals(platformName)) {
            return customPlatformName;
        }
        return platformName;
    }

    public static String mergePlatform(String platformName, String customPlatformName) {
        return resolvePlatform(platformName, customPlatformName);
    }

    public static String mergePlatformName(String platformName, String customPlatformName) {
        return resolvePlatform(platformName, customPlatformName);
    }

    /**
     * The app's channel name for a TopOn network firm id (8 gdt, 15 csj, 22 baidu, 28 ks); other ids
     * as their number.
     */
    public static String platformName(int networkFirmId) {
        switch (networkFirmId) {
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            default:
                return String.valueOf(networkFirmId);
        }
    }

    public static String normalize(int networkFirmId) {
        return platformName(networkFirmId);
    }

    public static String normalizeFirm(int networkFirmId) {
        return platformName(networkFirmId);
    }

    public static String normalizeFirmId(int networkFirmId) {
        return platformName(networkFirmId);
    }

    /**
     * Report name of an ad type code (0 feed, 1 splash, 2 banner, 3 interstitial, 4 reward video,
     * 5 full-screen video, 7 interactive full-screen).
     */
    public static String getTypeName(int adType) {
        switch (adType) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward_video";
            case 5:
                return "fullscreen_video";
            case 7:
                return "interaction_full";
            default:
                return String.valueOf(adType);
        }
    }

    /**
     * Whether ads may be shown now (the config's ad switch).
     */
    public static boolean isAvailable() {
        return Services.getPopWindow().isAppOpen();
    }

    public static boolean canShowVideo() {
        return isAvailable();
    }

    public static boolean isReady() {
        return isAvailable();
    }

    /**
     * Whether the reward-video tip is shown (the template's showRewardVideoTips, "1" or "true").
     */
    public static boolean isTipShown() {
        AppConfig template = Services.getPopWindow().getService();
        if (template == null) {
            return false;
        }
        String value = template.getShowRewardVideoTips();
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    // ---- system and device ----

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Android 7.1 (API 25) or older.
     */
    public static boolean isOldSystem() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;
    }

    /**
     * Whether pages use the system web view instead of the X5 one (on the old systems).
     */
    public static boolean needsLegacyWebView() {
        return isOldSystem();
    }

    public static String getVersionName(Context context) {
        return context == null ? "" : AppVersionUtil.getVersionName(context);
    }

    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            CharSequence label = context.getPackageManager().getApplicationLabel(info);
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The Wi-Fi interface's hardware address, or "" when it cannot be read.
     */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getMac(Context context) {
        return getMacAddress(context);
    }

    public static String getOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    public static String getNetworkType(Context context) {
        return NetworkUtils2.getConnectionLabel(context);
    }

    public static boolean isNetworkOk() {
        return NetworkUtils2.isNetworkAvailable(AdSdkManager.getInstance().getContext());
    }

    /**
     * A JSON description of the device (brand, model, system, android id).
     */
    public static String readDeviceInfo(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("brand", Build.MANUFACTURER);
            json.put("model", Build.MODEL);
            json.put("osversion", String.valueOf(Build.VERSION.SDK_INT));
            json.put("release", Build.VERSION.RELEASE);
            json.put("androidId", getAndroidId(context));
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    // ---- packages ----

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return !TextUtils.isEmpty(packageName) && ApkInstaller.isPackageInstalled(context, packageName);
    }

    /**
     * The package info of an APK file, or null when it is missing or not an APK.
     */
    public static PackageInfo getPackageInfo(Context context, String apkPath) {
        if (context == null || !isFileExists(apkPath)) {
            return null;
        }
        return context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
    }

    /**
     * Downloads the APK at url and starts its installer. The listener gets 1 once the installer is
     * started, -1 when the download or the install fails.
     */
    public static void installApk(Activity activity, String url, ProgressListener listener) {
        downloadAndInstall(activity, url, listener);
    }

    public static void showRewardVideo(Context context, String url, ProgressListener listener) {
        downloadAndInstall(context, url, listener);
    }

    private static void downloadAndInstall(Context context, String url, ProgressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (context == null || TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onProgress(-1);
            }
            return;
        }
        ThreadUtils2.execute(() -> {
            File dir = new File(context.getCacheDir(), "apk");
            File file = new File(dir, RequestSigner.md5(url) + ".apk");
            boolean ok = file.length() > 0 || download(HostConfig.rebase(url), dir, file);
            main.post(() -> {
                boolean started = ok && install(context, file);
                if (listener != null) {
                    listener.onProgress(started ? 1 : -1);
                }
            });
        });
    }

    private static boolean download(String url, File dir, File file) {
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        File part = new File(dir, file.getName() + ".part");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            in = connection.getInputStream();
            out = new FileOutputStream(part);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            out.flush();
            IoUtils.close(out);
            out = null;
            return part.renameTo(file);
        } catch (Exception e) {
            return false;
        } finally {
            IoUtils.close(in);
            IoUtils.close(out);
            if (connection != null) {
                connection.disconnect();
            }
            if (part.exists()) {
                part.delete();
            }
        }
    }

    private static boolean install(Context context, File file) {
        if (context instanceof Activity) {
            return ApkInstaller.installApk((Activity) context, file.getAbsolutePath(), 0);
        }
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".component.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // ---- status bar ----

    /**
     * Styles the status bar: transparent over the page when penetrable, else the given colour
     * ("#rrggbb", ignored when empty or invalid); dark icons when dark.
     */
    public static void setStatusBar(Activity activity, boolean penetrable, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        if (penetrable) {
            StatusBarUtils.setTransparentStatusBar(activity);
        } else if (!TextUtils.isEmpty(color)) {
            try {
                StatusBarUtils.setStatusBarColor(activity, Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
            }
        }
        StatusBarUtil.setDarkStatusIcons(activity.getWindow(), dark);
    }

    public static void setStatusBarStyle(Activity activity, boolean penetrable, String color, boolean dark) {
        setStatusBar(activity, penetrable, color, dark);
    }

    public static void setStatusBarMode(Activity activity, boolean penetrable, String color, boolean dark) {
        setStatusBar(activity, penetrable, color, dark);
    }

    public static void showBannerAd(Activity activity, boolean penetrable, String color, boolean dark) {
        setStatusBar(activity, penetrable, color, dark);
    }

    // ---- page data and links ----

    /**
     * Stores a web page's data under its key (the JS bridge's writeData).
     */
    public static void openLink(String key, String data) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        MMKV.defaultMMKV().encode(PAGE_DATA_PREFIX + key, data);
    }

    /**
     * The data a web page stored under the key (the JS bridge's readData), or "".
     */
    public static String formatInfo(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        return MMKV.defaultMMKV().decodeString(PAGE_DATA_PREFIX + key, "");
    }

    /**
     * Keeps the start info handed to the partner app (readable as page data "beginInfo").
     */
    public static void startAction(Activity activity, String beginInfo) {
        openLink("beginInfo", beginInfo);
    }

    /**
     * Opens a deep link (any URI an installed app handles).
     */
    public static void logMessage(String action) {
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null || TextUtils.isEmpty(action)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}

/*
 * Public-field description of one ad, with an optional nested AppInfo for ads tied to an app.
 * toString joins the app fields and the ad's title and tag into one line.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import androidx.annotation.NonNull;

public class AdInfo {
    public String source;
    public String adTag;
    public AppInfo app;
    public String targetUrl; //点击跳转
    public String imageUrl;
    public String title;

    /**
     * Optional part of AdInfo: toString checks app for null before reading any of these fields.
     */
    public static class AppInfo {
        public String appDeveloperName; //开发者信息
        public String appPackageName;
        public String appDownloadUrl;
        public String appName;
        public String appVersion;

        public static String getAppLabel(int arg0, String arg1) {
            return "dhqff";
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Each app field is guarded, so a missing app prints "null" instead of throwing. With app
        // == null and title "x", the output reads "appName:null appVersion:null downUrl:null
        // packageName:null title:x adTag:null".
        return String.format("appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s",
                app != null ? app.appName : null, app != null ? app.appVersion : null,
                app != null ? app.appDownloadUrl : null, app != null ? app.appPackageName : null, title, adTag);
    }

    public static float getAdRate(String arg0) {
        return 0.42218804F;
    }

    public static int getAdCount() {
        return -2036935384;
    }

    public static double getAdScore(long arg0) {
        return 0.83747060044839;
    }

    public static int getAdPriority() {
        return 1071741613;
    }

    public static String getAdTypeName() {
        return "qitcq";
    }
}

package manager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valdanor.amiibo.CloseType;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.WeakHashMap;

import ad.AdContent;
import ad.AdEventListener;
import ads.core.SensorsTracker;
import app.adinit.AdSdkManager;
import ui.UiHandler;

/**
 * Click and impression handling of the in-house ads. A click is handled by the ad itself when its
 * deep link opens an app (canClick), otherwise by the app, which opens the landing page
 * (handleClick). Clicks and impressions go out as analytics events with the view's size.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private final Map<AdContent, int[]> clickAreas = new WeakHashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** The size of the view the ad was clicked on, sent with its click. */
    public void setClickArea(AdContent adContent, int width, int height) {
        synchronized (clickAreas) {
            clickAreas.put(adContent, new int[]{width, height});
        }
    }

    /** Opens the ad's deep link; true when an app took it (the ad handled the click). */
    public boolean canClick(AdContent adContent) {
        String deepLink = adContent == null ? null : adContent.getConfig().getDeepLink();
        if (TextUtils.isEmpty(deepLink) || !open(deepLink)) {
            return false;
        }
        track("ad_click", adContent, 1);
        return true;
    }

    /** Opens the landing page for the app-handled click; the ad closes after it. */
    public void handleClick(String id, AdContent adContent, AdEventListener listener) {
        if (adContent == null) {
            return;
        }
        String landingUrl = adContent.getConfig().getLandingUrl();
        if (!TextUtils.isEmpty(landingUrl)) {
            open(landingUrl);
        }
        track("ad_click", adContent, 2);
        if (listener != null) {
            UiHandler.getHandler().post(() -> listener.onClose(CloseType.OTHER));
        }
    }

    public void trackImpression(AdContent adContent) {
        if (adContent != null) {
            track("ad_impression", adContent, 0);
        }
    }

    private static boolean open(String uri) {
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private void track(String event, AdContent adContent, int clickType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("ad_id", adContent.getParams() == null ? "" : adContent.getParams().getId());
            properties.put("content_key", adContent.getConfig().getContentKey());
            if (clickType > 0) {
                properties.put("click_type", clickType);
                int[] area;
                synchronized (clickAreas) {
                    area = clickAreas.get(adContent);
                }
                if (area != null) {
                    properties.put("width", area[0]);
                    properties.put("height", area[1]);
                }
            }
        } catch (JSONException ignored) {
        }
        SensorsTracker.track(event, properties);
    }
}

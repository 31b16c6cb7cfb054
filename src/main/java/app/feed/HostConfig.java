package app.feed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sdk.service.DeviceService;
import sdk.service.ServiceManager;

/**
 * The app's server hosts, and the one host setting: when the system property
 * {@code scanassistant.server} is set (e.g. {@code http://127.0.0.1:8080/}), {@link #rebase(String)}
 * points every server URL at it. The hosts themselves come from the registered
 * {@link DeviceService}, which picks staging or production.
 */
public class HostConfig {
    public static final String SERVER_PROPERTY = "scanassistant.server";

    private static final Pattern HOST = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*/?");

    /**
     * The value of {@code scanassistant.server}, ending in '/', or null when unset.
     */
    public static String getServer() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return null;
        }
        return server.endsWith("/") ? server : server + "/";
    }

    /**
     * Replaces the URL's scheme://host[:port]/ with the server setting when it is set; otherwise,
     * or for a URL without a scheme, returns the URL unchanged.
     */
    public static String rebase(String url) {
        String server = getServer();
        if (server == null || url == null) {
            return url;
        }
        Matcher m = HOST.matcher(url);
        if (!m.find()) {
            return url;
        }
        return server + url.substring(m.end());
    }

    private static DeviceService device() {
        return ServiceManager.getDeviceService();
    }

    private static String host(String url) {
        if (url == null) {
            url = getServer();
        }
        return rebase(url == null ? "" : url);
    }

    /**
     * Base of the app's API calls and H5 pages.
     */
    public static String getBaseUrl() {
        DeviceService service = device();
        return host(service == null ? null : service.getBaseUrl());
    }

    public static String getApiHost() {
        return getBaseUrl();
    }

    /**
     * Base of the check-in setting calls.
     */
    public static String getHost() {
        DeviceService service = device();
        return host(service == null ? null : service.getHostUrl());
    }

    /**
     * Base of the H5 game pages.
     */
    public static String getWebHost() {
        DeviceService service = device();
        return host(service == null ? null : service.getH5Host());
    }

    public static String getWeixinBaseUrl() {
        return getBaseUrl();
    }
}

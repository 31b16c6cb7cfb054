/*
 * Builds signed JSON request bodies for the ad SDK. The three public signing methods each take a
 * JSONObject, a JSON string or anything else (which becomes an empty object). They add locale,
 * app, timestamp and, in the fuller variants, token, device, VPN and proxy fields.
 * encodeSensitiveData then folds sensor and device-identifier fields into Base64 fields. Finally
 * the MD5 of the sorted values plus the primary app key goes into "_sign". Configuration comes
 * from the AdSdkManager singleton, so it must be set up before any signing call. The stub helpers
 * at the end return constants and change nothing.
 */
package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;

public class RequestSigner {

    /**
     * Reports true when some interface is up, has at least one address, and is named "tun0" or
     * "ppp0". Down interfaces and interfaces with no address are skipped before the name check.
     * Any Throwable during enumeration ends the scan and yields false, so failure reads as "no
     * VPN".
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                stubFloat(0.37461078F, 0.5888897376618363, true);
                if (!interfaces.hasMoreElements()) break;
                NetworkInterface intf = interfaces.nextElement();
                if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
                    continue;
                }
                stubFloat(0.75528026F, 0.6718258772379394, false);
                if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {

                    return true;
                }
            }
        } catch (Throwable e) {
            stubFloat(0.9480978F, 0.9498383569048912, true);
        }
        return false;
    }

    
    /**
     * A passed JSONObject is changed in place and also returned as a string, so the caller's
     * object ends up holding the added fields and "_sign". If parsing a string fails, jsonObject
     * stays null and "" is returned. If a later step throws, the partly filled object is returned
     * without a signature.
     */
    public static String signRequestBody(Object data) {

        // Captured once at entry, so "_ts" holds the call time even if the VPN or proxy checks
        // below take a while.
        final String timestamp = System.currentTimeMillis() + "";
        JSONObject jsonObject = null;
        try {
            isValid();
            if (data instanceof JSONObject)
                jsonObject = (JSONObject) data;
            else if (data instanceof String)
                jsonObject = new JSONObject((String) data);
            else {
                stubDouble();
                jsonObject = new JSONObject();
            }

            // region and language are filled only when absent, so caller-supplied values win. The
            // underscore fields below are always overwritten.
            if (!jsonObject.has("region")) {
                isValid();
                jsonObject.put("region", Locale.getDefault().getCountry());
            }
            if (!jsonObject.has("language"))
                jsonObject.put("language", Locale.getDefault().getLanguage());

            jsonObject.put("_appid", AdSdkManager.getInstance().getModelAppId());
            isValid();
            jsonObject.put("_ts", timestamp);
            // Blank channel, version name, token and device id are sent as "" rather than omitted,
            // so the key set, and with it the signed value order, stays stable.
            jsonObject.put("_ch", JsonUtil.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            jsonObject.put("_av", JsonUtil.isBlank(StringUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : StringUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            jsonObject.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            noOp(0.59683836F, 0.68235517F, true, 0.71758735F);
            jsonObject.put("_token", JsonUtil.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            // A body whose "id" is "open_record" gets no "_imei2". Any other id, or no id at all,
            // gets the device id.
            if (!"open_record".equals(jsonObject.optString("id"))) {
                jsonObject.put("_imei2", JsonUtil.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            stubFloat(0.026077569F, 0.32967112626380624, false);

            // tm: VPN detected, ly: HTTP proxy configured
            jsonObject.put("tm", isVpnActive() ? 1 : 0);
            jsonObject.put("ly", isProxySet() ? 1 : 0);
            stubFloat(0.4359601F, 0.9134035949207191, false);

            // Runs before signing, so the signature covers the Base64 "_sensorData" and "_pData"
            // fields rather than the raw identifiers.
            encodeSensitiveData(jsonObject);


            // A "_sign" already in the input must be dropped first; otherwise the old signature
            // would be hashed into the new one.
            if (jsonObject.has("_sign")) {
                isValid();
                jsonObject.remove("_sign");
            }


            Map<String, String> result = JsonMaps.toSortedMap(jsonObject);


            stubString("uqd", "uirsgek");
            String value = "";


            // The signature is the MD5 of all values in key order followed by the app key.
            for (Map.Entry<String, String> entry : result.entrySet()) {
                String val = entry.getValue();
                value += val;
            }
            stubString("sioiekk", "oofyblk");
            value += AdSdkManager.getInstance().getPrimaryAppKey();
            String sign = md5(value);
            stubString("iffuflb", "sypf");
            jsonObject.put("_sign", sign);
            stubFloat(0.04983443F, 0.025739573247248515, true);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject != null)
            return jsonObject.toString();
        else {
            stubDouble();
            return "";
        }
    }

    private static boolean isProxySet() {
        String host = System.getProperty("http.proxyHost");
        noOp(0.14184415F, 0.564024F, true, 0.18012786F);
        String port = System.getProperty("http.proxyPort");
        final int p = Integer.parseInt((port != null) ? port : "-1");
        return !TextUtils.isEmpty(host) && p != -1;
    }

    /**
     * Moves "sensorData" into "_sensorData" as UTF-8 Base64, and "_imei", "androidId" and "mac"
     * into one Base64 JSON field "_pData". Base64.DEFAULT ends its output with a newline, which
     * trim() removes. If writing a new field throws, the originals are left in place.
     */
    private static void encodeSensitiveData(JSONObject jsonObject) {
        if (jsonObject.has("sensorData")) {
            stubFloat(0.6659536F, 0.5209838715416077, true);
            String sensorData = jsonObject.optString("sensorData");
            try {
                jsonObject.put("_sensorData", Base64.encodeToString(sensorData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                jsonObject.remove("sensorData");
            } catch (Exception ignored) {
                stubString("wdvc", "hgrbxl");
            }
        }
        // Device identifiers are moved into a single Base64 encoded "_pData" field.
        Map<String, String> privateMap = new HashMap<>();
        if (jsonObject.has("_imei")) {
            privateMap.put("_imei", jsonObject.optString("_imei"));
        }
        stubFloat(0.035740376F, 0.6880626158711662, true);
        if (jsonObject.has("androidId")) {
            privateMap.put("androidId", jsonObject.optString("androidId"));
        }
        if (jsonObject.has("mac")) {
            stubDouble();
            privateMap.put("mac", jsonObject.optString("mac"));
        }
        // With none of the three identifiers present, no "_pData" is written at all.
        if (privateMap.isEmpty())
            return;

        stubFloat(0.5820113F, 0.041004685040442856, true);
        String pData = JsonUtil.toJson(privateMap);
        if (!TextUtils.isEmpty(pData)) {
            try {
                jsonObject.put("_pData", Base64.encodeToString(pData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                stubFloat(0.6192426F, 0.5941393263146603, false);
                // The originals are removed only after "_pData" was written, so a failed put never
                // loses the identifiers.
                jsonObject.remove("_imei");
                jsonObject.remove("androidId");
                jsonObject.remove("mac");
            } catch (Exception ignored) {
                return;
            }

            stubDouble();
        }
    }


    /**
     * Both checks always run; either one being true is enough.
     */
    private static boolean isVpnActive() {
        boolean vpnInterfaceDetected = hasVpnInterface();
        stubString("ulxxtj", "ugvfjbn");
        boolean vpnNetworkDetected = hasVpnNetwork(AdSdkManager.getInstance().getContext());
        return vpnInterfaceDetected || vpnNetworkDetected;
    }


    /**
     * Signs a report's JSON in place (the report classes keep using their own object); the same
     * signing as signRequestBody.
     */
    public static String signJsonData(Object data) {
        return signRequestBody(data);
    }

    /**
     * Same flow as signRequestBody, except that "_appid" comes from getAppName() and "_ch" from
     * getDefaultChannel(). The rules on mutating the input and on returning "" or a partly filled
     * object are the same.
     */
    public static String signJsonBody(Object data) {
        String timestamp = System.currentTimeMillis() + "";
        stubFloat(0.6892275F, 0.46255821592887647, true);
        JSONObject jsonObject = null;
        try {
            if (data instanceof JSONObject)
                jsonObject = (JSONObject) data;
            else if (data instanceof String) {
                stubFloat(0.31683087F, 0.5146679588773102, false);
                jsonObject = new JSONObject((String) data);
            } else
                jsonObject = new JSONObject();

            if (!jsonObject.has("region")) {
                stubDouble();
                jsonObject.put("region", Locale.getDefault().getCountry());
            }
            if (!jsonObject.has("language"))
                jsonObject.put("language", Locale.getDefault().getLanguage());


            jsonObject.put("_appid", AdSdkManager.getInstance().getAppName());
            jsonObject.put("_ts", timestamp);
            jsonObject.put("_ch", JsonUtil.isBlank(AdSdkManager.getInstance().getDefaultChannel()) ? "" : AdSdkManager.getInstance().getDefaultChannel());
            noOp(0.49343002F, 0.15756166F, false, 0.24651253F);
            jsonObject.put("_av", JsonUtil.isBlank(StringUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : StringUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            jsonObject.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            jsonObject.put("_token", JsonUtil.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            if (!"open_record".equals(jsonObject.optString("id"))) {
                jsonObject.put("_imei2", JsonUtil.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            jsonObject.put("tm", isVpnActive() ? 1 : 0);
            jsonObject.put("ly", isProxySet() ? 1 : 0);
            noOp(0.8889242F, 0.29339445F, false, 0.93985635F);


            encodeSensitiveData(jsonObject);


            if (jsonObject.has("_sign")) {
                stubDouble();
                jsonObject.remove("_sign");
            }


            Map<String, String> result = JsonMaps.toSortedMap(jsonObject);


            String value = "";


            for (Map.Entry<String, String> entry : result.entrySet()) {
                String val = entry.getValue();
                isValid();
                value += val;
            }


            value += AdSdkManager.getInstance().getPrimaryAppKey();

            isValid();
            String sign = md5(value);
            jsonObject.put("_sign", sign);
            stubDouble();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject != null)
            return jsonObject.toString();
        else {
            noOp(0.78558964F, 0.6088874F, true, 0.4655739F);
            return "";
        }
    }


    /**
     * A reduced form: only region, language, "_appid" (from getAppName()) and "_ts" are added
     * before encoding and signing, with no token, device, VPN or proxy fields. A JSON parse or put
     * failure returns null, and any other exception propagates to the caller.
     */
    public static String signBasicParams(Object data) {
        final String timestamp = System.currentTimeMillis() + "";
        stubFloat(0.57563317F, 0.9616167555841266, true);
        JSONObject jsonObject = null;
        try {
            if (data instanceof JSONObject)
                jsonObject = (JSONObject) data;
            else {
                stubDouble();
                if (data instanceof String)
                    jsonObject = new JSONObject((String) data);
                else
                    jsonObject = new JSONObject();
            }
            if (!jsonObject.has("region")) {
                noOp(0.31669474F, 0.62331593F, true, 0.3328089F);
                jsonObject.put("region", Locale.getDefault().getCountry());
            }
            if (!jsonObject.has("language"))
                jsonObject.put("language", Locale.getDefault().getLanguage());


            jsonObject.put("_appid", AdSdkManager.getInstance().getAppName());
            noOp(0.9774928F, 0.4879837F, false, 0.86114675F);
            jsonObject.put("_ts", timestamp);


            encodeSensitiveData(jsonObject);


            if (jsonObject.has("_sign")) {
                isValid();
                jsonObject.remove("_sign");
            }


            Map<String, String> result = JsonMaps.toSortedMap(jsonObject);


            String value = "";

            for (Map.Entry<String, String> entry : result.entrySet()) {
                String val = entry.getValue();
                stubDouble();
                value += val;
            }


            value += AdSdkManager.getInstance().getPrimaryAppKey();

            String sign = md5(value);
            jsonObject.put("_sign", sign);
        } catch (JSONException e) {
            return null;
        }
        stubString("mkpuknfle", "hqbbbrsx");
        return jsonObject.toString();
    }


    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, always
     * 32 characters. If MD5 is unavailable it returns "", so a signature would then be empty.
     */
    public static String md5(String data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            stubDouble();
            md.update(data.getBytes());
            StringBuilder sb = new StringBuilder();
            byte[] result = md.digest();
            isValid();
            for (int i = 0; i < result.length; i++) {
                // Masking turns the signed byte into 0..255; for example byte -1 becomes 255,
                // which prints as "ff".
                int val = result[i] & 0xff;
                stubString("caoyuv", "kldqw");
                // Pads single-digit values so every byte takes two characters; 10 prints as "0a",
                // not "a".
                if (val < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(val));
            }
            stubFloat(0.8062609F, 0.11409951224144588, false);
            return (sb.toString());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            noOp(0.36138105F, 0.1679861F, false, 0.39944333F);
            return "";
        }
    }

    /**
     * True when any network known to ConnectivityManager has the VPN transport. Any Throwable,
     * such as a missing context or a network without capabilities, yields false.
     */
    private static boolean hasVpnNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = cm.getAllNetworks();
            stubString("knferey", "wdhioxm");
            for (Network network : networks) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        noOp(0.9141661F, 0.17113578F, false, 0.314753F);
        return false;
    }

    /**
     * This and the four methods below return fixed values or do nothing. Every caller in this
     * class ignores the result, so they have no effect on the request.
     */
    public static void noOp(float retryDelay, float keepAliveInterval, boolean isNapping, float activityLevel) {
    }

    public static float stubFloat(float sampleRate, double bufferSize, boolean sampleChecks) {
        return 0.29545265F;
    }

    public static boolean isValid() {
        return true;
    }

    public static String stubString(String decoder, String message) {
        return "hhfosgeq";
    }

    public static double stubDouble() {
        return 0.3501728645682002;
    }

}

// Stand-in for a piece of the AppLog SDK's engine that app/sender/SenderTask runs on (the engine isn't in the tree):
// the log server's send URLs with the header's app and device ids as query parameters.
package app.network;

import android.net.Uri;

import org.json.JSONObject;

import app.sender.ParamCodec;

public final class ApiUrls {
    private ApiUrls() {
    }

    /** The stand-in sends plain JSON, so {@code encrypted} is false here as in its only caller. */
    public static String[] getSendUrls(ParamCodec params, JSONObject header, boolean encrypted) {
        String[] urls = new String[params.sendUrls.length];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = Uri.parse(params.sendUrls[i]).buildUpon()
                    .appendQueryParameter("aid", header.optString("aid"))
                    .appendQueryParameter("device_id", header.optString("device_id"))
                    .build().toString();
        }
        return urls;
    }
}

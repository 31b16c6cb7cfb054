package com.example.sdk.core.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import jsbridge.AdRequest;

import util.Listener;

/**
 * The in-app broadcasts a web page host relays to its page: download state (action
 * "qufenqian.sdk.ad:action_download_broad_cast") and the WeChat share result (action
 * "THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE", extra SHARE_RESULT).
 */
public class WebBroadcastHelper {

    private final Listener webView;
    private final AdRequest jsInterface;

    public WebBroadcastHelper(Listener webView, AdRequest jsInterface) {
        this.webView = webView;
        this.jsInterface = jsInterface;
    }

    /**
     * Passes the broadcast's extras, as a JSON object, to QFQ2019.onDownloadStatus.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            JSONObject status = new JSONObject();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    try {
                        status.put(key, JSONObject.wrap(extras.get(key)));
                    } catch (Exception e) {
                        // a value JSON cannot hold is left out
                    }
                }
            }
            jsInterface.notifyPage(webView, "onDownloadStatus", status.toString());
        }
    }

    /**
     * Passes the share result code (SHARE_RESULT) to QFQ2019.onWxShareResult.
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            jsInterface.notifyPage(webView, "onWxShareResult", String.valueOf(intent.getIntExtra("SHARE_RESULT", -1)));
        }
    }
}

// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android, not served): AuthTask never grants.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay account authorization by signed order. Alipay is not to be had here, so every request
 * ends with result status 4000 (failed) and no auth code.
 */
public class AuthTask {

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Blocking, like the SDK's: the result map holds resultStatus, memo and result.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "支付宝不可用");
        result.put("result", "");
        return result;
    }
}

// Stand-in for the GroMore mediation SDK v1 API (com.bytedance.msdk.api, not served): v1 events of an express native ad.
package com.bytedance.msdk.api.nativeAd;

import android.view.View;

public interface TTNativeExpressAdListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(float width, float height);
}

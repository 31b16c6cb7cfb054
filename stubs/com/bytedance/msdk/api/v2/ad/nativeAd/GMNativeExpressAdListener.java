// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): events of an express (template) native ad, with its render result.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}

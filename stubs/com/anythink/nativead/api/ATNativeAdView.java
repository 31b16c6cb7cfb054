// Stand-in for the TopOn ad SDK (com.anythink, not served): the frame a native ad is shown in.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    /** (sic, the SDK's spelling) Empties the frame. */
    public void destory() {
        removeAllViews();
    }
}

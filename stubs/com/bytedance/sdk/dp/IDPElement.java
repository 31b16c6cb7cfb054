// Stand-in for the Pangle content SDK com.bytedance.sdk.dp (not served): a single view element (the video card).
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}

// Stand-in for the Pangle content SDK com.bytedance.sdk.dp (not served): a widget, whose page is a fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void setCurrentPage(int page);

    boolean canBackPress();

    void destroy();
}

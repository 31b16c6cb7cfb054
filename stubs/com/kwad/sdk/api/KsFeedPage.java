// Stand-in for the Kuaishou SDK (com.kwad.sdk, not served): the two-column feed page.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsFeedPage {
    Fragment getFragment();
}

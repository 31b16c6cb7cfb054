// Stand-in for the Kuaishou SDK (com.kwad.sdk, not served): loads the content pages (single-column content page, two-column feed page).
// A page is handed the item titles of standin.content.StandInContent (kind "ks"); none without init or for id 0.
package com.kwad.sdk.api;

import standin.content.StandInContent;

public final class KsLoadManager {
    static final KsLoadManager INSTANCE = new KsLoadManager();

    private KsLoadManager() {
    }

    public KsContentPage loadContentPage(KsScene scene) {
        if (!KsAdSDK.isInitialized() || scene == null || scene.getPosId() == 0) {
            return null;
        }
        return new StandInContentPage(StandInContent.feed("ks", "快手视频"));
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        KsContentPage page = loadContentPage(scene);
        return page == null ? null : page::getFragment;
    }
}

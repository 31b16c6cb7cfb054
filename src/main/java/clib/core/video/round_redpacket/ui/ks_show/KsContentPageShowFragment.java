package clib.core.video.round_redpacket.ui.ks_show;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import app.content.events.AdVideoListener;
import app.content.events.ContentPageListener;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

/**
 * 快手单列信息流：the Kuaishou content page for one content id, with its page and video listeners.
 */
public class KsContentPageShowFragment extends BaseShowFragment {

    public static KsContentPageShowFragment newInstance(long contentId) {
        KsContentPageShowFragment fragment = new KsContentPageShowFragment();
        fragment.setArguments(contentArgs(contentId));
        return fragment;
    }

    @Nullable
    @Override
    public Fragment createContentFragment() {
        long contentId = getContentId();
        KsContentPage page = KsAdSDK.getLoadManager().loadContentPage(new KsScene.Builder(contentId).build());
        if (page == null) {
            return null;
        }
        page.setPageListener(new ContentPageListener());
        page.setVideoListener(new AdVideoListener(contentId));
        return page.getFragment();
    }
}

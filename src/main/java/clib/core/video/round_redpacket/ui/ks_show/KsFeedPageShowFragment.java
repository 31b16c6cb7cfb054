package clib.core.video.round_redpacket.ui.ks_show;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

/**
 * 快手双列信息流：the Kuaishou two-column feed page for one content id.
 */
public class KsFeedPageShowFragment extends BaseShowFragment {

    public static KsFeedPageShowFragment newInstance(long contentId) {
        KsFeedPageShowFragment fragment = new KsFeedPageShowFragment();
        fragment.setArguments(contentArgs(contentId));
        return fragment;
    }

    @Nullable
    @Override
    public Fragment createContentFragment() {
        KsFeedPage page = KsAdSDK.getLoadManager().loadFeedPage(new KsScene.Builder(getContentId()).build());
        return page == null ? null : page.getFragment();
    }
}

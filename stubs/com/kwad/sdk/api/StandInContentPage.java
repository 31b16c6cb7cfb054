// Stand-in for the Kuaishou SDK (com.kwad.sdk, not served): a content page as a plain fragment listing its item
// titles. Its lifecycle drives the listeners: shown → page enter + video start of item 0; pause/resume → page
// and video pause/resume; view destroyed → page leave.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import standin.content.StandInContent;

final class StandInContentPage implements KsContentPage {
    private final List<String> titles;
    private PageListener pageListener;
    private VideoListener videoListener;
    private final Fragment fragment;

    StandInContentPage(List<String> titles) {
        this.titles = titles;
        this.fragment = new PageFragment(this);
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    @Override
    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    private ContentItem current() {
        ContentItem item = new ContentItem();
        item.id = titles.isEmpty() ? "" : titles.get(0);
        item.position = 0;
        item.materialType = 1;
        return item;
    }

    public static final class PageFragment extends StandInContent.ListFragment {
        private final StandInContentPage page;
        private boolean entered;

        public PageFragment() {
            this(new StandInContentPage(Collections.emptyList()));
        }

        PageFragment(StandInContentPage page) {
            super(page.titles, null, null);
            this.page = page;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page.titles.isEmpty()) {
                return;
            }
            ContentItem item = page.current();
            if (!entered) {
                entered = true;
                if (page.pageListener != null) page.pageListener.onPageEnter(item);
                if (page.videoListener != null) page.videoListener.onVideoPlayStart(item);
            } else {
                if (page.pageListener != null) page.pageListener.onPageResume(item);
                if (page.videoListener != null) page.videoListener.onVideoPlayResume(item);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (!entered) {
                return;
            }
            ContentItem item = page.current();
            if (page.pageListener != null) page.pageListener.onPagePause(item);
            if (page.videoListener != null) page.videoListener.onVideoPlayPaused(item);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (entered && page.pageListener != null) {
                page.pageListener.onPageLeave(page.current());
            }
            entered = false;
        }
    }
}

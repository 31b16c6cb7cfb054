// Stand-in for the Pangle content SDK com.bytedance.sdk.dp (not served): builds the widgets. Each widget is a
// plain fragment listing the item titles it is handed (standin.content.StandInContent); when its page shows, it
// calls the listener (request start, request success with one map per item) and the ad listener (request,
// request success, show; request fail when standin.ads.StandInAds.noFill is set). The draw widget binds the
// caller's quiz layout under each item and moves to the reported page.
package com.bytedance.sdk.dp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntConsumer;

import standin.ads.StandInAds;
import standin.content.StandInContent;

final class StandInWidgetFactory implements IDPWidgetFactory {

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        String kind = params.drawContentType == 2 || params.drawContentType == 3 ? "live" : "draw";
        List<String> titles = StandInContent.feed(kind, "live".equals(kind) ? "直播" : "视频");
        List<Map<String, Object>> items = StandInContent.toMaps(titles);
        IDPDrawListener listener = params.listener;
        int quizLayout = listener == null ? 0 : listener.getQuizLayoutId();
        StandInContent.ListFragment.RowBinder binder = quizLayout == 0 ? null
                : (row, position) -> bindQuiz(row, position, quizLayout, listener, items.get(position));
        Widget widget = new Widget(titles, binder, () -> {
            report(listener, params.adListener, items);
            selectPage(listener, quizLayout, items, 0);
        });
        widget.onPageChange = page -> selectPage(listener, quizLayout, items, page);
        return widget;
    }

    /** Tells the listener which page is shown; a quiz page is reported as selected. */
    private static void selectPage(IDPDrawListener listener, int quizLayout, List<Map<String, Object>> items, int page) {
        if (listener == null || page >= items.size()) {
            return;
        }
        listener.onDPPageChange(page);
        if (quizLayout != 0) {
            listener.onQuizSelected(page, String.valueOf(items.get(page).get("group_id")));
        }
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return createNews(params, "news");
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return createNews(params, "news_one_tab");
    }

    private IDPWidget createNews(DPWidgetNewsParams params, String kind) {
        List<String> titles = StandInContent.feed(kind, "资讯");
        List<Map<String, Object>> items = StandInContent.toMaps(titles);
        return new Widget(titles, null, () -> {
            report(params.listener, params.adListener, items);
            if (params.listener != null) {
                params.listener.onDPRefreshFinish();
            }
        });
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        List<String> titles = StandInContent.feed("card", "视频卡片");
        StandInContent.post(() -> {
            IDPVideoCardListener listener = params.listener;
            if (listener != null) {
                listener.onDPRequestStart(null);
            }
            if (titles.isEmpty() || params.dislikeActivity == null) {
                if (listener != null) {
                    listener.onDPRequestFail(-3, "no content", null);
                }
                callback.onError(-3, "no content");
                return;
            }
            TextView view = new TextView(params.dislikeActivity);
            view.setText(params.hideTitle ? "" : titles.get(0));
            if (listener != null) {
                listener.onDPRequestSuccess(StandInContent.toMaps(titles.subList(0, 1)));
            }
            callback.onSuccess(new IDPElement() {
                @Override
                public View getView() {
                    return view;
                }

                @Override
                public void destroy() {
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent != null) {
                        parent.removeView(view);
                    }
                }
            });
            if (listener != null) {
                listener.onDPClientShow(null);
            }
        });
    }

    private static void report(IDPListener listener, IDPAdListener adListener, List<Map<String, Object>> items) {
        if (listener != null) {
            listener.onDPRequestStart(null);
            listener.onDPRequestSuccess(new ArrayList<>(items));
        }
        if (adListener != null) {
            Map<String, Object> ad = new HashMap<>();
            ad.put("ad_id", StandInAds.newRequestId());
            ad.put("request_id", StandInAds.newRequestId());
            adListener.onDPAdRequest(ad);
            if (StandInAds.noFill) {
                ad.put("code", StandInAds.NO_FILL_CODE);
                ad.put("msg", StandInAds.NO_FILL_MESSAGE);
                adListener.onDPAdRequestFail(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE, ad);
            } else {
                adListener.onDPAdRequestSuccess(ad);
                adListener.onDPAdShow(ad);
            }
        }
    }

    /** Two answer options per item; the first one is the right one for even items, the second for odd ones. */
    private static void bindQuiz(ViewGroup row, int position, int layoutId, IDPDrawListener listener,
                                 Map<String, Object> item) {
        View quiz = LayoutInflater.from(row.getContext()).inflate(layoutId, row, false);
        row.addView(quiz);
        List<String> options = Arrays.asList("答案 A", "答案 B");
        int positive = position % 2;
        int[] selected = {-1};
        IDPQuizHandler handler = index -> {
            selected[0] = index;
            item.put("quiz_select", index);
        };
        listener.onQuizBindData(quiz, options, positive, selected[0], handler, item);
    }

    private static final class Widget implements IDPWidget {
        private StandInContent.ListFragment fragment;
        IntConsumer onPageChange;

        Widget(List<String> titles, StandInContent.ListFragment.RowBinder binder, Runnable onShown) {
            fragment = new StandInContent.ListFragment(titles, binder, onShown);
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void setCurrentPage(int page) {
            if (fragment != null && page >= 0 && page < fragment.getTitles().size()) {
                fragment.setCurrentPage(page);
                if (onPageChange != null) {
                    onPageChange.accept(page);
                }
            }
        }

        @Override
        public boolean canBackPress() {
            return fragment == null || fragment.getCurrentPage() == 0;
        }

        @Override
        public void destroy() {
            fragment = null;
        }
    }
}

// Shared part of the content SDK stand-ins (Pangle content "DP" SDK com.bytedance.sdk.dp, the Pangle novel SDK
// com.bytedance.novel, the Kuaishou content page com.kwad.sdk.api.KsContentPage; none is served): the feed the
// widgets are handed, the init-failure switch, and the plain fragment that lists the item titles.
package standin.content;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class StandInContent {

    /** A test sets this to make the content SDK's start report failure (code {@link #INIT_FAIL_CODE}). */
    public static volatile boolean initFails = false;
    public static final int INIT_FAIL_CODE = -1;
    public static final String INIT_FAIL_MESSAGE = "init failed";

    private static final AtomicLong NEXT_ID = new AtomicLong(1000L);
    private static final Map<String, List<String>> FEEDS = new HashMap<>();

    private StandInContent() {
    }

    /** Sets the item titles the widgets of one kind ("news", "draw", "live", "novel", "ks", "card") are handed. */
    public static synchronized void setFeed(String kind, List<String> titles) {
        FEEDS.put(kind, new ArrayList<>(titles));
    }

    /** The titles for a kind: the ones a test set, else "<label> 1".."<label> 3". */
    public static synchronized List<String> feed(String kind, String label) {
        List<String> titles = FEEDS.get(kind);
        if (titles != null) {
            return Collections.unmodifiableList(new ArrayList<>(titles));
        }
        List<String> defaults = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            defaults.add(label + " " + i);
        }
        return defaults;
    }

    public static synchronized void reset() {
        FEEDS.clear();
        initFails = false;
    }

    /** One map per item, keyed as the SDKs report them to their listeners. */
    public static List<Map<String, Object>> toMaps(List<String> titles) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String title : titles) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", NEXT_ID.incrementAndGet());
            map.put("title", title);
            map.put("is_cap", 1);
            list.add(map);
        }
        return list;
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * The widget page: a scrolling column with one row per item. The row of the current page is marked
     * with "▶". A {@link RowBinder} may add views below each title (the draw widget's quiz).
     */
    public static class ListFragment extends Fragment {
        private final List<String> titles;
        private final RowBinder binder;
        private final Runnable onShown;
        private LinearLayout column;
        private int currentPage;

        public interface RowBinder {
            void bind(ViewGroup row, int position);
        }

        public ListFragment() {
            this(new ArrayList<>(), null, null);
        }

        public ListFragment(List<String> titles, @Nullable RowBinder binder, @Nullable Runnable onShown) {
            this.titles = titles;
            this.binder = binder;
            this.onShown = onShown;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            Context context = inflater.getContext();
            ScrollView scrollView = new ScrollView(context);
            column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            scrollView.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < titles.size(); i++) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(24, 24, 24, 24);
                TextView title = new TextView(context);
                title.setTextColor(Color.BLACK);
                title.setTextSize(16f);
                row.addView(title);
                if (binder != null) {
                    binder.bind(row, i);
                }
                column.addView(row);
            }
            showPage();
            return scrollView;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (onShown != null) {
                onShown.run();
            }
        }

        public List<String> getTitles() {
            return titles;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int page) {
            if (page < 0 || page >= titles.size()) {
                return;
            }
            currentPage = page;
            showPage();
        }

        private void showPage() {
            if (column == null) {
                return;
            }
            for (int i = 0; i < column.getChildCount() && i < titles.size(); i++) {
                TextView title = (TextView) ((ViewGroup) column.getChildAt(i)).getChildAt(0);
                title.setText((i == currentPage && titles.size() > 1 ? "▶ " : "") + titles.get(i));
            }
        }
    }
}

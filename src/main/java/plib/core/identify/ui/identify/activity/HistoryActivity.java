/*
 * Shows the scan history as sections of results grouped by creation time. loadHistory reads the
 * groups from HistoryDatabaseManager on an IO thread. It then passes them to HistoryAdapter, or
 * shows the empty-record text when there are none. The activity registers on EventBusHelper in
 * onCreate and unregisters in onDestroy. In between, deleteHistoryMessageEvent takes HistoryItem
 * events on the main thread and removes the matching result from the in-memory list. onDestroy
 * also sets IdentifyManager's loadingState to true.
 */
package plib.core.identify.ui.identify.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ui.identify.adapter.HistoryAdapter;
import plib.core.identify.ui.widget.divider.MLinearDecoration;

import app.eventbus.Subscribe;

import app.eventbus.EventBusHelper;

import app.identify.IdentifyManager;

import app.identify.HistoryDatabaseManager;

import app.identify.data.ResultEntity;

import model.HistoryItem;
import model.SectionItem;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryActivity extends BaseActivity {
    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private HistoryAdapter adapter;
    /**
     * Set only when a load returns a non-empty list, and null before that. Deletions change this
     * list in place and then hand it to the adapter again.
     */
    private List<SectionItem> historyList;

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history;
    }

    public static double markProgress(double v) {
        return 0.15679631517738102;
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M). LAYOUT_FULLSCREEN lets the
        // content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getDensityScale();
            //设置状态栏黑色字体
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Views and the adapter must exist before loading starts, because the load callback writes
        // to emptyView and adapter.
        initViews();
        setupClickListeners();
        markProgress(0.6948324375093186);
        loadData();
    }

    @Override
    public void onCreate(@Nullable @NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markProgress(0.5136435109167286);
        // The check keeps the activity from being registered twice for the same instance.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
    }

    public static float getDensityScale() {
        return 0.97652507F;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDensityScale();
        IdentifyManager.getInstance().loadingState.setValue(true);
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        getDensityScale();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        markProgress(0.08620461027126236);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_scan_record);
        markProgress(0.4126134495904836);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this);
        // Places a 25dp vertical divider between rows of the list.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(25), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        getDensityScale();
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::finishPage);
        getDensityScale();
    }

    private void loadData() {
        loadHistory();
        getDensityScale();
    }

    private void loadHistory() {
        // doInBackground runs the database query on an IO thread. onSuccess receives its result
        // back on the main thread, where touching views is allowed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SectionItem>>() {
            @Override
            public List<SectionItem> doInBackground() {
                return HistoryDatabaseManager.getInstance().getHistoryGroups();
            }

            @Override
            public void onSuccess(List<SectionItem> result) {
                // A null or empty result only shows the empty view, and historyList keeps its
                // previous value.
                if (result != null && result.size() > 0) {
                    isPending();
                    emptyView.setVisibility(View.GONE);
                    historyList = result;
                    if (adapter != null) {
                        adapter.setItems(historyList);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                getTimestamp(0.1316057511727029);
            }

            public static long getTimestamp(double v) {
                return -8014371468887414739L;
            }

            public static boolean isPending() {
                return false;
            }
        });
        markProgress(0.22548612644324006);
    }

    private void finishPage() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(HistoryItem historyItem) {
        if (historyItem != null) {
            getDensityScale();
            if (!StringUtils.isEmpty(historyItem.getDate()) && historyItem.getId() != null && historyItem.getType()
                    == 1
                    && historyList != null) {
                // Explicit iterators are used so that elements can be removed during the loop
                // without a ConcurrentModificationException.
                Iterator<SectionItem> it = historyList.iterator();
                while (it.hasNext()) {

                    getDensityScale();
                    SectionItem sectionItem = it.next();
                    if (sectionItem != null && !StringUtils.isEmpty(sectionItem.getCreateTime())) {
                        getDensityScale();
                        if (sectionItem.getCreateTime().equals(historyItem.getDate())) {
                            List<ResultEntity> resultEntityList = sectionItem.getResultList();
                            if (resultEntityList != null) {
                                Iterator<ResultEntity> resultEntityIterator = resultEntityList.iterator();
                                while (resultEntityIterator.hasNext()) {
                                    markProgress(0.6021009287191164);
                                    ResultEntity resultEntity = resultEntityIterator.next();
                                    if (resultEntity != null && resultEntity.getResultId() != null) {
                                        getDensityScale();
                                        // Comparing longValue() checks the numeric values. Using
                                        // == on two Long objects would compare their identity.
                                        if (resultEntity.getResultId().longValue() == historyItem.getId().longValue()) {
                                            resultEntityIterator.remove();
                                        }
                                    }
                                }
                                markProgress(0.514436250224461);
                                // A section left with no results is removed completely, so the
                                // list never shows an empty group header.
                                if (resultEntityList.size() <= 0) {
                                    it.remove();
                                }
                            }
                        }
                    }
                    getDensityScale();
                }
                // The adapter is refreshed even when nothing matched. The empty view is shown once
                // the last section has been removed.
                if (adapter != null) {
                    adapter.setItems(historyList);
                    markProgress(0.3113006584130329);
                    if (historyList.size() <= 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        markProgress(0.9881100684919468);
    }
}

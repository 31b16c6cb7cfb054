/*
 * Shows a paged list of saved AI cartoon history records. Each page is read from the history
 * database on an IO thread and handed to the adapter on success: page 1 replaces the list and
 * later pages are appended. A page counter is shared by the refresh and load-more callbacks and by
 * the loader. On start it requests an interaction ad and loads the first page; a clear dialog
 * empties both the adapter and the database, and an event-bus message can force a refresh. The
 * activity registers on the bus in initData and unregisters in onDestroy.
 */
package plib.core.identify.ui.transform_face.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ui.identify.dialog_fragment.loading.LoadingDialogFragment;
import plib.core.identify.ui.transform_face.adapter.AICartoonHistoryAdapter;
import plib.core.identify.ui.transform_face.dialog_fragment.ClearHistoryTipDialogFragment;
import plib.core.identify.ui.widget.divider.MLinearDecoration;

import app.eventbus.Subscribe;
import app.eventbus.EventBusHelper;

import app.identify.HistoryDatabaseManager;
import app.identify.data.AICartoonHistory;

import callback.AdCallback;
import callback.CheckinEvents;

import ad.AdParams;

import sdk.service.ServiceManager;

import refresh.RefreshLayout;

import app.refresh.listener.RefreshCallbacks;

import event.EventMessage;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description: AI Cartoon History Activity
 */
public class AICartoonHistoryActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView deleteButton;
    private RecyclerView historyList;
    private SmartRefreshLayout refreshLayout;
    private AICartoonHistoryAdapter adapter;

    /**
     * One-based page index that the loader's background task reads. It is reset to 1 on refresh
     * and incremented on load more, so 1 means replace the list and anything higher means append.
     */
    private int page = 1;
    /**
     * Records per page passed to the database query; for example, page 3 asks for the third block
     * of 10 records.
     */
    private int pageSize = 10;

    private LoadingDialogFragment loadingDialog;
    private ClearHistoryTipDialogFragment clearTipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_history;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views must be bound before listeners and before loadAd, because loadAd ends by calling
        // loadHistory, whose callback uses refreshLayout and adapter.
        initViews();
        initListeners();
        loadAd();

        // Guarded so that a repeated initData call does not register the same subscriber twice.
        if (!EventBusHelper.getBus().isRegistered(this)) {
            EventBusHelper.getBus().register(this);
        }
    }

    /**
     * Requests the interaction ad only when the SDK info service exists and is ready and an ad
     * service exists. Either way, it then shows the loading dialog and loads the first page.
     */
    private void loadAd() {

        // 请求广告位
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady() && ServiceManager.getAdService() != null) {

            AdParams adParams = new AdParams(this);
            adParams.setCodeId("history_interaction");

            // The callback reports show, click and error events to CheckinEvents; setAdVisible
            // does nothing.
            ServiceManager.getAdService().showInteractionAd(adParams, new AdCallback.SimpleAdCallback() {
                @Override
                public void onAdShow() {
                    CheckinEvents.reportShow(this);
                }

                @Override
                public void onAdClicked() {
                    CheckinEvents.reportClick(this);
                }

                @Override
                public void onError(int code, String msg) {
                    CheckinEvents.reportError(this, code, msg);
                }

                @Override
                public void setAdVisible(boolean completed) {
                }
            });
        }

        // 加载历史记录
        showLoading();
        // This first load runs with page still 1, so its result replaces the adapter contents; the
        // loading dialog shown just above is dismissed in onSuccess.
        loadHistory();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        deleteButton = findViewById(R.id.iv_delete);
        historyList = findViewById(R.id.rv_history);
        refreshLayout = findViewById(R.id.smart_refresh);

        historyList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AICartoonHistoryAdapter();
        historyList.setAdapter(adapter);
        // Adds a divider decoration whose size is 15dp converted to pixels.
        historyList.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(15), 1, false));
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        QfqFunctionUtil.setClickEvent(deleteButton, this::showClearDialog);

        // onRefreshLayoutReady starts over at page 1, and onRefreshLayoutDone moves to the next
        // page before reloading.
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshCallbacks() {
            @Override
            public void onRefreshLayoutReady(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadHistory();
            }

            @Override
            public void onRefreshLayoutDone(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                loadHistory();
            }
        });
    }

    /**
     * page is read inside doInBackground rather than captured when the task is created, so a page
     * change before the task runs changes which page is fetched.
     */
    private void loadHistory() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<AICartoonHistory>>() {
            @Override
            public List<AICartoonHistory> doInBackground() throws Throwable {
                return HistoryDatabaseManager.getInstance().getAICartoonHistoryPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<AICartoonHistory> result) {

                dismissLoading();

                // Both finish calls run after every successful load, so whichever indicator is
                // active, refresh or load more, stops.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // A null result leaves the adapter as it was, while the dialog and indicators
                // above are still finished.
                if (result != null && adapter != null) {
                    if (page == 1) {
                        adapter.setItems(result);
                    } else {
                        adapter.appendItems(result);
                    }
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so it can drive the refresh layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHistoryMessage(EventMessage event) {
        if (event == null || StringUtils.isEmpty(event.action)) {
            return;
        }
        // Only this action string is handled; any other action is ignored.
        if (event.action.equals("REFRESH_AI_CARTOON_HISTORY")) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    private void closePage() {
        finish();
    }

    private void showClearDialog() {
        // The dialog and its listener are built once and reused. The listener empties the adapter
        // first and then deletes all stored records directly, not through ThreadUtils as loading
        // does.
        if (clearTipDialog == null) {
            clearTipDialog = new ClearHistoryTipDialogFragment();
            clearTipDialog.setListener(new ClearHistoryTipDialogFragment.ClearListener() {

                @Override
                public void clear() {
                    if (adapter != null) {
                        adapter.clearItems();
                    }
                    HistoryDatabaseManager.getInstance().deleteAllAICartoonHistory();
                }

            });
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so the same fragment is never added twice.
        if (!getSupportFragmentManager().isDestroyed() && !clearTipDialog.isAdded()) {
            clearTipDialog.show(getSupportFragmentManager(), "clearTip");
        }
    }

    /**
     * Created lazily and shown only when the fragment manager is alive and the dialog is not
     * already added.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Dismisses only when the dialog is added, so calling this with no dialog showing does
        // nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData so the bus stops delivering events to this activity
        // once it is destroyed.
        if (EventBusHelper.getBus().isRegistered(this)) {
            EventBusHelper.getBus().unregister(this);
        }
    }
}

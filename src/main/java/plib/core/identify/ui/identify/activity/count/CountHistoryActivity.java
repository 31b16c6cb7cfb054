/*
 * Lists the user's count history as groups loaded on an IO thread from HistoryDatabaseManager,
 * with a loading dialog shown during the load. initData registers this screen on the event bus,
 * builds the views, then loads, and onDestroy unregisters it. The loaded groups are kept in
 * historyList, which both the load callback and the HistoryItem event handler read and change on
 * the main thread. When a type-2 HistoryItem arrives, the matching child record is removed from
 * its group, an emptied group is dropped, and the adapter is refreshed with the shrunk list.
 */
package plib.core.identify.ui.identify.activity.count;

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

import androidx.annotation.NonNull;
import app.eventbus.EventBusHelper;
import app.eventbus.Subscribe;
import app.identify.data.CountObjectHistory;
import app.identify.HistoryDatabaseManager;
import model.HistoryItem;
import model.SearchResult;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ui.identify.adapter.CountObjectHistoryAdapter;
import plib.core.identify.ui.identify.dialog_fragment.loading.LoadingDialogFragment;
import plib.core.identify.ui.widget.divider.MLinearDecoration;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @ProjectName：记数记录列表
 */
public class CountHistoryActivity extends BaseActivity {
    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private LoadingDialogFragment loadingDialog;

    /**
     * Set only by a successful non-empty load; stays null before that or if the load returns
     * nothing, and the delete handler then does nothing.
     */
    private List<SearchResult> historyList;

    private CountObjectHistoryAdapter adapter;

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CountObjectHistoryAdapter(this);
        // The 25 is in dp and is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::exitPage);
    }

    private void exitPage() {
        finish();
    }

    private void reloadData() {
        loadHistory();
    }

    private void loadHistory() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SearchResult>>() {

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
            }

            @Override
            public List<SearchResult> doInBackground() throws Throwable {
                return HistoryDatabaseManager.getInstance().getCountObjectHistoryGroups();
            }


            @Override
            public void onSuccess(List<SearchResult> result) {
                dismissLoading();
                // A null or zero-size result shows the empty view, and historyList and the adapter
                // keep their previous contents.
                if (null != result && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    historyList = result;
                    if (null != adapter) {
                        adapter.setItems(historyList);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Showing a dialog on a destroyed fragment manager would throw, which can happen if the
        // load starts while the activity is closing.
        if (!getSupportFragmentManager().isDestroyed()) {
            // The isAdded check keeps a second load from adding the same fragment twice.
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            }
        }
    }

    private void dismissLoading() {
        // Guards against dismissing a dialog that was never shown or is already gone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(HistoryItem item) {
        // Only events of type 2 with a date and an id are handled; for example, a date-less or
        // type-1 event is ignored.
        if (null != item && !StringUtils.isEmpty(item.getDate()) && null != item.getId() && item.getType() == 2) {
            if (null != historyList) {
                // Explicit iterators are used so entries can be removed while walking the list
                // without a ConcurrentModificationException.
                Iterator<SearchResult> searchResultIterator = historyList.iterator();
                while (searchResultIterator.hasNext()) {
                    SearchResult searchResult = searchResultIterator.next();
                    // A group matches when its createTime equals the event's date string.
                    if (null != searchResult && !StringUtils.isEmpty(searchResult.getCreateTime()) && searchResult.getCreateTime().equals(item.getDate())) {
                        List<CountObjectHistory> subCountObjectHistories = searchResult.getResultList();
                        if (null != subCountObjectHistories) {
                            //删除分组子列表message
                            Iterator<CountObjectHistory> messageIterator = subCountObjectHistories.iterator();
                            while (messageIterator.hasNext()) {
                                CountObjectHistory message = messageIterator.next();
                                // Ids are compared as long values, because comparing two Long
                                // objects with == checks identity, not value.
                                if (null != message && null != message.getId() && message.getId().longValue() == item.getId().longValue()) {
                                    messageIterator.remove();
                                }
                            }
                            //判断子列表非空，如果子列表为空删除分组
                            if (subCountObjectHistories.size() <= 0) {
                                searchResultIterator.remove();
                            }
                        }
                    }
                }
                if (null != adapter) {
                    adapter.setItems(historyList);
                    // The empty view is only switched on here; when groups remain, its visibility
                    // is left unchanged.
                    if (historyList.size() <= 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }


    @Override
    public void initData(@NonNull @Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        initViews();
        initListeners();
        reloadData();
    }
}

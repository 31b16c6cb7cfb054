/*
 * Shows a single count record handed over through DataCache: its image in a zoomable PhotoView and
 * its count as text. If the cache holds no CountObjectHistory, the page closes at once. Tapping
 * delete sets the record's total to 1 and updates it through the DAO on an IO thread. After a
 * successful update, the page shows a toast and posts a type-2 HistoryItem, which the history list
 * screen uses to drop the entry. The page closes after the update attempt, whatever its result.
 */
package plib.core.identify.ui.identify.activity.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.annotation.NonNull;
import app.eventbus.EventBusHelper;
import app.identify.data.CountObjectHistory;
import app.identify.HistoryDatabaseManager;
import model.HistoryItem;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import app.util8.DataCache;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @ProjectName：记数记录详情
 */
public class CountHistoryDetailActivity extends BaseActivity {
    private ImageView backButton;
    private LinearLayout deleteLayout;
    private PhotoView photoView;
    private TextView countView;

    /**
     * Filled from DataCache in loadRecord; deleteRecord does nothing while it is null.
     */
    private CountObjectHistory record;

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        deleteLayout = findViewById(R.id.ll_delete);
        photoView = findViewById(R.id.iv_result);
        countView = findViewById(R.id.tv_total_count);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        QfqFunctionUtil.setClickEvent(deleteLayout, this::deleteRecord);
    }

    private void closePage() {
        finish();
    }

    private void loadRecord() {
        Object object = DataCache.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        // instanceof also rejects a null cache entry, so a missing entry leaves record null.
        if (object instanceof CountObjectHistory) {
            record = (CountObjectHistory) object;
        }
        if (null == record) {
            // Returning right after finish keeps the null record away from the view code below.
            finish();
            return;
        }
        if (!StringUtils.isEmpty(record.getObjectType())) {
            // The value from getObjectType is used as the image source for the bitmap; when it is
            // empty, or no bitmap is produced, the view keeps its default image.
            Bitmap bitmap = ImageUtils.getBitmap(record.getObjectType());
            if (null != bitmap) {
                photoView.setImageBitmap(bitmap);
            }
        }
        // Turning the count into a string makes setText display the number itself rather than take
        // a numeric overload.
        countView.setText(record.getCount() + "");
    }

    private void deleteRecord() {
        // 做一个伪删除，标记值设为 1 后更新记录
        if (null != record) {
            record.setTotal(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // A missing DAO reports false, so no toast or event is sent.
                    if (HistoryDatabaseManager.getInstance().getCountObjectHistoryDao() != null) {
                        try {
                            HistoryDatabaseManager.getInstance().getCountObjectHistoryDao().update(record);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }


                @Override
                public void onSuccess(Boolean result) {
                    if (null != result && result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        HistoryItem historyItem = new HistoryItem();
                        // The list screen matches this date against each group's createTime and
                        // this id against the child record ids.
                        historyItem.setDate(record.getImagePath());
                        historyItem.setId(record.getId());
                        historyItem.setType(2);
                        //通过eventbus发送删除事件
                        EventBusHelper.getInstance().post(historyItem);
                    }
                    // finish runs on both outcomes, so a failed update only closes the page
                    // silently.
                    finish();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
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
        initViews();
        initListeners();
        loadRecord();
    }
}

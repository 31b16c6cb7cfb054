/*
 * Shows the result of an object count and lets the user keep it. initData reads the original image
 * path, the result image path and the count from the launching intent. It then finds the views,
 * binds the buttons and draws the result image and number. Saving builds a CountObjectHistory
 * record and inserts it on an IO thread, with the loading dialog shown until the callback. The
 * isSaved flag turns later save taps into a toast. Close posts a finish event before leaving,
 * while reframe only finishes this screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.eventbus.EventBusHelper;
import app.identify.HistoryDatabaseManager;
import app.identify.data.CountObjectHistory;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ui.identify.dialog_fragment.loading.LoadingDialogFragment;

import ui.popup.CountResultTip;

import androidx.annotation.NonNull;

import event.EventMessage;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewCountResultActivity extends BaseActivity {
    /**
     * Falls back to 0 when the intent has no "totalCount" extra, so the screen then shows "0".
     */
    private int totalCount;
    private String originalFilePath;
    private String resultFilePath;
    private CountResultTip imageHelper;

    private ImageView tipImage;
    private ConstraintLayout topLayout;
    private TextView closeText;

    private PhotoView resultImage;

    private LinearLayout reframeLayout;
    private LinearLayout saveLayout;

    private TextView countText;

    private LoadingDialogFragment loadingDialog;
    /**
     * Becomes true only in onSuccess after the DAO insert has returned true; a failed save leaves
     * it false so the user can retry.
     */
    private boolean isSaved;
    private static final String TAG = NewCountResultActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public void initData(@Nullable @NonNull Bundle bundle) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default status bar look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // With no intent the paths stay null, so showResult draws no image and saveResult stops at
        // its empty-path toast.
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            resultFilePath = getIntent().getStringExtra("resultFilePath");
            totalCount = getIntent().getIntExtra("totalCount", 0);
        }

        // The order matters: the listeners and showResult use the fields that initViews fills, so
        // running them earlier would hit null views.
        initViews();
        bindClickListeners();
        showResult();
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        tipImage = findViewById(R.id.iv_tip);
        topLayout = findViewById(R.id.cl_top);
        closeText = findViewById(R.id.tv_close);
        resultImage = findViewById(R.id.iv_result);
        countText = findViewById(R.id.tv_count_number);
        reframeLayout = findViewById(R.id.ll_reframe);
        saveLayout = findViewById(R.id.ll_save);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(tipImage, () -> {
            //计数结果弹框
            showTip();
        });
        QfqFunctionUtil.setClickEvent(closeText, () -> {
            closeAndFinish();
        });
        QfqFunctionUtil.setClickEvent(reframeLayout, () -> {
            reframe();
        });
        QfqFunctionUtil.setClickEvent(saveLayout, () -> {
            saveResult();
        });
    }

    /**
     * 关闭并退出所有应该退出的页面
     */
    private void closeAndFinish() {
        // 通知计数框选页面退出
        EventBusHelper.getInstance().post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        // The event is posted before finishing, so any subscriber to "FINISH_COUNT_CROP_ACTIVITY"
        // can close its own screen at the same time.
        finish();
    }

    /**
     * 重新框选
     */
    private void reframe() {
        // Unlike closeAndFinish, this posts no event, so only this activity is finished.
        finish();
    }

    private void showTip() {
        try {
            // The popup is built on the first tap and reused on later taps.
            if (null == imageHelper) {
                imageHelper = new CountResultTip(this);
            }

            imageHelper.showWithOffset(tipImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveResult() {
        // Both paths are required because the record stores both of them; if either is missing,
        // nothing is written.
        if (StringUtils.isEmpty(originalFilePath) || StringUtils.isEmpty(resultFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }

        // Once a save has succeeded, further taps only show the "saved" message and add no
        // duplicate row.
        if (isSaved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        showLoading();
        // 创建 CountObjectHistory 对象，并设置数据
        CountObjectHistory countObjectHistory = new CountObjectHistory();
        countObjectHistory.setObjectName(originalFilePath);  //原始图片地址
        countObjectHistory.setObjectType(resultFilePath);    //计数结果图片地址
        countObjectHistory.setCount(totalCount);             //计数结果
        //创建日期，yyyy-MM-dd格式
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        // Only the day is kept, so two saves on the same day get the same date string.
        countObjectHistory.setImagePath(createDate);

        // 异步保存到数据库
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // A null DAO skips the insert and returns false, which onSuccess reports as a
                // failed save.
                if (HistoryDatabaseManager.getInstance().getCountObjectHistoryDao() != null) {
                    try {
                        HistoryDatabaseManager.getInstance().getCountObjectHistoryDao().insert(countObjectHistory);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                // A null result counts as a failure.
                if (result != null && result) {
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                // onFail handles only throwables that escape doInBackground, and it shows the same
                // failure toast as a false result.
                super.onFail(t);
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        });
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // The dialog is not shown when the fragment manager is destroyed or when the dialog is
        // already added, so repeated calls never add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void showResult() {

        // When the file cannot be decoded into a Bitmap, the image view keeps whatever the layout
        // gives it.
        if (!StringUtils.isEmpty(resultFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(resultFilePath);
            if (null != bitmap) {

                resultImage.setImageBitmap(bitmap);
            }
        }

        // The int is joined with "" to make a String; passing the bare int to setText would make
        // it look up a string resource with that id.
        countText.setText(totalCount + "");
    }

    private void hideLoading() {
        // Dismissing only when the dialog is added makes this safe to call even if showLoading
        // never displayed it.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}

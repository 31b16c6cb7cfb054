/*
 * Shows the result of a text-recognition run. The recognized data arrives through DataCache, the
 * captured picture goes into a collapsing header, and the recognized lines, joined, go into a
 * WordResultFragment below it, while a native ad reloads every ten seconds. Copy-save copies the
 * text and then starts a save chain: the isSaving guard, then a storage or media permission check
 * (possibly through a tips dialog and the settings screen with request code 3000), then an
 * IO-thread copy of the picture to a timestamped temp file, then a ResultEntity insert into the
 * history database, then a success dialog. isSaving and isSaved are shared by every step of that
 * chain. Back and continue-photo both pass through checkLoginAndProceed, and onDestroy stops the
 * ad timer.
 */
package plib.core.identify.ui.identify.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.bean.baidu.WordResultBeanBaidu;
import plib.core.identify.ui.identify.activity_dialog.IdentifySaveSuccessActivityDialog;
import plib.core.identify.ui.identify.activity_dialog.SaveActivityDialog;
import plib.core.identify.ui.identify.dialog_fragment.permission.StoragePermissionTipsDialogFragment;
import plib.core.identify.ui.identify.fragment.WordResultFragment;
import plib.core.identify.ui.widget.AppBarLayoutListener;
import app.ad.view.NativeAdView;

import app.identify.FeatureConfig;
import app.identify.HistoryDatabaseManager;
import app.identify.IdentifyManager;
import app.identify.PermissionSettingsNavigator;

import app.identify.data.ResultEntity;

import sdk.service.ServiceManager;

import app.util8.DataCache;
import app.util8.FileUtil;

import app.identify.listener.IdentifyWordResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拍照识字结果页
 */
public class IdentifyWordResultActivity extends BaseActivity {

    private ImageView backBtn;
    private TextView copySave, continuePhoto;
    private ImageView contentIv;
    private TextView screenStatus;
    private ImageView scanStatusIv;
    private CollapsingToolbarLayout toolbarLayout;
    private AppBarLayout appBarLayout;
    private FrameLayout fragmentContainer;
    /**
     * imagePath is written on an IO thread by copyImageToTemp and later stored as the record
     * summary; recognizedText stays null when the result has no word lines.
     */
    private String imagePath, recognizedText;
    private WordResultFragment resultFragment;
    private NativeAdView nativeAdView;
    private WordResultBeanBaidu wordResult;
    /**
     * isSaving stays true from onSaveClicked until the save finishes or a permission path clears
     * it, so repeated taps are ignored; isSaved turns true only after a successful database
     * insert.
     */
    private boolean isSaving = false, isSaved = false;
    private Timer refreshTimer;
    private TimerTask refreshTask;
    /**
     * When true, checkLoginAndProceed always sends the user back to the camera instead of starting
     * a new identification.
     */
    private boolean isFromWidget;
    // 扫描状态
    private AppBarLayoutListener.State appBarState = AppBarLayoutListener.State.EXPANDED;
    private StoragePermissionTipsDialogFragment storageTipsDialog;
    /**
     * Captured just before the permission request so onDenied can tell a plain denial from one
     * that needs the settings screen.
     */
    public boolean showPermissionRationale = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a WordResultBeanBaidu there is nothing to render, so the page closes before any
        // view or timer is set up.
        Object data = DataCache.getInstance().get("IDENTIFY_WORD_DATA");
        if (!(data instanceof WordResultBeanBaidu)) {
            finish();
            return;
        }
        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        // 沉浸式布局，状态栏 黑色字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The fullscreen layout flag lets content draw under the status bar, which is why
            // initViews adds the status bar height to the back button margin.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // The instanceof check above guarantees this cast succeeds.
        wordResult = (WordResultBeanBaidu) data;
        // 视图初始化
        initViews();
        // 事件监听
        bindListeners();
        // 加载内容
        loadResultContent();
        // 启动自动刷新Timer
        startRefreshTimer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void initViews() {
        backBtn = findViewById(R.id.iv_back);
        contentIv = findViewById(R.id.iv_content);
        copySave = findViewById(R.id.tv_copy_save);
        continuePhoto = findViewById(R.id.tv_continue_photo);
        screenStatus = findViewById(R.id.tv_screen_status);
        scanStatusIv = findViewById(R.id.iv_scan_status);
        appBarLayout = findViewById(R.id.app_bar_layout);
        nativeAdView = findViewById(R.id.native_feed);
        toolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        fragmentContainer = findViewById(R.id.fl_container);

        //给标题栏头部添加状态栏高度的顶部margin
        int statusHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams backLp = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Pushes the back button below the status bar plus 4dp, since the fullscreen layout would
        // otherwise put it under the bar.
        backLp.topMargin = statusHeight + SizeUtils.dp2px(4);
        backBtn.setLayoutParams(backLp);

        // 按固定宽高比设置 contentIv 高度
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentIv.getLayoutParams();
        // Keeps a 376:132 width-to-height ratio; for a 1080px wide screen, 1080 * 132 / 376 =
        // 379.1, truncated to 379px.
        lp.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentIv.setLayoutParams(lp);

        //抵消 CollapsingToolbarLayout 的最小高度限制
        toolbarLayout.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void bindListeners() {
        // 返回
        QfqFunctionUtil.setClickEvent(backBtn, this::onBackClicked);
        // 复制保存
        QfqFunctionUtil.setClickEvent(copySave, this::onCopySaveClicked);
        // 继续拍照
        QfqFunctionUtil.setClickEvent(continuePhoto, this::onContinuePhotoClicked);
        // 屏幕点击  切换 全屏/半屏
        QfqFunctionUtil.setClickEvent(scanStatusIv, this::toggleAppBar);
        // Only EXPANDED and COLLAPSED update the label and icon, so they show the settled state
        // while the header is scrolling.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {// 监听全屏
                        screenStatus.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIv.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {// 折叠中
                        screenStatus.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIv.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        // Tapping the picture opens it full size in PhotoViewActivity.
        QfqFunctionUtil.setClickEvent(contentIv, this::openPhotoView);
    }

    // ================== 点击事件处理 start ==================

    private void onBackClicked() {
        // Back and continue-photo share one path, so both may either reopen the camera or start a
        // new identification.
        checkLoginAndProceed();
    }

    /**
     * The copy runs before the save guards, so the text is copied again even when the record is
     * already saved or a save is still running.
     */
    private void onCopySaveClicked() {
        // 复制
        copyTextToClipboard();
        // 保存
        onSaveClicked();
    }

    private void onContinuePhotoClicked() {
        checkLoginAndProceed();
    }

    private void onSaveClicked() {
        // isSaved is checked first, so taps after a successful save only show the "saved" toast.
        if (isSaved) {//已保存
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (isSaving) return;
        // Set before the asynchronous permission flow; each branch of that flow either finishes
        // the save or clears this flag.
        isSaving = true;
        requestStoragePermission();
    }
    // ================== 点击事件处理 end ==================

    /**
     * 校验登录与功能开关，决定跳转拍照页或开始识别
     */
    private void checkLoginAndProceed() {
        // The null check comes first so isLogin is never called on a missing service; any one of
        // the four conditions leads to the camera.
        if (null == ServiceManager.getSdkInfoService() || !ServiceManager.getSdkInfoService().isLogin() || !FeatureConfig.getInstance().isBeforeUseFunctionEnabled() || isFromWidget) {
            // 未登录 或 功能未开启 或 来自小组件   跳转拍照页
            IdentifyManager.getInstance().openCamera(this, 2);
            finish();
            return;
        }
        // 登录并开启: 开始识别
        IdentifyManager.getInstance().startIdentify(2, this, new IdentifyWordResultListener(this));
    }

    // ================== 内容加载 ==================

    private void loadResultContent() {
        // 图片与分析结果
        File file = FileUtil.getPicFile(getApplicationContext());
        // If the file is missing or cannot be decoded, the image view keeps whatever it showed
        // before.
        if (file.exists()) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(file)));
                if (null != bitmap) {
                    contentIv.setImageBitmap(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // 拍照识字结果
        if (null != wordResult && null != wordResult.getWords_result() && wordResult.getWords_result().size() > 0) {
            // Each line is followed by a newline; for the lines "Hello" and "World" the text
            // becomes "Hello\nWorld\n".
            StringBuilder result = new StringBuilder();
            for (WordResultBeanBaidu.WordSimple wordSimple : wordResult.getWords_result()) {
                result.append(wordSimple.getWords()).append("\n");
            }
            recognizedText = result.toString();
        }
        // 底部内容
        if (resultFragment == null) {
            // The fragment is built once and receives recognizedText, which may be null when no
            // lines were recognized.
            resultFragment = WordResultFragment.newInstance(recognizedText);
        }
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, fragmentContainer.getId());
    }

    // ================== 广告逻辑 ==================

    private void startRefreshTimer() {
        refreshTimer = new Timer();
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                if (nativeAdView != null) {
                    try {
                        nativeAdView.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Delay 0 and period 10000 ms: the first ad load happens at once and then every ten
        // seconds on the Timer's own thread, until onDestroy cancels it.
        refreshTimer.schedule(refreshTask, 0, 10000);
    }

    // ================== 保存与复制图片 ==================

    private void copyImageToTemp() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // The copy goes to <external files dir>/tmpImg/<current millis>.jpg; any
                    // exception, including a null external directory, returns null and takes the
                    // failure branch.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(imagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return imagePath;
            }

            @Override
            public void onSuccess(String imagePath) {
                // The parameter shadows the field of the same name; on success the chain continues
                // with saveWordRecord, otherwise isSaving is cleared so the user can retry.
                if (!StringUtils.isEmpty(imagePath)) {
                    saveWordRecord();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void showSaveSuccessDialog() {
        Intent intent = new Intent(this, IdentifySaveSuccessActivityDialog.class);
        startActivity(intent);
    }

    /**
     * 识别流程回调：跳转拍照页并关闭当前页
     */
    public void onCallbackResult(boolean isClose, String errorMsg) {
        // Whatever arguments it gets, this reopens the camera page for type 2 and closes this
        // page.
        exitToHome(isClose, errorMsg);
    }

    private void exitToHome(boolean isClose, String errorMsg) {
        IdentifyManager.getInstance().openCamera(this, 2);
        finish();
    }

    // ================== Dialog 事件回调 start ==================

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择复制保存
        if (requestCode == 100) {
            if (resultCode == 102) {// 复制
                copyTextToClipboard();
            } else if (resultCode == 101) {// 保存
                onSaveClicked();
            }
        } else if (requestCode == 3000) {// 授权返回
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// 33 以上
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {// 已获得权限
                    copyImageToTemp();
                } else {
                    isSaving = false;
                }
            } else {
                // 33 以下
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {//已获得权限
                    copyImageToTemp();
                } else {
                    isSaving = false;
                }
            }
        }
    }

    // ================== Dialog 事件回调 end ==================

    /**
     * 保存识字记录进入数据库
     */
    private void saveWordRecord() {
        // The entity stays null only when wordResult is null, and saveRecordToDatabase then
        // reports a save failure.
        ResultEntity entity = null;
        if (null != wordResult) {
            entity = new ResultEntity();
            // The title is the current date as yyyy-MM-dd, the summary holds the temp image path,
            // and the label is the text; the + "" turns a null text into "null".
            entity.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            entity.setSummary(imagePath);
            entity.setType(2);
            entity.setLabel(recognizedText + "");
        }
        saveRecordToDatabase(entity);
    }

    /**
     * 保存历史数据
     *
     * @param entity 实体类
     */
    private void saveRecordToDatabase(ResultEntity entity) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A null entity or DAO returns false, which shows the failure toast instead of
                    // throwing.
                    if (entity == null || HistoryDatabaseManager.getInstance().getHistoryDao() == null) {
                        return false;
                    }
                    // insertOrReplace means a record that matches an existing key overwrites it
                    // rather than failing.
                    HistoryDatabaseManager.getInstance().getHistoryDao().insertOrReplace(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // isSaving is cleared after feedback in both branches; only success sets isSaved
                // and opens the success dialog.
                if (result) {
                    isSaved = true;
                    showSaveSuccessDialog();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                isSaving = false;
            }
        });
    }

    /**
     * 打开相册预览页
     */
    private void openPhotoView() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // The viewer gets the path of the same picture file that loadResultContent decoded.
        intent.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * 选择 复制或者保存dialog
     */
    private void openSaveDialog(int type) {
        Intent intent = new Intent(this, SaveActivityDialog.class);
        // The result returns to onActivityResult under request code 100.
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }

    /**
     * 复制文字
     */
    private void copyTextToClipboard() {
        if (!StringUtils.isEmpty(recognizedText)) {
            ClipboardUtils.copyText(recognizedText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    // ================== 扫描 start ==================

    /**
     * 切换 AppBarLayout的状态
     */
    private void toggleAppBar() {
        // Decided by the last settled state, so a tap while the header is moving acts on the state
        // it last rested in.
        if (appBarState == AppBarLayoutListener.State.EXPANDED) {// 已经是 全屏，改成 折叠状态
            appBarLayout.setExpanded(false);
        } else {// 已经是 折叠状态，改成 全屏
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * 请求文件读取权限
     */
    private void requestStoragePermission() {
        //1 权限
        String[] permissions;
        // On SDK 33 and above only READ_MEDIA_IMAGES is needed; below that the library's STORAGE
        // permission group is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//安卓13
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {//安卓13以下
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        //2 请求
        if (permissions != null && permissions.length > 0) {
            // With permission already granted the tips dialog is skipped and the copy starts
            // directly.
            if (PermissionUtils.isGranted(permissions)) {//已经授权
                copyImageToTemp();
            } else {//未获得授权
                showStoragePermissionTips();//显示提示
            }
        }
    }

    /**
     * 文件读取权限说明弹窗
     */
    private void showStoragePermissionTips() {
        // The dialog and its listener are created once and reused by later save attempts.
        if (storageTipsDialog == null) {
            storageTipsDialog = new StoragePermissionTipsDialogFragment(new StoragePermissionTipsDialogFragment.TipsListener() {
                @Override
                public void onOperation() {
                    String[] manageExternalStoragePermission = null;
                    // 1 权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//安卓13
                        manageExternalStoragePermission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                        // The rationale flag is read before the request, because after a denial
                        // this lets a permanent denial be told apart from one the user can still
                        // be asked again about.
                        showPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
                    } else {//安卓12 降级到 常规权限
                        showPermissionRationale = false;
                        manageExternalStoragePermission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                        // Below SDK 33 the rationale is taken from READ_EXTERNAL_STORAGE alone,
                        // even though the whole STORAGE group is requested.
                        showPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    //2 请求
                    if (manageExternalStoragePermission != null && manageExternalStoragePermission.length > 0) {
                        PermissionUtils.permission(manageExternalStoragePermission)
                                .callback(new PermissionUtils.FullCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissionsGranted) {
                                        copyImageToTemp();
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                        // A permanent denial with no rationale opens the system
                                        // settings, and the result comes back as request 3000; any
                                        // other denial shows the failure toast and clears
                                        // isSaving.
                                        if (permissionsDeniedForever.size() > 0 && !showPermissionRationale) {
                                            //永久失败
                                            PermissionSettingsNavigator.getInstance().openSettingsForResult(IdentifyWordResultActivity.this, 3000);
                                        } else {
                                            //单次失败
                                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                                            isSaving = false;
                                        }
                                    }
                                }).request();
                    }
                }

                @Override
                public void close() {
                    // Dismissing the tips dialog ends the attempt, so the save button works again.
                    isSaving = false;
                }
            });
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is already on
        // screen, which stops a second show of the same fragment.
        if (!getSupportFragmentManager().isDestroyed() && !storageTipsDialog.isAdded()) {
            storageTipsDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    // ================== 扫描 end ==================

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets IdentifyManager's loading state to true whenever this page is destroyed.
        IdentifyManager.getInstance().loadingState.setValue(true);
        try {
            // Cancelling the Timer stops further ad reloads; the task is cancelled and cleared as
            // well so neither is reused.
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
            if (refreshTask != null) {
                refreshTask.cancel();
                refreshTask = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

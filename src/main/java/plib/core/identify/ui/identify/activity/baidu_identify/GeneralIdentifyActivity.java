/*
 * Runs a capture-and-pick screen: a photo from the camera or the picker is compressed, sent for
 * recognition, and shown as a rare or common item, with reward dialogs and ads following. A photo
 * reaches compressedFile through compressImage, either from onScanClick's capture or from the
 * picker result in onActivityResult. Recognition starts only after the search-loading dialog
 * closes, the box dialog closes, and showOpenBoxAd's video load reports back. handleResult then
 * decides rarity, records the scan and opens the matching dialog, whose close leads to an award
 * request or a bind prompt. A Timer blinks the tip text and a self-restarting animator pulses the
 * scan button; onDestroy tears both down, and MMKV keys hold one-time flags and capped display
 * counters across launches.
 */
package plib.core.identify.ui.identify.activity.baidu_identify;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.bean.baidu.GeneralDataBean;
import plib.core.identify.bean.baidu.GeneralResultBeanBaidu;
import plib.core.identify.bean.rare.RareAwardResultBean;
import plib.core.identify.exception.IdentifyError;
import plib.core.identify.ocr.ui.camera.CameraView;
import plib.core.identify.ui.identify.dialog_fragment.loading.LoadingDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.rare.BindAlipayDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.rare.BoxDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.rare.CommonItemDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.rare.GetAwardSuccessDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.rare.RareItemDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.rare.RareTipDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.rare.SearchLoadingDialogFragment;

import app.sdk.core.login.AppGlobals;

import app.feed.AppStateHolder;

import callback.AdCallback;

import app.identify.AccessTokenManager;
import app.identify.CartoonPhotoPicker;
import app.identify.HistoryDatabaseManager;
import app.identify.IdentifyFunctionConfig;
import app.identify.IdentifyManager;
import app.identify.data.RareBean;

import app.util2.RequestBuilder;

import ad.AdParams;

import sdk.service.HttpService;
import sdk.service.ServiceManager;

import app.identify.baidu.BaiduResultParser;

import app.identify2.IdentifyCallback;
import app.identify2.Releasable;
import app.identify2.ResultCallback;

import app.util8.FileUtil;
import app.util8.ImageCompressor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识图功能页
 */
public class GeneralIdentifyActivity extends BaseActivity {
    private static final String TAG = GeneralIdentifyActivity.class.getSimpleName();
    /**
     * Preview starts in onResume and stops in onPause; capture writes into photoFile.
     */
    private CameraView cameraView;
    private ImageView closeView;
    private TextView tipView;
    private LinearLayout llScan;
    private LinearLayout llAlbum;
    private ConstraintLayout clParent;
    private RareTipDialogFragment rareTipDialog;

    /**
     * Replaced on every tip fade; cancelAlphaAnimation clears the previous one first so two fades
     * never drive the tip's alpha at once.
     */
    private ObjectAnimator alphaAnimator;
    /**
     * Created once and restarted from its own end listener; setting it to null in
     * cancelScaleAnimation is what ends that restart loop.
     */
    private ObjectAnimator scaleAnimator;
    /**
     * A non-null timer is the guard that keeps startTimer from scheduling a second task.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Snapshot of clParent's constraints; each fade writes the tip's final alpha into it, so
     * applyTo does not restore the alpha captured at clone time.
     */
    private ConstraintSet constraintSet;

    /**
     * Fixed target the camera writes into; the same file is then handed to compressImage.
     */
    private File photoFile;
    /**
     * Latest compression output, read by recognize; the error path sets it to null, while a null
     * success output leaves the previous value in place.
     */
    private File compressedFile;
    private LoadingDialogFragment loadingDialog;
    private SearchLoadingDialogFragment searchLoadingDialog;

    private BoxDialogFragment boxDialog;
    private RareItemDialogFragment rareItemDialog;
    private CommonItemDialogFragment commonItemDialog;
    private GetAwardSuccessDialogFragment awardSuccessDialog;
    private BindAlipayDialogFragment bindAlipayDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views must be bound first, because initContent's timer and animation read tipView and
        // llScan.
        bindViews();
        bindClickListeners();
        initContent();
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        clParent = findViewById(R.id.cl_parent);
        closeView = findViewById(R.id.iv_close);
        tipView = findViewById(R.id.tv_tip);
        llScan = findViewById(R.id.ll_scan);
        llAlbum = findViewById(R.id.ll_album);
        constraintSet = new ConstraintSet();
        // Cloned after the views are found so the set starts from clParent's inflated constraints.
        constraintSet.clone(clParent);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(llAlbum, () -> {
            onAlbumClick();
        });
        QfqFunctionUtil.setClickEvent(llScan, () -> {
            onScanClick();
        });
    }

    private void initContent() {
        // Obtained once, so every capture in this activity overwrites the same file.
        photoFile = FileUtil.getPicFile(this);
        showRareTipIfNeeded();
        startTimer();
        scheduleScaleAnimation();
    }

    @Override
    public int getStatusBarColor() {
        // 0 is the ARGB value for fully transparent.
        return 0;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onPause() {
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 相册选图结果
        if (requestCode == 4000) {
            // Only a non-null data Uri that converts to a File is used; any other result is
            // dropped without feedback.
            if (resultCode == RESULT_OK && intent != null && intent.getData() != null) {
                Uri uri = intent.getData();
                uri.getPath();
                File file = UriUtils.uri2File(uri);
                if (file != null) {
                    // The loading dialog is dismissed by compressImage in both outcomes, and
                    // openAlbum=true makes its success path open the search-loading dialog that
                    // the camera path opens on click.
                    showLoadingDialog();
                    compressImage(file, true);
                }
            }
        } else if (requestCode == 3000) {
            // 已授权则打开相册
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 and above check the per-media image permission; older levels check the
                // storage group, and the picker starts only if the permission is now granted.
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    CartoonPhotoPicker.getInstance().startPickFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    CartoonPhotoPicker.getInstance().startPickFromActivity(this);
                }
            }
        }
    }

    private void onCloseClick() {
        // All three buttons report the same event name, told apart by the desc value.
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "closeBtn")
                .send();
        finish();
    }

    private void onScanClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "scanBtn")
                .send();
        // Search-loading is shown at once while capture and compression run; closing it starts the
        // chain toward recognition, which reads whatever compressedFile holds when that chain
        // reaches it.
        takePicture();
        showSearchLoading();
    }

    private void onAlbumClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "albumBtn")
                .send();
        CartoonPhotoPicker.getInstance().pickImage(this, null);
    }

    private void takePicture() {
        if (cameraView != null) {
            // The Bitmap passed back is unused; compression reads the file the capture wrote.
            cameraView.capture(photoFile, new CameraView.CameraCallback() {
                @Override
                public void onCapture(Bitmap bitmap) {
                    // Compression is posted only when handler is non-null; the scale animation's
                    // end listener creates it if still null.
                    if (handler != null) {
                        handler.post(() -> compressPhoto());
                    }
                }

                private void compressPhoto() {
                    compressImage(photoFile, false);
                }
            });
        }
    }

    private void scheduleScaleAnimation() {
        // Posting to llScan defers the start until after layout, so the measured size used for the
        // pivot is real.
        llScan.post(() -> playScaleAnimation());
    }

    private void startTimer() {
        // Repeated calls return early, so at most one task blinks the tip.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the animation is moved to
                // the UI thread.
                ThreadUtils.runOnUiThread(() -> updateAlpha());
            }

            private void updateAlpha() {
                // Any alpha other than exactly 1 fades in and alpha 1 fades out, so the tip
                // toggles every 5 s with 500 ms fades.
                animateTipAlpha(tipView.getAlpha() != 1);
            }
        };
        // First run after 5 s, then every 5 s at a fixed rate.
        timer.scheduleAtFixedRate(timerTask, 5000, 5000);
    }

    private void compressImage(File file, boolean openAlbum) {
        // Compressed copies go to a tmpImg folder in internal storage, created on first use.
        String tempFolder = getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isFileExists(tempFolder)) {
            FileUtils.createOrExistsDir(tempFolder);
        }
        ImageCompressor.compress(this,
                file,
                tempFolder,
                new ImageCompressor.CompressCallback() {
                    @Override
                    public void onSuccess(File outputFile) {
                        // Loading is dismissed in both callbacks, pairing with the
                        // showLoadingDialog call the album path makes before compressing.
                        dismissLoading();
                        if (outputFile != null) {
                            compressedFile = outputFile;
                            // Only the album path opens search-loading here; the camera path
                            // already opened it in onScanClick.
                            if (openAlbum) {
                                showSearchLoading();
                            }
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        dismissLoading();
                        // Clearing the file makes a later recognize stop with its missing-image
                        // toast instead of sending an older photo.
                        compressedFile = null;
                        ToastUtils.showShort("图片压缩失败");
                    }
                },
                null);
    }

    private void checkLoginThenRecognize() {
        // Token type 2 is refreshed when expired and recognition runs only after the refresh
        // succeeds; a failed refresh just dismisses loading, with no message.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new ResultCallback() {
                @Override
                public void success() {
                    recognize();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognize();
        }
    }

    private void recognize() {
        // Guards the case where compression failed or never finished before the box-ad chain
        // reached here.
        if (compressedFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissLoading();
            return;
        }
        try {

            BaiduResultParser parser = new BaiduResultParser();
            // Request type 13 with the compressed image path; the parser turns the response into
            // the result bean passed to onResult.
            IdentifyManager.getInstance().requestIdentify(13, compressedFile.getAbsolutePath(), parser, new IdentifyCallback<GeneralResultBeanBaidu>() {
                @Override
                public void onResult(GeneralResultBeanBaidu result) {
                    dismissLoading();
                    if (result != null) {
                        //添加源文件
                        if (compressedFile != null) {
                            result.setOriginFilePath(compressedFile.getAbsolutePath());
                        }
                    }
                    //判断是否首次扫描珍稀物品
                    boolean isFirst = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                    // The flag defaults to true and is cleared on the first result, even a null
                    // one, so only the very first recognition counts as first.
                    if (isFirst) {
                        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                    }
                    handleResult(isFirst, result);
                }

                @Override
                public void onError(IdentifyError error) {
                    dismissLoading();
                    if (error != null) {
                        String response = "errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg();
                        ToastUtils.showShort(response);
                    } else {
                        ToastUtils.showShort("识别失败");
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResult(boolean isFirst, GeneralResultBeanBaidu generalResultBean) {
        // Starts true, so the first-scan and guaranteed branches report rare with no further
        // check; only the limit-reached and score branches can set it false.
        boolean isRareItem = true;
        // First scan forces a curious index between the configured rare limit and 1, e.g. limit
        // 0.6 gives a value from 0.6 to 1.
        if (isFirst) {
            //首次扫描送珍稀物品
            if (generalResultBean != null)
                generalResultBean.setCuriousIndex(randomRounded(IdentifyFunctionConfig.getInstance().getRareGoodsLimit(), 1));
        } else {
            // Limit reached: the index is drawn below the limit, from 0 up to it, and the item is
            // common.
            if (HistoryDatabaseManager.getInstance().isTodayRareLimitReached()) {
                //当日奇异物品已达上限，只给普通物品
                if (generalResultBean != null)
                    generalResultBean.setCuriousIndex(randomRounded(0, IdentifyFunctionConfig.getInstance().getRareGoodsLimit()));
                isRareItem = false;
            } else {
                //最近两次扫描均未获得奇异物品，则保底给到
                boolean isLastTwoRareAbsent = HistoryDatabaseManager.getInstance().isLastTwoRareAbsent();
                // Guaranteed branch: the index is drawn from the limit up to 1 and isRareItem
                // stays true.
                if (isLastTwoRareAbsent) {
                    if (generalResultBean != null)
                        generalResultBean.setCuriousIndex(randomRounded(IdentifyFunctionConfig.getInstance().getRareGoodsLimit(), 1));
                } else {
                    // Score branch: rarity is 1 minus the first entry's score. Example: score 0.25
                    // gives 0.75, stored as that entry's curious index, and 0.75 above a limit of
                    // 0.6 makes it rare; score 0.5 gives 0.5 and stays common.
                    if (generalResultBean != null && generalResultBean.getResult() != null && generalResultBean.getResult().size() > 0) {
                        GeneralDataBean bean = generalResultBean.getResult().get(0);
                        RareBean rareBean = new RareBean();
                        rareBean.setDateTime(TimeUtils.getNowMills());
                        BigDecimal a = BigDecimal.ONE;
                        BigDecimal score = new BigDecimal(bean.getScore());
                        BigDecimal subtract = a.subtract(score);
                        BigDecimal bigDecimal = subtract.setScale(2, RoundingMode.HALF_UP);
                        bean.setCuriousIndex(bigDecimal.doubleValue());
                        // The unrounded difference is compared, so the two-place rounding stored
                        // above never changes the outcome.
                        if (subtract.compareTo(new BigDecimal(IdentifyFunctionConfig.getInstance().getRareGoodsLimit())) > 0) {
                            isRareItem = true;
                        } else {
                            isRareItem = false;
                        }
                    } else {
                        isRareItem = false;
                    }
                }
            }
        }
        // Every call records one scan, first scans and null results included, before the dialog is
        // shown.
        recordScan(isRareItem);
        // First-scan rare items are left out of the rare-user statistic.
        if (isRareItem && !isFirst) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("scanUniquegoods_user", "")
                    .send();
        }

        // With a null result the dialog still opens, given null data.
        GeneralDataBean maxData = generalResultBean == null ? null : generalResultBean.getMaxData();
        showResultDialog(maxData, isRareItem);
    }

    private double randomRounded(double min, double max) {
        Random random = new Random();
        double randomValue = min + (max - min) * random.nextDouble();
        // Uniform value from min up to max, rounded to two places. Example: min 0.6, max 1, draw
        // 0.123 gives 0.6492, round(64.92) is 65, so 0.65. A new Random is made on each call.
        return Math.round(randomValue * 100) / 100.0;
    }

    private void playScaleAnimation() {
        // 设置缩放动画
        llScan.setPivotX(llScan.getMeasuredWidth() / 2f); // 设置缩放中心点为控件水平中心
        llScan.setPivotY(llScan.getMeasuredHeight()); // 设置缩放中心点为控件底部
        if (scaleAnimator == null) {
            // 从控件底部向上缩放
            scaleAnimator = ObjectAnimator.ofFloat(llScan, "scaleY", 1f, 0.9f, 1f); // 创建缩放动画
        }
        scaleAnimator.setDuration(800); // 设置每次动画的时间
        // Repeat count 1 plays the 1, 0.9, 1 pulse twice, 1.6 s in all, before onAnimationEnd
        // fires.
        scaleAnimator.setRepeatCount(1);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The animator was started on the main thread, so its callbacks arrive there and a
                // Handler created here uses the main looper.
                if (handler == null) {
                    handler = new Handler();
                }
                // A 470 ms pause separates each pair of pulses.
                handler.postDelayed(() -> {
                    restartScale();
                }, 470);
            }

            private void restartScale() {
                // cancelScaleAnimation nulls the field, so a restart already posted becomes a
                // no-op after teardown.
                if (scaleAnimator != null) {
                    scaleAnimator.start();
                }
            }
        });
        scaleAnimator.start(); // 启动动画
    }

    private void animateTipAlpha(boolean isShow) {
        cancelAlphaAnimation();
        // Each fade runs between fixed endpoints, 0 to 1 when showing and 1 to 0 when hiding, not
        // from the current alpha.
        alphaAnimator = ObjectAnimator.ofFloat(tipView, "alpha", isShow ? 0 : 1, isShow ? 1 : 0);
        alphaAnimator.setDuration(500);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Writing the final alpha into the set and reapplying it keeps the constraint
                // layout in step with the animated value.
                if (constraintSet != null) {
                    constraintSet.setAlpha(tipView.getId(), isShow ? 1 : 0);
                    constraintSet.applyTo(clParent);
                }
            }

        });
        alphaAnimator.start();
    }

    private void cancelScaleAnimation() {
        if (scaleAnimator != null) {
            // cancel() still fires onAnimationEnd, which posts a delayed restart; the field nulled
            // below turns that restart into a no-op.
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    private void cancelAlphaAnimation() {
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            // cancel() runs the end listener, so a cancelled fade still writes its target alpha
            // into constraintSet before listeners are removed.
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling both the timer and its task stops further scheduled blinks once the activity
        // is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        cancelScaleAnimation();
        cancelAlphaAnimation();
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            // showNow commits at once, so isAdded is already true if dismissLoading runs right
            // after, as on a fast compression.
            loadingDialog.showNow(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            // A dialog not yet added is left alone, so extra dismiss calls are harmless.
            if (loadingDialog.isAdded())
                loadingDialog.dismiss();
        }
    }

    private void showSearchLoading() {
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new SearchLoadingDialogFragment();
            // The close callback is attached only when the dialog is first created; closing
            // search-loading opens the box dialog, the next step toward recognition.
            searchLoadingDialog.setCloseable(() -> showBoxDialog());
        }
        if (!searchLoadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            // show commits later, and the isAdded check keeps the same instance from being added
            // twice.
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
        }
    }

    private void showResultDialog(GeneralDataBean generalDataBean, boolean isRareItem) {
        if (isRareItem) {
            if (rareItemDialog == null) {
                rareItemDialog = new RareItemDialogFragment();
                rareItemDialog.setListener(new RareItemDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        // Closing the rare dialog requests the award when the user info reports a
                        // bound account, and otherwise opens the bind prompt first.
                        if (isRareEnabled()) {
                            requestAward();
                        } else {
                            showBindAlipayDialog();
                        }
                    }
                });
            }
            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "有稀奇物品")
                        .send();
                // Count defaults to 0 and is reported only while the stored value is at most 4, so
                // displays 1 to 5 are reported and the stored value then stays at 5.
                int showTimes = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                if (showTimes <= 4) {
                    showTimes = showTimes + 1;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "找到稀有物品啦")
                            .params("popupTimes_desc", showTimes)
                            .send();
                    MMKV.defaultMMKV().encode("rareItemShowCount", showTimes);
                }
                rareItemDialog.showWithData(getSupportFragmentManager(), "rareItem", generalDataBean);
            }
        } else {
            if (commonItemDialog == null) {
                commonItemDialog = new CommonItemDialogFragment();
            }
            if (!commonItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "无稀奇物品")
                        .send();
                // Same five-report cap as the rare counter, on its own key.
                int showTimes = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                if (showTimes <= 4) {
                    showTimes = showTimes + 1;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "这件物品太普遍了")
                            .params("popupTimes_desc", showTimes)
                            .send();
                    MMKV.defaultMMKV().encode("commonItemShowCount", showTimes);
                }
                commonItemDialog.showItem(getSupportFragmentManager(), "commonItem", generalDataBean);
            }
        }
    }

    private void requestAward() {
        showLoadingDialog();
        String baseUrl;
        // The app config's test flag picks the staging or production base URL.
        if (AppGlobals.getInstance().getAppConfig().isTestEnv()) {
            baseUrl = "http://staging.scanapp.example/";
        } else {
            baseUrl = "https://api.scanapp.example/";
        }
        RequestBuilder requestBuilder = RequestBuilder.ofGet(baseUrl, "scan/scan-hong-bao-award");
        // GET with type=1; onFinish dismisses loading whether or not the call succeeded.
        requestBuilder.putParam("type", 1)
                .send(new HttpService.ResponseCallback<RareAwardResultBean>() {
                    @Override
                    public void onFinish(boolean isSuccess) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(RareAwardResultBean result) {
                        // The award dialog appears only when the response's result flag is true,
                        // showing its coin amount.
                        if (result != null && result.isResult()) {
                            showAwardDialog(result.getCoin());
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        HttpService.ResponseCallback.super.onError(errorMessage);
                    }

                    @Override
                    public Class<RareAwardResultBean> getType() {
                        return RareAwardResultBean.class;
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        HttpService.ResponseCallback.super.onExtResponse(json);
                    }
                });
    }


    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialogFragment();
            bindAlipayDialog.setListener(new BindAlipayDialogFragment.BindListener() {
                @Override
                public void onBind() {
                    // After binding, the award is requested directly, without checking
                    // isRareEnabled again.
                    AppGlobals.getInstance().fetchUserInfo(GeneralIdentifyActivity.this);
                    requestAward();
                }

                @Override
                public void close() {
                    // Dismissing the bind prompt without binding shows an interstitial ad at this
                    // position.
                    showRewardAd("bindzfb_interaction");
                }
            });
        }
        if (!bindAlipayDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("unbindzfb_function_desc", "unbindzfbPopup")
                    .send();
            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
    }

    private void showAwardDialog(long amount) {
        if (awardSuccessDialog == null) {
            awardSuccessDialog = new GetAwardSuccessDialogFragment();
            awardSuccessDialog.attachLoader(new Releasable() {
                @Override
                public void close() {
                    showRewardAd("gethbao_interaction");
                }
            });
        }
        if (!awardSuccessDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("bindzfb_function_desc", "bindzfbPopup")
                    .send();

            // Same five-report cap, counted on the awardShowCount key.
            int showTimes = MMKV.defaultMMKV().decodeInt("awardShowCount");
            if (showTimes <= 4) {
                showTimes = showTimes + 1;
                QfqStatistics.create("scanGetredpaper_function")
                        .params("popupTimes_type", "领取成功")
                        .params("popupTimes_desc", showTimes)
                        .send();
                MMKV.defaultMMKV().encode("awardShowCount", showTimes);
            }
            awardSuccessDialog.showWithAmount(getSupportFragmentManager(), "awardSuccess", amount);
        }
    }

    private void showBoxDialog() {
        if (boxDialog == null) {
            boxDialog = new BoxDialogFragment();
            boxDialog.setLoader(new Releasable() {
                @Override
                public void close() {
                    // Closing the box loads the reward video, the only route in this class that
                    // leads to checkLoginThenRecognize.
                    showOpenBoxAd();
                }
            });
        }
        if (!boxDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "chestPopup").send();
            // Same five-report cap, counted on the boxShowCount key.
            int showTimes = MMKV.defaultMMKV().decodeInt("boxShowCount");
            if (showTimes <= 4) {
                showTimes = showTimes + 1;
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestpopupShow_type", showTimes)
                        .send();
                MMKV.defaultMMKV().encode("boxShowCount", showTimes);
            }
            boxDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    private void showOpenBoxAd() {
        // Without an ad service nothing happens here, so recognition is not started.
        if (ServiceManager.getAdService() != null) {
            AdParams adParams = new AdParams(this);
            adParams.setCodeId("openbox_fullscreen");
            ServiceManager.getAdService().loadRewardVideo(adParams, new AdCallback.Callback() {
                @Override
                public void onResponse(boolean adCached, String errorMsg) {
                    // Recognition runs on any response, whether an ad was cached or an error
                    // message came back.
                    showLoadingDialog();
                    checkLoginThenRecognize();
                }

                @Override
                public void onVideoBarDismiss() {
                    AdCallback.Callback.super.onVideoBarDismiss();
                }

                @Override
                public void onVideoBarMessage(String algId) {
                    AdCallback.Callback.super.onVideoBarMessage(algId);
                }

                @Override
                public void onAdVideoBarClick() {
                    AdCallback.Callback.super.onAdVideoBarClick();
                }
            });
        }
    }


    private void showRareTipIfNeeded() {
        // Defaults to false; it is written true even when the dialog could not be shown, so the
        // tip is attempted only once while the stored flag persists.
        boolean isShowRareTip = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!isShowRareTip) {
            if (rareTipDialog == null) {
                rareTipDialog = new RareTipDialogFragment();
            }
            if (!rareTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("scanGetredpaper_function_desc", "guidepgPopup")
                        .send();
                rareTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    private boolean isRareEnabled() {
        // No user info counts as not bound, which routes a closed rare dialog to the bind prompt.
        if (AppStateHolder.getInstance().getUserInfo() != null) {
            return AppStateHolder.getInstance().getUserInfo().isAlipayBound();
        }
        return false;
    }


    private void recordScan(boolean isRareItem) {
        // Each row holds the rare flag and current time in the same history store whose
        // daily-limit and last-two checks handleResult reads; insert failures are only logged.
        RareBean rareBean = new RareBean();
        rareBean.setRare(isRareItem);
        rareBean.setDateTime(TimeUtils.getNowMills());
        try {
            HistoryDatabaseManager.getInstance().getRareBeanDao().insert(rareBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showRewardAd(String position) {
        // A missing ad service or empty position skips the ad silently; the callbacks only
        // delegate to their defaults.
        if (ServiceManager.getAdService() != null && !StringUtils.isEmpty(position)) {
            AdParams adParams = new AdParams(GeneralIdentifyActivity.this, position);
            ServiceManager.getAdService().showInteractionAd(adParams, new AdCallback.SimpleAdCallback() {

                @Override
                public void onAdShow() {
                    AdCallback.SimpleAdCallback.super.onAdShow();
                }

                @Override
                public void onAdClicked() {
                    AdCallback.SimpleAdCallback.super.onAdClicked();
                }

                @Override
                public void setAdVisible(boolean success) {

                }

                @Override
                public void onError(int code, String message) {
                    AdCallback.SimpleAdCallback.super.onError(code, message);
                }
            });
        }
    }
}

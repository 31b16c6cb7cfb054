/*
 * Lets the user frame part of a photo, sends that crop for object counting, and opens a result
 * page with each counted item drawn as a numbered circle. initData reads the file path and sample
 * flag from the intent, shows the photo in the crop view and asks the activity service for a
 * reward ad. The count button either opens an ad tip screen (request 700) or crops straight away.
 * The real path then saves, compresses, Base64-encodes and posts the crop, fetching a new access
 * token first when the stored one has expired. The sample path waits two seconds and counts the
 * original file. A single loading dialog is shown when a path starts and dismissed when the
 * request returns or fails.
 */
package plib.core.identify.ui.identify.activity.count;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.bean.baidu.CountObjectLocationBean;
import plib.core.identify.bean.baidu.CountObjectResultBean;
import plib.core.identify.exception.IdentifyError;
import plib.core.identify.ocr.ui.crop.CropView;
import plib.core.identify.ocr.ui.crop.FrameOverlayView;
import plib.core.identify.ui.identify.dialog_fragment.loading.LoadingDialogFragment;

import app.eventbus.Subscribe;
import app.eventbus.EventBusHelper;

import sdk.service.ServiceManager;

import app.identify2.ResultCallback;
import app.identify2.IdentifyCallback;

import app.identify.AccessTokenManager;
import app.identify.IdentifyManager;
import app.identify.baidu.CountObjectResultParser;

import android.util.Base64;
import app.util8.ImageCompressor;
import app.util8.FileUtil;
import app.util8.Json;


import event.EventMessage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CropActivity extends BaseActivity {

    private final static String tag = CropActivity.class.getSimpleName();
    private CropView cropView;
    private FrameOverlayView overlayView;
    private LinearLayout lastStepLayout;

    private ImageView startCountButton;
    //加载圈
    private LoadingDialogFragment loadingDialog;
    /**
     * 获取图片本地路径
     */
    private String filePath;
    /**
     * Full-size cropped JPEG written by saveCropImage; each crop gets a new millisecond-timestamp
     * name, so earlier crops are not overwritten.
     */
    private String cropImagePath;
    /**
     * Chooses the delayed sample path in onCountButtonClick and, in showResult, triggers the MMKV
     * write and the close-sample broadcast.
     */
    private boolean isSample;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fullscreen layout with a light status bar needs API 23, so older versions keep the
        // default system UI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Without extras, filePath stays null and isSample false; loadImage then leaves the crop
        // view empty.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
        }

        // The guard keeps repeated initData calls from registering twice; registration is needed
        // to receive FINISH_COUNT_CROP_ACTIVITY and is undone in onDestroy.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }

        //隐藏导航栏
        BarUtils.setNavBarVisibility(this, false);
        bindViews();
        bindClickListeners();
        loadImage();
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    //==============绑定视图==============

    private void bindViews() {
        cropView = (CropView) findViewById(R.id.crop_view);
        overlayView = (FrameOverlayView) findViewById(R.id.overlay_view);
        lastStepLayout = (LinearLayout) findViewById(R.id.ll_last_step);
        startCountButton = (ImageView) findViewById(R.id.iv_start_count);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(startCountButton, this::onCountButtonClick);
        QfqFunctionUtil.setClickEvent(lastStepLayout, this::onBackClick);
    }

    //==============加载图片展示==============

    private void loadImage() {
        // The reward ad is requested even when there is no image path.
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
        }
        showBeginReward();
    }

    //==============开启激励视频==============

    private void showBeginReward() {
        if (ServiceManager.getActivityService() != null) {
            ServiceManager.getActivityService().showReward(this, "begincount_reward");
        }
    }

    //==============处理按钮点击==============

    private void onBackClick() {
        finish();
    }

    private void onCountButtonClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "countBtn")
                .send();
        // The sample path never crops: after 2000 ms retryRecognition closes the dialog and counts
        // the untouched filePath with the sample flag set.
        if (isSample) {
            //示例计算
            showLoading();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(this::retryRecognition, 2000);
        } else {
            // When the SDK info check passes, cropping is deferred until the ad tip screen returns
            // result 701 to onActivityResult.
            if (ServiceManager.getSdkInfoService().check()) {
                 openCountAdTip();
            } else {
                saveCropImage();
            }
        }
    }

    private void openCountAdTip() {
        Intent intent = new Intent(this, CountAdTipActivity.class);
        startActivityForResult(intent, 700);
    }

    private void saveCropImage() {
        showLoading();
        // The crop uses the overlay frame as it stands at the moment of the tap.
        Rect rect = overlayView.getFrameRect();
        Bitmap bitmap = cropView.cropBitmap(rect);
        //裁剪后图片保存
        cropImagePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(bitmap, cropImagePath, Bitmap.CompressFormat.JPEG);
        compressImage(new File(cropImagePath));
    }

    //==============请求处理==============

    /**
     * 压缩图片
     */
    private void compressImage(File file) {
        // Creates the output folder if needed, since the compressor writes its copy there.
        String savePath = getFilesDir().getAbsolutePath() + "/countTmpImg";
        boolean isExists = FileUtils.isFileExists(savePath);
        if (!isExists) {
            FileUtils.createOrExistsDir(savePath);
        }
        ImageCompressor.compress(this, file, savePath, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                // The compressed copy, not the full-size crop, is what gets encoded and sent, and
                // its path is the one later passed to the result page.
                if (file != null) {
                    //认别
                    recognizeImage(file.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("图片压缩失败");
                dismissLoading();
            }
        }, null);
    }

    private void retryRecognition() {
        dismissLoading();
        // The dialog is closed before the sample request starts, so that request runs with no
        // loading indicator.
        if (!StringUtils.isEmpty(filePath)) {
            requestCount(null, filePath, true);
        }
    }

    /**
     * 认别图片
     */
    private void recognizeImage(String filePath) {
        // The body holds one "image" entry: the file bytes as Base64 with NO_WRAP, so there are no
        // line breaks. If reading fails, the map is serialized without that entry and the request
        // still goes ahead.
        Map<String, String> params = new HashMap<>();
        try {
            final String image = Base64.encodeToString(FileUtil.readBytes(filePath), Base64.NO_WRAP);
            params.put("image", image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = Json.toJson(params);
        // Token slot 3 is checked. On expiry the request runs only after a successful fetch; a
        // failed fetch just closes the dialog and shows nothing to the user.
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            //token无效重新拉一次
            AccessTokenManager.getInstance().fetchAccessToken(3, new ResultCallback() {
                @Override
                public void success() {
                    requestCount(json, filePath, false);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestCount(json, filePath, false);
        }
    }


    /**
     * 请求物体计数
     */
    private void requestCount(String json, String filePath, boolean isSample) {
        // json is null on the sample path, which passes isSample as true. A null result closes the
        // dialog without opening any page.
        IdentifyManager.getInstance().requestRebarCount(json, new CountObjectResultParser(), isSample, new IdentifyCallback<CountObjectResultBean>() {
            @Override
            public void onResult(CountObjectResultBean result) {
                dismissLoading();
                if (result != null) {
                    showResult(filePath, result.getLocationList());
                }
            }

            @Override
            public void onError(IdentifyError error) {
                //加载失败
                if (error != null) {
                    // Shows the service's error code and message when the error object is present.
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                }
                dismissLoading();
            }
        });
    }

    //==============展示结果==============

    private void showResult(String filePath, List<CountObjectLocationBean> beanList) {
        // The marked image is saved next to the crops under a "_result" name.
        Bitmap bitmap = drawResultBitmap(filePath, beanList);
        String imgPath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_result.jpg";
        ImageUtils.save(bitmap, imgPath, Bitmap.CompressFormat.JPEG);
        // For the sample run, writes false under showRebarSample in the default MMKV store and
        // broadcasts CLOSE_COUNT_SAMPLE_VIEW to subscribers.
        if (isSample) {
            //示例数据计算
            MMKV.defaultMMKV().encode("showRebarSample", false);
            EventBusHelper.getInstance().post(new EventMessage("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        //展示结果页面
        openResultPage(filePath, imgPath, beanList != null ? beanList.size() : 0);
    }

    /**
     * Measures with textPaint, so initPaints must already have run and the per-item text size must
     * be set; empty text gives a zero-size rect.
     */
    private Rect getTextRect(String text) {
        Rect bounds = new Rect();
        if (StringUtils.isEmpty(text)) {
            return bounds;
        }
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    private Paint textPaint;
    private Paint circlePaint;

    /**
     * Each paint is created once and reused. The 6 sp text size set here is replaced for every
     * item in drawResultBitmap.
     */
    private void initPaints() {
        if (circlePaint == null) {
            //圆形画笔设置
            circlePaint = new Paint();
            circlePaint.setColor(getColor(R.color.pub_identify_ff12da4c));
            circlePaint.setAntiAlias(true);
            circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            circlePaint.setStrokeWidth(10);
        }
        if (textPaint == null) {
            //文字画笔设置
            textPaint = new Paint();
            textPaint.setTextSize(SizeUtils.sp2px(6));
            textPaint.setAntiAlias(true);
            textPaint.setColor(getColor(R.color.pub_identify_ffffffff));
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
    }

    /**
     * Returns null for an empty path and the plain image when there are no locations. Otherwise it
     * decodes the file and copies it to a mutable ARGB_8888 bitmap, because a Canvas can only draw
     * into a mutable bitmap.
     */
    private Bitmap drawResultBitmap(String filePath, List<CountObjectLocationBean> beanList) {
        if (StringUtils.isEmpty(filePath)) {
            return null;
        }
        if (beanList == null || beanList.size() == 0) {
            return ImageUtils.getBitmap(filePath);
        }

        //原图
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        //可变颜色的Bitmap
        Bitmap marker = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        //复制一份用于绘制
        Bitmap newBitmap = Bitmap.createScaledBitmap(marker, marker.getWidth(), marker.getHeight(), true);
        Canvas canvas = new Canvas(newBitmap);
        initPaints(); // 初始化画笔对象

        // All circles are drawn before any numbers, so a later circle never covers an earlier
        // label. Each circle's diameter is the smaller side of its box, anchored at the box's
        // top-left, so it stays inside the box.
        for (int i = 0; i < beanList.size(); i++) {
            CountObjectLocationBean item = beanList.get(i);
            if (item != null) {
                int diameter = Math.min(item.getWidth(), item.getHeight());
                int left = item.getLeft();
                int top = item.getTop();
                canvas.drawOval(new RectF(left, top, left + diameter, top + diameter), circlePaint);
            }
        }

        //遍历绘制每个序号文字
        for (int i = 0; i < beanList.size(); i++) {
            // Null items are skipped but still use up an index, so each label equals list position
            // plus one.
            CountObjectLocationBean item = beanList.get(i);
            if (item != null) {
                int diameter = Math.min(item.getWidth(), item.getHeight());

                int left = item.getLeft();
                int top = item.getTop();
                // Example: box left 100, top 50, width 40, height 30 gives diameter 30, centre
                // (115, 65) and text size 15. Bounds of 8×11 then place the baseline start at x
                // 111, y 70.5, centring the digits in the circle.
                int textX = left + diameter / 2;
                int textY = top + diameter / 2;
                String text = String.valueOf(i + 1);

                if (textPaint != null) {
                    textPaint.setTextSize(diameter / 2f);
                }

                Rect textRect = getTextRect(text);

                float x = textX - (textRect.width() / 2f);
                float y = textY + (textRect.height() / 2f);
                // 确保不越界
                if (x < 0) {
                    x = 0;
                }
                if (y < 0) {
                    y = 0;
                }
                canvas.drawText(text, x, y, textPaint);
            }
        }
        if (newBitmap != null) {
            newBitmap = Bitmap.createScaledBitmap(newBitmap, newBitmap.getWidth(), newBitmap.getHeight(), true);
        }
        return newBitmap;
    }

    /**
     * 展示结果页面
     */
    private void openResultPage(String originalImagePath, String resultFilePath, int totalCount) {
        // The result page gets the counted image path, the marked image path and the item count (0
        // when the list is null).
        Intent intent = new Intent(this, NewCountResultActivity.class);
        intent.putExtra("originalFilePath", originalImagePath);
        intent.putExtra("resultFilePath", resultFilePath);
        intent.putExtra("totalCount", totalCount);
        startActivity(intent);
    }

    //==============处理加载提示==============

    private void showLoading() {
        // One dialog instance is reused. The checks skip showing it after the fragment manager is
        // destroyed or while it is already added, which would otherwise throw.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment("正在计算...");
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    //==============页面定义==============

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 700 with result 701 continues to cropping; any other result, including
        // backing out of the tip screen, leaves the page idle.
        if (requestCode == 700 && resultCode == 701) {
            saveCropImage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, matching the guarded register in initData.
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Only FINISH_COUNT_CROP_ACTIVITY is acted on; other actions and empty events are ignored.
        if (event != null && !StringUtils.isEmpty(event.action)) {
            if (event.action.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                finish();
            }
        }
    }
}

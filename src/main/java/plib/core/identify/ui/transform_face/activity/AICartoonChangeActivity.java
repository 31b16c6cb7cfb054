/*
 * Shows a photo given by file path, corrects its EXIF rotation, and lets the user request a
 * cartoon version of it. A click on the change button may first go through a rewarded video ad and
 * a server-supplied limit check. requestCartoon then encodes the file as base64 JSON on an IO
 * thread, obtains signed header info, and fetchPortrait delivers the result to portraitCallback.
 * The returned base64 image is decoded, saved as a JPEG under the app files directory, and both
 * file paths are handed to AICartoonResultActivity. Back may show a fullscreen ad before exitPage,
 * and clickedAgain and tryCount carry state between the click handlers and the ad callbacks.
 */
package plib.core.identify.ui.transform_face.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.json.JSONObject;

import java.io.File;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.bean.tencent.TencentHeaderInfoBean;
import plib.core.identify.bean.tencent.TencentPortraitBean;
import plib.core.identify.exception.BaiduPortraitError;
import plib.core.identify.ui.identify.dialog_fragment.loading.LoadingDialogFragment;
import plib.core.identify.ui.transform_face.activity_dialog.BusyActivityDialog;
import plib.core.identify.ui.widget.CustomRoundImageView;

import callback.AdCallback;

import app.portrait.TencentPortraitParser;

import app.identify.IdentifyManager;
import app.identify.TencentPortraitManager;

import app.util2.ToastHelper;

import ad.AdParams;

import sdk.service.HttpService;
import sdk.service.ServiceManager;

import androidx.annotation.NonNull;

import app.identify2.BaiduPortraitCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AICartoonChangeActivity extends BaseActivity {
    private CustomRoundImageView contentImage;
    private ImageView backButton;
    private TextView changeText;
    /**
     * Read from the "isFromHistory" extra; when true, exitPage only finishes and does not open the
     * preview screen.
     */
    private boolean fromHistory;
    /**
     * Set to true only in onChangeClick when ads are enabled; from then on, back exits directly
     * instead of showing the fullscreen ad.
     */
    private boolean clickedAgain = false;

    private Bitmap originalBitmap;
    private LoadingDialogFragment loadingDialog;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    /**
     * Source image path from the "filePath" extra. It is read again by requestCartoon and
     * forwarded as "originalFilePath". If it is empty, no image is shown and requestCartoon's
     * background task returns null.
     */
    private String filePath;
    /**
     * Starts at 1 and is incremented on each busy prompt in showVideoAd; once it exceeds 2, the
     * server limit check is skipped.
     */
    private int tryCount = 1;
    // 百度生成结果回调

    private BaiduPortraitCallback<TencentPortraitBean> portraitCallback = new BaiduPortraitCallback<TencentPortraitBean>() {
        @Override
        public void onResult(TencentPortraitBean result) {
            // Loading is hidden before the result is checked, so a null result or empty image
            // leaves the page as it was with no message.
            dismissLoading();

            if (result != null) {
                String cartoonBase64 = result.getResultImage();
                if (!StringUtils.isEmpty(cartoonBase64)) {
                    navigateToResult(cartoonBase64);
                }
            }

        }

        @Override
        public void onError(BaiduPortraitError error) {
            if (error != null) {
                // The toast shows the error's code and message, and loading is dismissed even when
                // error is null.
                ToastHelper.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
            }

            dismissLoading();
        }
    };

    private void navigateToResult(String cartoonBase64) {
        // Base64 decoding and the disk write run on an IO thread; onSuccess then runs back on the
        // main thread, where starting activities is allowed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                byte[] bytes = Base64.decode(cartoonBase64, Base64.DEFAULT);
                Bitmap bitmap = ImageUtils.getBitmap(bytes, 0);
                if (bitmap != null) {
                    String path = getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    if (ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)) {
                        return path;
                    }
                }


                // Reached when the bytes do not decode to a bitmap or the JPEG save fails;
                // onSuccess then shows the failure toast.
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {

                    Intent intent = new Intent(AICartoonChangeActivity.this, AICartoonResultActivity.class);
                    intent.putExtra("originalFilePath", filePath);
                    intent.putExtra("cartoonFilePath", result);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so leaving the result
                    // screen does not return here.
                    finish();
                } else {
                    ToastHelper.showShort("转换失败");
                }
            }
        });
    }


    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The extras must be read before loadImage, which depends on filePath.
            filePath = getIntent().getStringExtra("filePath");
            fromHistory = getIntent().getBooleanExtra("isFromHistory", false);
        }
        initViews();
        bindListeners();
        loadImage();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        changeText = findViewById(R.id.tv_change);
        parentLayout = findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        // Adds the status bar height as the back button's top margin so the button sits below the
        // status bar.
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);
    }

    private void loadImage() {
        if (!StringUtils.isEmpty(filePath)) {
            // getBitmap can return null for an unreadable path; the rotation and the display steps
            // below both check for that.
            originalBitmap = ImageUtils.getBitmap(filePath);
            //读取图片exif

            int rotateDegree = ImageUtils.getRotateDegree(filePath);
            // For example, a photo whose EXIF gives 90 degrees is rotated 90 degrees about its
            // centre point (width/2, height/2) so it is shown upright.
            if (rotateDegree != 0 && originalBitmap != null) {
                //手动旋转
                originalBitmap = ImageUtils.rotate(originalBitmap, rotateDegree, originalBitmap.getWidth() / 2, originalBitmap.getHeight() / 2);
            }


            if (originalBitmap != null) {
                contentImage.setImageBitmap(originalBitmap);
            }
        }

        // The button animation starts whether or not an image was loaded.
        startRotateAnimation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_change;
    }

    private void bindListeners() {
        //返回
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });

        //生成动漫
        QfqFunctionUtil.setClickEvent(changeText, () -> {
            onChangeClick();
        });
    }


    private void startRotateAnimation() {
        Animation changeAnim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_rotate);
        changeText.startAnimation(changeAnim);
        // Instead of a repeat mode, each end of the animation waits 1000 ms and restarts the same
        // animation, giving an endless loop with a one-second pause. The handler is created lazily
        // on the first end.
        changeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        changeText.startAnimation(animation);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * 返回按钮点击事件
     */
    private void onBackClick() {
        //展示返回广告

        QfqStatistics.create("scan_result_function").params("use_function_category", "动漫化").params("animation_result_desc", "clickback2").send();

        // With ads enabled, the first back press shows the fullscreen ad, and its callback exits.
        // After the change button has been clicked, back exits at once. With ads off or no info
        // service, back always exits directly.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isAdEnabled()) {
            if (clickedAgain) {
                exitPage();
            } else {
                showFullscreenAd();
            }
        } else {
            //如果没有返回广告，则直接关闭
            exitPage();
        }
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    private void requestCartoon() {
        // The loading dialog stays up until the request callback or an error branch dismisses it.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                //转成base64
                if (!StringUtils.isEmpty(filePath)) {
                    File file = FileUtils.getFileByPath(filePath);
                    // The whole file is read into memory and base64-encoded. The JSON body carries
                    // it under "Image" and asks for a base64 reply through "RspImgType".
                    String base64String = new String(Base64.encode(FileIOUtils.readFile2BytesByChannel(file), Base64.DEFAULT));
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("Image", base64String);
                    jsonObject.put("RspImgType", "base64");
                    return jsonObject.toString();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // The current time string and the JSON body are passed together with the
                    // service, host, region, action and API version arguments to
                    // sendSignedRequest, which returns header info.
                    String time = TimeUtils.getNowString();
                    TencentPortraitManager.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou", "FaceCartoonPic", "2020-03-04", time, result, new HttpService.ResponseCallback<TencentHeaderInfoBean>() {
                        @Override
                        public void onSuccess(TencentHeaderInfoBean headerInfoBean) {
                            if (headerInfoBean != null) {
                                // The same JSON string passed to sendSignedRequest is handed on
                                // with the returned header info. A null header info leaves the
                                // loading dialog showing.
                                requestPortrait(headerInfoBean, result);
                            }
                        }

                        @Override
                        public void onError(String errorInfo) {
                            dismissLoading();
                            if (!StringUtils.isEmpty(errorInfo)) {
                                ToastHelper.showShort(errorInfo);
                            }
                        }

                        @Override
                        public Class getType() {
                            // Tells the response callback which class to parse the reply into.
                            return TencentHeaderInfoBean.class;
                        }
                    });
                } else {
                    dismissLoading();
                }
            }
        });
    }

    private void requestPortrait(TencentHeaderInfoBean bean, String jsonString) {
        // TencentPortraitParser is given the response, and the outcome arrives in
        // portraitCallback's onResult or onError.
        TencentPortraitManager.getInstance().fetchPortrait(bean, jsonString, new TencentPortraitParser(), portraitCallback);
    }


    /**
     * 展示返回广告
     */
    private void showFullscreenAd() {
        // If the ad service is absent, nothing happens and the page stays open.
        if (ServiceManager.getAdService() != null) {
            AdParams adParams = new AdParams(this);
            // The ad callback ignores success and message and exits in every case.
            adParams.setCodeId("back_fullscreen");

            //返回广告
            ServiceManager.getAdService().showVideoAd(adParams, (success, msg) -> exitPage());
        }
    }

    private void showLoading() {
        // 上传识别状态动画
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }

        // The check keeps the dialog from being shown twice and from being shown after the
        // fragment manager is destroyed, where a show call would fail.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // The isAdded check turns repeated calls, or calls before showLoading, into no-ops.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void exitPage() {
        // Pages opened from history just close; other pages open the cartoon preview before
        // closing.
        if (!fromHistory) {
            openPreview();
        }

        finish();
    }

    /**
     * 打开动漫预览
     */
    private void openPreview() {
        Intent intent = new Intent(this, AICartoonPreviewActivity.class);
        startActivity(intent);
    }

    /**
     * 生成按钮点击
     */
    private void onChangeClick() {
        QfqStatistics.create("scan_result_function").params("use_function_category", "动漫化").params("animation_result_desc", "btnClick2").send();
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isAdEnabled()) {
            clickedAgain = true;
            // The value 10 is passed both here and to startIdentify in showVideoAd. When
            // shouldShowAd returns true, the request is deferred to the ad callback; otherwise it
            // runs at once.
            if (IdentifyManager.getInstance().shouldShowAd(10)) {
                showVideoAd();
                return;
            }
        }
        requestCartoon();
    }

    private void showVideoAd() {//看激励视频广告
        IdentifyManager.getInstance().startIdentify(10, this, new AdCallback.Callback() {
            // This holds the last value passed to onVideoBarMessage. onResponse reads it, and if nothing
            // arrived it is handled as busy.
            private String value;

            @Override
            public void onResponse(boolean success, String msg) {
                // A failed ad response does nothing: no request is made and no busy prompt is
                // shown.
                if (success) {
                    // Worked case with the value "500" each time: the first success shows the busy
                    // dialog and tryCount becomes 2, the second does the same and it becomes 3,
                    // and the third skips the check and requests.
                    if (tryCount > 2) {
                        //已经试用两次，重新传上去，不用弹窗
                        requestCartoon();
                        return;
                    }

                    if (!StringUtils.isEmpty(value)) {
                        //获取服务器下发的动漫限制值
                        try {
                            float limit = Float.parseFloat(value);
                            // The server value is parsed as a float, so "9000" goes to
                            // requestCartoon and "500" shows the busy dialog. A non-numeric value
                            // only prints the exception and makes no request.
                            if (limit >= 8000) {
                                requestCartoon();
                            } else {
                                // 生成繁忙打开提示弹框
                                openBusyDialog();
                                tryCount++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // 生成繁忙打开提示弹框
                        openBusyDialog();
                        tryCount++;
                    }

                }
            }

            @Override
            public void onVideoBarMessage(String value) {
                this.value = value;
            }
        });
    }

    private void openBusyDialog() {
        // The busy prompt is a separate activity, so this page stays underneath it.
        Intent intent = new Intent(this, BusyActivityDialog.class);
        startActivity(intent);
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}

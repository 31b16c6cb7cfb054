/*
 * Lets the user take or pick a photo, previews it, and sends it with a target age to a remote
 * age-change service, then opens ChangeAgeResultActivity with the returned image URL. initData
 * reads the age extra and wires the views. The picker results arrive in onActivityResult, which
 * fills selectedFile and shows the pulsing generate button. Tapping that button either plays a
 * reward ad first, when the SDK info service is available, or goes straight to the loading dialog.
 * From there the chain is compressSelectedImage, uploadImageFile (builds the JSON body on an IO
 * thread), startChangeAge (signed request), requestPortrait and finally the result screen.
 * selectedFile is the state shared across these steps, and isProcessing blocks repeat taps while
 * an ad is pending.
 */
package plib.core.identify.ui.transform_face.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.bean.tencent.TencentHeaderInfoBean;
import plib.core.identify.bean.tencent.TencentPortraitBean;
import plib.core.identify.bean.tencent.TencentRequestAgeInfo;
import plib.core.identify.exception.BaiduPortraitError;
import plib.core.identify.ui.identify.dialog_fragment.loading.CommonLoadingDialogFragment;
import plib.core.identify.ui.transform_face.dialog_fragment.SelectPicTipDialogFragment;
import plib.core.identify.ui.widget.CustomRoundImageView;

import callback.AdCallback;

import app.portrait.TencentPortraitParser;

import app.identify.CartoonPhotoPicker;
import app.identify.IdentifyManager;
import app.identify.TencentPortraitManager;

import app.util2.ToastHelper;

import sdk.service.HttpService;
import sdk.service.ServiceManager;

import androidx.annotation.NonNull;

import app.identify2.BaiduPortraitCallback;

import app.util8.ImageCompressor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectPicActivity extends BaseActivity {

    private LinearLayout resultLayout;
    private ImageView adIcon;
    private TextView resultText;
    private SelectPicTipDialogFragment tipDialogFragment;
    private CommonLoadingDialogFragment loadingDialog;
    private boolean unusedFlag = false;
    private ImageView backButton;
    private TextView selectPicText;
    private CustomRoundImageView contentImage;
    /**
     * Set to true just before the reward ad starts and reset in the ad's onResponse. It is read
     * only on the ad path of onGenerateClick, so a second tap cannot start another ad while one is
     * pending.
     */
    private boolean isProcessing = false;
    /**
     * Target age sent as the single Age entry of AgeInfos. It stays 20 when there is no intent or
     * the intent carries no "age" extra.
     */
    private long age = 20L;

    /**
     * Source photo shared by the whole flow. Camera results set it to the picker's temp file;
     * gallery results set it to the Uri mapped to a File, which may be null. compressSelectedImage
     * reads it, and it is passed to the result screen as sourceFilePath.
     */
    private File selectedFile;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_pic;
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            age = getIntent().getLongExtra("age", 20L);
        }
        initViews();
        setClickListeners();

        // Uses the same function id 9 that showRewardAd passes to startIdentify and
        // setResultVisible passes to shouldShowAd.
        registerAdCallback();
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
        selectPicText = findViewById(R.id.tv_select_pic);
        contentImage = findViewById(R.id.iv_content);
        backButton = findViewById(R.id.iv_back);
        resultLayout = findViewById(R.id.ll_result);
        adIcon = findViewById(R.id.iv_ad_icon);
        resultText = findViewById(R.id.tv_result);
        // A top margin equal to the status bar height keeps the back button below the bar. The
        // cast only works while iv_back's parent is a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        backButton.setLayoutParams(layoutParams);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(selectPicText, () -> onChoosePicClick());
        QfqFunctionUtil.setClickEvent(resultLayout, () -> onGenerateClick());
    }

    private void onBackClick() {
        QfqStatistics
                .create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "clickback")
                .send();
        finish();
    }

    /**
     * The path is chosen by the SDK info service. When it exists and is available, an ad runs
     * first and generation continues from its callback. Otherwise compression starts immediately
     * behind the loading dialog.
     */
    private void onGenerateClick() {
        if (ServiceManager.getSdkInfoService() != null
                && ServiceManager.getSdkInfoService().isAvailable()) {
            if (isProcessing) {
                return;
            }
            isProcessing = true;

            showRewardAd();
        } else {
            showLoadingDialog();
            compressSelectedImage();
        }
    }

    private void onChoosePicClick() {
        QfqStatistics
                .create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "choosepic")
                .send();
        // The tip dialog and its listener are built once and reused. Source 1 requests the camera
        // and source 2 opens the gallery picker; any other value does nothing.
        if (tipDialogFragment == null) {
            tipDialogFragment = new SelectPicTipDialogFragment();
            tipDialogFragment.setListener(new SelectPicTipDialogFragment.SourceSelectListener() {
                @Override
                public void onSourceSelected(int source) {
                    if (source == 1) {

                        CartoonPhotoPicker.getInstance().requestCamera(SelectPicActivity.this);
                    } else if (source == 2) {
                        CartoonPhotoPicker.getInstance().pickImage(SelectPicActivity.this, null);
                    }
                }
            });
        }
        // Showing a fragment on a destroyed manager would throw, and showing an already added one
        // would fail too, so both cases return quietly.
        if (getSupportFragmentManager().isDestroyed() || tipDialogFragment.isAdded()) {
            return;
        }
        tipDialogFragment.show(getSupportFragmentManager(), "selectPicTip");
    }


    private void showRewardAd() {


        // Generation continues from onResponse whatever its ok flag and data are. The other
        // overrides only forward to the interface defaults.
        IdentifyManager.getInstance().startIdentify(9, this, new AdCallback.Callback() {
            @Override
            public void onVideoBarDismiss() {
                AdCallback.Callback.super.onVideoBarDismiss();

            }

            @Override
            public void onVideoBarMessage(String error) {
                AdCallback.Callback.super.onVideoBarMessage(error);
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallback.Callback.super.onAdVideoBarClick();

            }

            @Override
            public void onResponse(boolean ok, String data) {
                // Cleared before generation starts so the button can trigger a new ad later.
                isProcessing = false;

                showLoadingDialog();
                compressSelectedImage();

            }
        });

    }


    private void registerAdCallback() {
        IdentifyManager.getInstance().showFunctionAd(9, this);
    }




    private void showLoadingDialog() {
        if (loadingDialog == null) {
            // Built once with the "being generated" text and reused on every later show.
            loadingDialog = new CommonLoadingDialogFragment(getResources().getString(R.string.pub_identify_being_generated));
        }
        // Same guards as the tip dialog: no show after the manager is destroyed and no second show
        // while it is already added.
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    private void dismissLoading() {
        // Dismissing only an added dialog avoids calling dismiss on one that was never shown or is
        // already gone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void startIconAnimation() {
        // The scale animation is stretched to 500 ms and repeats forever in reverse, so the button
        // pulses in and out until onDestroy cancels it.
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_12);
        scaleAnimation.setDuration(500);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        resultLayout.startAnimation(scaleAnimation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 4001: photo taken with the camera, 4000: photo picked from the gallery
        if (requestCode == 4001) {
            if (resultCode == RESULT_OK) {

                // The picker's temp file is the file the camera wrote the photo into.
                selectedFile = CartoonPhotoPicker.getInstance().getTmpFile();
                if (selectedFile != null) {
                    // The button is shown before decoding. If the bitmap cannot be read, the early
                    // return leaves the button visible with an empty preview.
                    selectPicText.setVisibility(View.GONE);
                    setResultVisible(true);
                    startIconAnimation();
                    Bitmap selectBmp = ImageUtils.getBitmap(selectedFile);
                    if (selectBmp == null) {
                        return;
                    }
                    // The EXIF rotation is applied around the bitmap centre so the preview shows
                    // upright. For example, a 90° photo is turned 90° before display, while 0
                    // shows the bitmap unchanged.
                    int rotate = ImageUtils.getRotateDegree(selectedFile.getAbsolutePath());
                    if (rotate != 0) {
                        Bitmap rotateBmp = ImageUtils.rotate(selectBmp, rotate , selectBmp.getWidth() / 2, selectBmp.getHeight() / 2);
                        contentImage.setImageBitmap(rotateBmp);
                    } else {
                        contentImage.setImageBitmap(selectBmp);
                    }
                }
            }
        } else if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Uri originalUri = data.getData();
                    String originalSelectPath = originalUri.getPath();
                    // If the Uri cannot be mapped to a File, selectedFile is null. The result
                    // layout is still shown, but compressSelectedImage later only closes the
                    // loading dialog with a message.
                    selectedFile = UriUtils.uri2File(originalUri);
                    if (selectedFile != null) {
                        String absolutePath = selectedFile.getAbsolutePath();
                        if (!StringUtils.isEmpty(absolutePath)) {
                            String absolutePathLog = "absolutePath-->" + absolutePath;
                        }
                        Bitmap selectBmp = ImageUtils.getBitmap(selectedFile);
                        // Any exception while reading the rotation or rotating is printed and
                        // leaves the preview unchanged; the button is still shown below.
                        try {
                            if (selectBmp != null) {

                                int rotate = ImageUtils.getRotateDegree(selectedFile.getAbsolutePath());
                                String rotateLog = "rotateDegree--->" + rotate;
                                if (rotate != 0) {
                                    Bitmap rotateBmp = ImageUtils.rotate(selectBmp, rotate , selectBmp.getWidth() / 2, selectBmp.getHeight() / 2);
                                    contentImage.setImageBitmap(rotateBmp);
                                } else {
                                    contentImage.setImageBitmap(selectBmp);
                                }

                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }

                    // Unlike the camera branch, the button is shown even when no file was resolved
                    // or the bitmap failed to decode.
                    selectPicText.setVisibility(View.GONE);
                    setResultVisible(true);
                    startIconAnimation();
                }
            }
        } else if (requestCode == 30001) {
            // back from the camera permission request
            if (PermissionUtils.isGranted("CAMERA")) {
                // The camera is launched only if the permission was granted; otherwise nothing
                // happens.
                CartoonPhotoPicker.getInstance().launchCamera(this);
            }
        } else if (requestCode == 3000) {
            // back from the storage permission request
            if (Build.VERSION.SDK_INT >= 33) {
                // From API 33, reading images needs READ_MEDIA_IMAGES; older versions check the
                // storage group instead.
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    CartoonPhotoPicker.getInstance().startPickFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    CartoonPhotoPicker.getInstance().startPickFromActivity(this);
                }
            }
        }
    }

    private void compressSelectedImage() {
        if (selectedFile != null) {
            // Compressed output goes into a tmpImg folder under the app's private files directory,
            // which is created on first use.
            String fileCachePath = getFilesDir().getAbsolutePath() + "/tmpImg";
            boolean fileExists = FileUtils.isFileExists(fileCachePath);
            if (!fileExists) {
                FileUtils.createOrExistsDir(fileCachePath);
            }
            // A non-null compressed file moves on to upload. A compression error closes the
            // loading dialog and shows a short toast.
            ImageCompressor.compress(getApplicationContext(), selectedFile, fileCachePath,
                    new ImageCompressor.CompressCallback() {
                        @Override
                        public void onSuccess(File file) {

                            if (file != null) {
                                String filePath = "filePath--->" + file.getAbsolutePath();

                                uploadImageFile(file);
                            }
                        }

                        @Override
                        public void error(Throwable e) {
                            dismissLoading();
                            ToastHelper.showShort("图片压缩失败");
                        }
                    }, null);
        } else {
            // With no source file there is nothing to compress, so the dialog is closed with the
            // same toast as a compression error.
            dismissLoading();
            ToastHelper.showShort("图片压缩失败");
        }
    }


    private void uploadImageFile(File file) {
        if (file != null) {
            // doInBackground runs on the IO pool. onSuccess and onFail are delivered back on the
            // main thread, so the dialog and network calls that follow start from the UI thread.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {

                    // The whole compressed file is read into memory and Base64-encoded as the
                    // Image value.
                    byte[] fileBytes = FileIOUtils.readFile2BytesByChannel(file);

                    byte[] encodeBytes = Base64.encode(fileBytes, Base64.DEFAULT);


                    String encodeStr = new String(encodeBytes);
                    TencentRequestAgeInfo imageInfo = new TencentRequestAgeInfo();

                    imageInfo.setAge(age);
                    // The body ends up shaped like
                    // {"Image":"<base64>","AgeInfos":[{"Age":20}],"RspImgType":"url"} when age is
                    // 20.
                    JSONObject param = new JSONObject();
                    try {

                        param.put("Image", encodeStr);
                        // The one-element array makes the loop emit exactly one AgeInfos entry,
                        // carrying the age from the intent.
                        TencentRequestAgeInfo[] RspImgTypes = new TencentRequestAgeInfo[1];
                        RspImgTypes[0] = imageInfo;
                        JSONArray ageInfos = new JSONArray();
                        for (int i = 0; i < RspImgTypes.length; i++) {
                            {
                                JSONObject itemJson = new JSONObject();
                                itemJson.put("Age", RspImgTypes[i].getAge());
                                ageInfos.put(itemJson);
                            }
                        }

                        param.put("AgeInfos", ageInfos);
                        param.put("RspImgType", "url");

                    } catch (JSONException e) {
                        // On a JSONException the trace is printed and whatever keys were already
                        // added are still returned as the body.
                        e.printStackTrace();
                    }

                    return param.toString();
                }




                @Override
                public void onSuccess(String result) {
                    String endTime = "endTime--->" + TimeUtils.getNowString();

                    // The JSON body string goes on to the signed request.
                    startChangeAge(result);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // A failure in reading or encoding closes the loading dialog without a toast.
                    dismissLoading();
                }
            });

        }
    }

    private void startChangeAge(String paramStr) {
        String nowTimeString = TimeUtils.getNowString();

        String nowTime = "nowTimeString--->" + nowTimeString;
        // The current time string and the JSON body are handed to sendSignedRequest together with
        // the service name, host, region, ChangeAgePic action and version arguments. The parsed
        // reply arrives as a TencentHeaderInfoBean.
        TencentPortraitManager.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou", "ChangeAgePic", "2020-03-04",
                nowTimeString, paramStr,
                new HttpService.ResponseCallback<TencentHeaderInfoBean>() {
                    @Override
                    public void onSuccess(TencentHeaderInfoBean result) {
                        // A non-null header bean moves on to requestPortrait along with the same
                        // body string sent here.
                        if (result != null) {
                            String resultStr = "result--->" + result;
                            requestPortrait(result, paramStr);
                        }
                    }

                    @Override
                    public void onError(String error) {

                        dismissLoading();
                        // An error closes the dialog, and the message is shown only when it is
                        // non-empty.
                        if (!StringUtils.isEmpty(error)) {
                            ToastHelper.showShort(error);
                        }
                    }

                    @Override
                    public void onExtResponse(JSONObject ext) {
                        HttpService.ResponseCallback.super.onExtResponse(ext);
                    }

                    @Override
                    public Class<TencentHeaderInfoBean> getType() {
                        // Tells the HTTP service which class to parse the response into.
                        return TencentHeaderInfoBean.class;
                    }

                    @Override
                    public void onFinish(boolean fromCache) {
                        HttpService.ResponseCallback.super.onFinish(fromCache);
                    }
                });
    }

    private void requestPortrait(TencentHeaderInfoBean tencentAIPortraitInforBean, String param) {
        // A fresh parser is created for every request and handed to fetchPortrait with the header
        // bean and body.
        TencentPortraitParser parser = new TencentPortraitParser();
        TencentPortraitManager.getInstance().fetchPortrait(tencentAIPortraitInforBean, param, parser,
                new BaiduPortraitCallback<TencentPortraitBean>() {
                    @Override
                    public void onResult(TencentPortraitBean bean) {
                        dismissLoading();
                        // The loading dialog closes before this check. The result screen opens
                        // only when the bean has a non-empty result URL and selectedFile is still
                        // set.
                        if (bean != null && !StringUtils.isEmpty(bean.getResultUrl())) {
                            String imageUrl = "imageUrl" + bean.getResultImage();
                            if (selectedFile != null) {
                                Intent intent = new Intent(SelectPicActivity.this, ChangeAgeResultActivity.class);
                                intent.putExtra("sourceFilePath", selectedFile.getAbsolutePath());
                                intent.putExtra("resultImgUrl", bean.getResultUrl());
                                startActivity(intent);
                                // Finishing here removes this screen, so going back from the
                                // result does not return to the picker.
                                finish();
                            }

                        }
                    }

                    @Override
                    public void onError(BaiduPortraitError error) {
                        dismissLoading();
                        if (error != null) {
                            String errorMsg = "code:" + error.getCode() + ",message:" + error.getMessage();
                            // Shows the error code and message together, for example
                            // "code:1,message:…".
                            ToastHelper.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                        }
                    }
                });
    }

    /**
     * The video-ad icon and text appear only when the SDK info service is available and
     * shouldShowAd(9) agrees. In every other case the icon is hidden and the plain result text is
     * used.
     */
    private void setResultVisible(boolean show) {
        if (show) {
            resultLayout.setVisibility(View.VISIBLE);
            if (ServiceManager.getSdkInfoService() != null
                    && ServiceManager.getSdkInfoService().isAvailable()
                    && IdentifyManager.getInstance().shouldShowAd(9)) {
                adIcon.setVisibility(View.VISIBLE);
                resultText.setText(getResources().getString(R.string.pub_identify_change_age_result_for_video));
                return;
            }
            adIcon.setVisibility(View.GONE);
            resultText.setText(getResources().getString(R.string.pub_identify_change_age_result));
        } else {
            resultLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the infinitely repeating pulse started by startIconAnimation so it does not keep
        // running on a view that is going away.
        if (resultLayout != null && resultLayout.getAnimation() != null) {
            resultLayout.getAnimation().cancel();
        }
    }


}

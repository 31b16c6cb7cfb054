/*
 * Runs a camera screen that reads an ID card or a bank card through a remote OCR service. The
 * radio group sets certificateType, which picks the camera mask, gates on the scan quota and later
 * chooses the recognizer; the intent extra "certificate_type" picks the starting button. A camera
 * shot, or a compressed album pick, ends up in the shared picture file from FileUtil.getPicFile.
 * verifyAndRecognize refreshes the access token when needed, then startRecognize reads that file
 * and sends it. A result is put in DataCache and handed to CertificateScanResultActivity before
 * this screen finishes; recognition errors also finish it.
 */
package plib.core.identify.ui.identify.activity.certificate_scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.bean.baidu.BankCardResultBaidu;
import plib.core.identify.bean.baidu.IDCardResultBeanBaidu;
import plib.core.identify.exception.IdentifyError;
import plib.core.identify.ocr.ui.camera.CameraView;
import plib.core.identify.ui.identify.dialog_fragment.CertificateResultPreviewDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.loading.DetectLoadingDialogFragment;

import app.identify.AccessTokenManager;
import app.identify.CartoonPhotoPicker;
import app.identify.IdentifyManager;
import request.BankCardRequest;
import request.IdCardRequest;

import androidx.annotation.NonNull;

import app.identify2.ResultCallback;
import app.identify2.IdentifyCallback;

import android.util.Base64;
import app.util8.DataCache;
import app.util8.FileUtil;
import app.util8.ImageCompressor;

import app.compress.RenameListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanActivity extends BaseActivity {

    private CameraView cameraView;
    private ImageView backButton;
    // 闪光灯开关
    private ImageView lightButton;
    // 从相册选择
    private ImageView albumButton;
    // 拍照
    private ImageView takePhotoButton;

    private RadioGroup modeRadioGroup;//当类型选择RadioGroup
    private RadioButton idCardRadio;//类型身份证
    private RadioButton bankCardRadio;//类型银行卡

    private boolean pendingFlag;
    // 100:身份证,101:银行卡
    private int certificateType = 100;
    private int defaultCertificateType = 100;
    /**
     * Created along with the activity on the main thread, so its posts run on the main looper;
     * onCapture uses it to do UI work there whatever thread the camera calls back on.
     */
    private Handler handler2 = new Handler();

    @Override
    public void initData(@Nullable @NonNull Bundle bundle) {
        if (getIntent() != null) {
            // Values other than 100 and 101 leave both buttons unchecked, and startRecognize then
            // does nothing for that type.
            certificateType = getIntent().getIntExtra("certificate_type", 100);
        }
        initViews();
        setListeners();
        // Runs after setListeners so that checking a button fires the group listener, which sets
        // the camera mask and may show the first-use preview; if the button was already checked
        // the selection doesn't change and the listener doesn't run.
        restoreSelection();
    }

    /**
     * 根据类型选中对应的单选按钮
     */
    private void restoreSelection() {
        if (certificateType == 100) {
            idCardRadio.setChecked(true);
        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        takePhotoButton = findViewById(R.id.take_photo_button);
        lightButton = findViewById(R.id.light_button);
        albumButton = findViewById(R.id.album_button);
        modeRadioGroup = findViewById(R.id.rg_group);
        idCardRadio = findViewById(R.id.rb_id_card);
        bankCardRadio = findViewById(R.id.rb_bank_card);
        backButton = findViewById(R.id.iv_back);
    }

    private void setListeners() {
        //切换照明模式
        QfqFunctionUtil.setClickEvent(lightButton, () -> {
            toggleFlash();
        });
        //打开相册
        QfqFunctionUtil.setClickEvent(albumButton, () -> {
            openAlbum();
        });

        //拍照
        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> {
            takePhoto();
        });

        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });

        // Every selection change lands here, from a tap or from the setChecked calls in
        // restoreSelection and below. Example: bank card chosen with no bank-card quota but
        // ID-card quota left: the limit toast shows, idCardRadio is checked, the listener runs
        // again with 100 and sets mask type 1. With neither quota left the activity finishes.
        modeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == idCardRadio.getId()) {
                //切换到身份证
                certificateType = 100;
            } else if (checkedId == bankCardRadio.getId()) {
                //切换到银行卡
                certificateType = 101;
            }
            //显示对应扫描框
            //如果还有免费次数
            if (IdentifyManager.getInstance().hasScanQuota(certificateType)) {

                if (certificateType == 100) {
                    cameraView.setMaskType(1, CertificateScanActivity.this);
                } else if (certificateType == 101) {
                    cameraView.setMaskType(11, CertificateScanActivity.this);
                }

                //显示扫描类型介绍弹窗
                showPreviewIfFirstTime(certificateType);
            } else {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));
                // Out of free uses, the other button is checked instead when that type still has
                // free uses. That runs this listener again with the other type.
                if (certificateType == 101 && IdentifyManager.getInstance().hasScanQuota(100)) {
                    idCardRadio.setChecked(true);
                } else if (certificateType == 100 && IdentifyManager.getInstance().hasScanQuota(101)) {
                    bankCardRadio.setChecked(true);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        finish();
    }

    /**
     * Each dialog is created once and reused; the isAdded checks stop the same instance from being
     * shown twice.
     */
    private CertificateResultPreviewDialogFragment previewFragment;
    private DetectLoadingDialogFragment loadingFragment;

    private void showLoading() {
        if (loadingFragment == null) {
            loadingFragment = new DetectLoadingDialogFragment();
        }
        // Nothing is shown once the fragment manager is destroyed, as after the activity has gone.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!loadingFragment.isAdded()) {
            loadingFragment.show(getSupportFragmentManager(), "detectLoading");
        }
    }

    private void dismissLoading() {
        if (loadingFragment != null && loadingFragment.isAdded()) {
            loadingFragment.dismiss();
        }
    }


    private CameraView.CameraCallback cameraCallback = new CameraView.CameraCallback() {
        @Override
        public void onCapture(Bitmap bitmap) {
            handler2.post(new Runnable() {
                @Override
                public void run() {
                    if (bitmap != null) {
                        showLoading();
                        verifyAndRecognize();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_take_photo_fail));
                    }
                }
            });
        }
    };

    /**
     * 开始拍照
     */
    private void takePhoto() {
        //获取图片
        cameraView.takePicture(FileUtil.getPicFile(this).getAbsoluteFile(), cameraCallback);
    }

    private void toggleFlash() {
        // Mode 0 switches to 1 and any other mode switches to 0, so taps alternate; the icon is
        // then read back from the camera control rather than from the value just set.
        if (cameraView.getCameraControl().getFlashMode() == 0) {
            cameraView.getCameraControl().setFlashMode(1);
        } else {
            cameraView.getCameraControl().setFlashMode(0);
        }
        updateFlashIcon();
    }


    private void updateFlashIcon() {
        // Only mode 1 counts as on; every other mode shows the off icon.
        if (cameraView.getCameraControl().getFlashMode() == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private void openAlbum() {
        CartoonPhotoPicker.getInstance().pickImage(this, null);
    }

    /**
     * 第一次使用 显示预览
     */
    private void showPreviewIfFirstTime(int cardType) {
        boolean isFirstShow = false;
        // Each flag defaults to true and is cleared on its first read, so each type's preview is
        // offered at most once while the stored value lasts, even when the dialog can't be shown
        // because the fragment manager is destroyed.
        if (cardType == 100) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (cardType == 101) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }
        if (isFirstShow) {
            if (previewFragment == null) {
                previewFragment = new CertificateResultPreviewDialogFragment();
            }
            if (getSupportFragmentManager().isDestroyed()) {
                return;
            }
            if (!previewFragment.isAdded()) {
                previewFragment.showPreview(getSupportFragmentManager(), "preview", cardType);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the camera paused while the screen is hidden and resumes it on return.
        if (cameraView != null) {
            cameraView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.resume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 3000 the picker is started only if the image permission is now granted:
        // READ_MEDIA_IMAGES from API 33 on, the STORAGE group name below it. Otherwise nothing
        // happens.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    CartoonPhotoPicker.getInstance().startPickFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    CartoonPhotoPicker.getInstance().startPickFromActivity(this);
                }
            }
        } else if (requestCode == 4000 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                String path = uri.getPath();
                File file = UriUtils.uri2File(uri);
                if (file != null) {
                    String absolutePath = file.getAbsolutePath();
                    showLoading();
                    compressAndRecognize(file);
                }
            }

        }
    }

    private void compressAndRecognize(File file) {
        // The compressed copy is written as the picture file that recognition reads (pic.jpg),
        // so each pick overwrites the last one.
        String imageDir = FileUtil.getPicFile(this).getParent();
        // Makes sure the picture folder exists before the compressor writes into it.
        if (!FileUtils.isFileExists(imageDir)) {
            FileUtils.createOrExistsDir(imageDir);
        }
        ImageCompressor.compress(this, file, imageDir, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                // The returned file isn't passed on; verifyAndRecognize reads the fixed picture
                // path, which the rename below made this file.
                if (file != null) {
                    verifyAndRecognize();
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("图片压缩失败");
            }
        }, new RenameListener() {
            @Override
            public String getFileName(String imgUrl) {
                return "pic.jpg";
            }
        });
    }

    private void verifyAndRecognize() {
        // Token kind 1 is checked first. When expired, recognition starts only after the fetch
        // succeeds; a failed fetch just closes the loading dialog and leaves the screen open.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, new ResultCallback() {
                @Override
                public void success() {
                    startRecognize();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            startRecognize();
        }
    }

    private void startRecognize() {
        // Uses the type selected at the time of recognition, which may differ from the one when
        // the photo was taken.
        if (certificateType == 100) {
            recognizeIdCard();
        } else if (certificateType == 101) {
            recognizeBankCard();
        }

    }

    /**
     * 识别身份证
     */
    private void recognizeIdCard() {
        try {
            IdCardRequest idCardRequest = new IdCardRequest("front");
            // -1 marks "never recorded", so the first-use time is written only on the first ID
            // card scan. The use count is raised before the request is sent, so failed or empty
            // recognitions count too; a missing key reads as 0, so the first scan stores 1.
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME",-1)==-1){
                //第一次使用记录第一次使用日期
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME",System.currentTimeMillis());
            }
            //使用次数加1
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE",MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE")+1);

            // The whole picture file is read, Base64-encoded without line breaks, then URL-encoded
            // because Base64 '+', '/' and '=' would be misread in the "image=..." form body; for
            // example '+' becomes %2B.
            String image = Base64.encodeToString(FileUtil.readBytes(FileUtil.getPicFile(this).getAbsolutePath()), Base64.NO_WRAP);
            String encode = URLEncoder.encode(image, "UTF-8");
            String params = "image=" + encode;
            String path = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";

            // The card side goes as an extra form field, id_card_side=front, after the image
            // field.
            IdentifyManager.getInstance().requestCodeIdentify(path, params + "&id_card_side=front", idCardRequest, new IdentifyCallback<IDCardResultBeanBaidu>() {
                @Override
                public void onResult(IDCardResultBeanBaidu idCardResultBeanBaidu) {
                    dismissLoading();
                    // A result counts only when it reports at least one recognized field;
                    // otherwise the "no result" toast shows and the screen closes.
                    if (idCardResultBeanBaidu != null && idCardResultBeanBaidu.getWordsResultNumber() > 0) {
                        // The result travels through DataCache under this key rather than in the
                        // intent; only the type goes in the extra, and the result screen reads it
                        // back from there.
                        DataCache.getInstance().put("IDENTIFY_ID_CARD_DATA", idCardResultBeanBaidu);
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShort("无识别结果");
                        finish();
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    dismissLoading();
                    // Shows the service's error code and message when an error object is given,
                    // otherwise a generic failure toast; the screen closes either way.
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });
        } catch (IOException e) {
            // An IOException from reading the file or encoding it is only printed; no request is
            // sent.
            e.printStackTrace();
        }
    }

    /**
     * 识别银行卡
     */
    private void recognizeBankCard() {
        BankCardRequest bankCardRequest = null;
        try {
            bankCardRequest = new BankCardRequest();
            // Same first-use and counter bookkeeping as the ID card path, under the bank-card
            // keys.
            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME",-1)==-1){
                //第一次使用记录第一次使用日期
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME",System.currentTimeMillis());
            }
            //使用次数加1
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE",MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE")+1);

            BankCardRequest finalBankCardRequest = bankCardRequest;
            String image = Base64.encodeToString(FileUtil.readBytes(FileUtil.getPicFile(this).getAbsolutePath()), Base64.NO_WRAP);
            String encode = URLEncoder.encode(image, "UTF-8");
            String params = "image=" + encode;
            String path = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
            // The bank-card request sends only the image field, with no side parameter.
            IdentifyManager.getInstance().requestCodeIdentify(path, params, finalBankCardRequest, new IdentifyCallback<BankCardResultBaidu>() {
                @Override
                public void onResult(BankCardResultBaidu bankCardResultBaidu) {
                    dismissLoading();
                    // Unlike the ID card path, any non-null result is accepted without a field
                    // count, and a null result only closes the loading dialog, leaving the screen
                    // open.
                    if (bankCardResultBaidu != null) {
                        DataCache.getInstance().put("IDENTIFY_BANK_CARD_DATA", bankCardResultBaidu);
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        finish();
                    }

                }

                @Override
                public void onError(IdentifyError error) {
                    dismissLoading();
                    // Same error handling as the ID card path: service code and message when
                    // given, a generic toast otherwise, then the screen closes.
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isStatusBarAware() {
        // Together with the transparent color below, lets the camera preview fill the area behind
        // the status bar as the base activity lays it out.
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }


}

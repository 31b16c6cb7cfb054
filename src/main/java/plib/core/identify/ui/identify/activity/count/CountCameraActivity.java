/*
 * Runs a camera screen for counting objects. It shows a live preview with an animated scan line, a
 * type selector, and flash and album buttons, then a crop stage where the framed region is cut out
 * and saved before a result screen opens. A capture or an album pick leads through showCropPreview
 * into the crop container. Confirm leads through startCounting, and optionally through an ad tip
 * dialog and a reward ad request, into generateCount. The listeners are built in the constructor
 * and reach private state through static accessors that take the activity. outputFile, read from
 * the launch intent, is shared by capture, crop loading and the final JPEG save, while
 * selectedType chooses both the guide text and the per-type MMKV guide flag.
 */
package plib.core.identify.ui.identify.activity.count;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ocr.ui.camera.CameraView;
import plib.core.identify.ocr.ui.camera.OCRCameraLayout;
import plib.core.identify.ocr.ui.crop.CropView;
import plib.core.identify.ocr.ui.crop.FrameOverlayView;
import plib.core.identify.ui.identify.dialog_fragment.CountScanAdTipDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.loading.LoadingDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.permission.StoragePermissionTipsDialogFragment;

import callback.AdCallbackHelper;
import callback.AdCallback;


import camera.Availability;
import camera.CameraTimer;

import app.identify.CartoonPhotoPicker;
import app.identify.IdentifyManager;
import app.identify.PermissionSettingsNavigator;

import permission.StoragePermissionListener;

import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The handler read in generateCount is an inherited field, not captureHandler. The layout id,
 * status bar and top padding hooks below are overrides that BaseActivity consults.
 */
public class CountCameraActivity extends BaseActivity {

    /**
     * Builds every listener before any view exists. They are attached only later, by initViews and
     * bindListeners during initData, so each listener field is already non-null when it is wired.
     */
    public CountCameraActivity() {
        markStep("rhd", -2037047112, 0.2701537F);
        // A Handler built without a Looper argument binds to the current thread's looper. The
        // framework constructs activities on the main thread, so runnables posted from the capture
        // callback run there.
        captureHandler = new Handler();
        markStep("riui", -1597327957, 0.9437414F);
        // 1201 is the code the radio listener assigns for rb_steel_pipe. getGuideKey and
        // updateGuideText switch on the same value, so the first guide shown is the steel pipe
        // one.
        selectedType = 1201;
        markStep("keifgk", -767797917, 0.82158166F);
        // Installed on the camera control in initViews. Whenever the control consults it, it asks
        // for CAMERA with request code 800 and reports false. onRequestPermissionsResult then
        // starts the preview for code 800 when the first result is granted.
        cameraListener = new Availability() {
            @Override
            public boolean isAvailable() {
                ActivityCompat.requestPermissions(CountCameraActivity.this, new String[]{"android.permission.CAMERA"}, 800);
                return false;
            }

            public static float constantFloat(float f) {
                return 0.26014042F;
            }
        };
        markStep("mpprf", -511278586, 0.58257884F);
        // Chooses the permission set by API level: READ_MEDIA_IMAGES on 33 and above, otherwise
        // the STORAGE group from PermissionConstants. If all are granted it opens the picker;
        // otherwise it shows the tips dialog rather than asking the system directly. A null or
        // empty set does nothing.
        albumClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] permissions;
                if (Build.VERSION.SDK_INT >= 33) {
                    constantLong();
                    permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                } else {
                    permissions = PermissionConstants.getPermissions("STORAGE");
                }
                if (permissions != null && permissions.length > 0) {
                    constantString();
                    if (PermissionUtils.isGranted(permissions)) {
                        // Returning here keeps the tips dialog from also opening once the picker
                        // has started.
                        CartoonPhotoPicker.getInstance().startPickFromActivity(CountCameraActivity.this);
                        return;
                    }
                    showStoragePermissionTipsFor(CountCameraActivity.this);
                }
            }

            public static long constantLong() {
                return -1659821878598841555L;
            }

            public static int constantIntWithArgs(double d, float f, int i, boolean z) {
                return 1348837212;
            }

            public static String constantString() {
                return "riswmhfgg";
            }

            public static float constantFloatWithArgs(double d, String s) {
                return 0.7333446F;
            }
        };
        // Stays false until requestStoragePermission records the rationale state just before a
        // system request. The onDenied branch there reads it back through getShowRationale.
        showRationale = false;
        markStep("yadkaxx", 191843580, 0.7376278F);
        // Toggles flash: mode 0 becomes 1 and any other mode becomes 0, so a mode of 2 would also
        // switch to 0. updateFlashIcon then shows the on icon only for mode 1.
        flashClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCameraView(CountCameraActivity.this).getCameraControl().getFlashMode() == 0) {
                    getCameraView(CountCameraActivity.this).getCameraControl().setFlashMode(1);
                } else {
                    constantPairString("ikcwbd", "lwlgvifo");
                    getCameraView(CountCameraActivity.this).getCameraControl().setFlashMode(0);
                }
                updateFlashIconFor(CountCameraActivity.this);
            }

            public static double constantDouble(boolean z, long l, String s, double d) {
                return 0.8707602543336366;
            }

            public static double constantPairString(String s, String s1) {
                return 0.9073565763509304;
            }

            public static float constantFloatBool(boolean z, float f, double d) {
                return 0.8357875F;
            }

            public static int constantIntZero() {
                return 2141446261;
            }

            public static String constantStringZero() {
                return "psitlmgpwo";
            }
        };
        // Captures into outputFile, which initState sets only when the launch intent carries
        // OUTPUT_FILE_PATH_KEY. The result is delivered to cameraCaptureCallback, which reads that
        // same file back.
        takePhotoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCameraView(CountCameraActivity.this).takePicture(getOutputFile(CountCameraActivity.this), getCameraCaptureCallback(CountCameraActivity.this));
                buildTag(0.6431251122786187, 1721308318, -1155213010);
            }

            public static String buildTag(double d, int i, int i1) {
                return "npimvgyu";
            }

            public static double constantDoubleZero() {
                return 0.05613322822183975;
            }

            public static void noOp() {
            }
        };
        markStep("eugvpwbvfj", -407830877, 0.64064074F);
        cameraCaptureCallback = new CameraView.CameraCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap) {
                // The bitmap argument is not read; the crop view reloads the image from
                // outputFile, the file handed to takePicture. The view changes are posted to
                // captureHandler so they run on its looper thread.
                getHandlerFor(CountCameraActivity.this).post(new Runnable() {
                    @Override
                    public void run() {
                        // Hides the capture controls before the crop view is filled.
                        getTakePictureContainer(CountCameraActivity.this).setVisibility(View.INVISIBLE);
                        checkLong(-8849381243207345982L);
                        // Loads the crop view from the file the capture just wrote, so outputFile
                        // must be non-null here, as it was when takePicture ran.
                        getCropView(CountCameraActivity.this).setFilePath(getOutputFile(CountCameraActivity.this).getAbsolutePath());
                        // showCropPreview pauses the scan animation and the preview and swaps the
                        // containers. Running it after setFilePath means the crop view already
                        // holds the image when it becomes visible.
                        showCropPreviewFor(CountCameraActivity.this);
                    }

                    public static boolean checkInt(float f) {
                        return true;
                    }

                    public static float constantFloatOne(float f) {
                        return 0.08110964F;
                    }

                    public static boolean checkLong(long l) {
                        return true;
                    }
                });
                constantBoolEmpty();
            }

            public static float constantFloatEmpty() {
                return 0.71931875F;
            }

            public static void noOpTwo() {
            }

            public static boolean constantBoolEmpty() {
                return false;
            }
        };
        markStep("hyopoadt", -1626578737, 0.4922642F);
        // Clears the crop view's image and returns to capture mode. resumeCamera restarts the scan
        // animation, resumes the preview and swaps the containers back.
        cancelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCropView(CountCameraActivity.this).setFilePath(null);
                constantFloatMixed(1445834056, 0.9567432814729613, 8038563772295315933L);
                resumeCameraFor(CountCameraActivity.this);
            }

            public static void noOpThree(float f, int i) {
            }

            public static float constantFloatSingle(float f) {
                return 0.42995125F;
            }

            public static long constantLongMixed(double d, float f, int i) {
                return -932509124860024672L;
            }

            public static float constantFloatMixed(int i, double d, long l) {
                return 0.81957835F;
            }
        };
        markStep("idc", -1023324941, 0.41097695F);
        // The rectangle comes from the overlay frame and cropBitmap cuts that region out of the
        // loaded image. The result is parked in displayImageView for generateCount to read.
        confirmClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 按取景框裁剪，开始数数
                Rect rectantgle = getFrameOverlayView(CountCameraActivity.this).getFrameRect();
                intMixed(1644147944, -932049760, true, -284359886);
                Bitmap cropBitmap = getCropView(CountCameraActivity.this).cropBitmap(rectantgle);
                // generateCount later casts this view's drawable to BitmapDrawable and compresses
                // its bitmap. This assignment must therefore happen before startCounting, or the
                // save would find a different drawable.
                getDisplayImageView(CountCameraActivity.this).setImageBitmap(cropBitmap);
                startCountingFor(CountCameraActivity.this);
            }

            public static int intMixed(int i, int i1, boolean z, int i2) {
                return 733305049;
            }

            public static boolean boolMixed(String s, double d, long l, boolean z) {
                return true;
            }

            public static void voidLongBool(long l, boolean z) {
            }
        };
        markStep("uyaxchxmlb", -1595224225, 0.9517079F);
        // Each tap rotates the crop image by 90 degrees, so four taps bring it back to its
        // starting orientation. The null check covers a tap before initViews has assigned the crop
        // view.
        rotateClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCropView(CountCameraActivity.this) != null) {
                    constantBoolRotate(1305484342);
                    getCropView(CountCameraActivity.this).rotate(90);
                }
            }

            public static double constantDoubleRotate(long l, int i, String s) {
                return 0.13785182279745245;
            }

            public static boolean constantBoolRotate(int i) {
                return false;
            }

            public static boolean constantBoolRotateTwo(float f, String s) {
                return true;
            }
        };
    }

    /**
     * Intent extra that initState reads to build outputFile. Without it, capture, crop loading and
     * the final save have no target file.
     */
    public static final String OUTPUT_FILE_PATH_KEY = "outputFilePath";

    private CropView cropView;

    /**
     * Holds the cropped bitmap between confirm and generateCount. Its drawable is the data that
     * gets saved, not only a preview.
     */
    private ImageView displayImageView;

    private CameraView cameraView;

    private ImageView scanView;

    private ImageView takePhotoButton;

    private ImageView backButton;

    private TextView confirmView;

    private TextView watchAdTipView;

    private ImageView lightButton;

    private RadioGroup typeRadioGroup;

    private RadioButton steelPipeButton;

    private RadioButton bambooStickButton;

    private RadioButton reinforcedButton;

    private HorizontalScrollView horizontalScrollView;

    private ConstraintLayout cropContainer;

    private ConstraintLayout takePictureContainer;

    private ConstraintLayout bottomLayout;

    private FrameOverlayView frameOverlayView;

    /**
     * Written twice per count: by takePicture with the raw capture, then by generateCount with the
     * cropped JPEG at quality 100, which overwrites the capture.
     */
    private File outputFile;

    private TextView guideStepView;
    //广告小弹窗
    private CountScanAdTipDialogFragment adTipDialog;

    /**
     * Created lazily once in showStoragePermissionTips and reused, so its listener stays bound to
     * this activity instance.
     */
    private StoragePermissionTipsDialogFragment storagePermissionDialog;

    /**
     * Snapshot of shouldShowRequestPermissionRationale taken before the request. Comparing it with
     * the denied-forever list tells whether the refusal happened on an earlier request.
     */
    private boolean showRationale;


    /**
     * Cloned from cl_bottom in initViews. updateBottomLayout edits only the watch-ad tip's
     * visibility and applies the set back.
     */
    private ConstraintSet bottomConstraintSet;

    /**
     * Cloned from the capture container. updateGuideVisibility, startScanAnimation and every
     * animation frame all edit and apply this one set, so changes made by one caller persist for
     * the others.
     */
    private ConstraintSet takePictureConstraintSet;

    /**
     * Created once and reused. startScanAnimation restarts it and pauseScanAnimation pauses it.
     */
    private ValueAnimator scanAnimator;

    private Handler captureHandler;

    private LoadingDialogFragment loadingDialog;
    //默认是钢管
    private int selectedType;

    private Availability cameraListener;

    private View.OnClickListener albumClickListener;

    private View.OnClickListener flashClickListener;

    private View.OnClickListener takePhotoClickListener;

    private CameraView.CameraCallback cameraCaptureCallback;

    private View.OnClickListener cancelClickListener;

    private View.OnClickListener confirmClickListener;

    private View.OnClickListener rotateClickListener;

    // -----------------------------------------------------------------

    @Override
    public int getLayoutId() {
        // initViews looks up fixed ids in this layout, including camera_view, crop_container,
        // take_picture_container and cl_bottom. Each must exist in it.
        return R.layout.pub_identify_4_activity_count_camera;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first: bindListeners, initState and setButtonTexts all dereference views that
        // only this call assigns.
        initViews();
        markStep("ggcr", -912082790, 0.79696083F);
        bindListeners();
        // Runs after the listeners are bound. Its updateGuideVisibility call needs guideStepView
        // and takePictureConstraintSet from initViews.
        initState();
        //设置类型按钮文字
        setButtonTexts();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the preview rotation from the new configuration. The same routine runs once
        // in initState for the starting configuration.
        updateCameraOrientation(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markStep("cdtlmo", 1663075715, 0.079889774F);
        // The test selects exactly API 26 and 27. Those leave rotation unlocked through the empty
        // branch, and every other level is locked to portrait.
        if (Build.VERSION.SDK_INT > 25 && Build.VERSION.SDK_INT < 28) {//安卓8.x不锁定竖屏
        } else {
            ScreenUtils.setPortrait(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        markStep("xsflq", -601420173, 0.9673304F);
        // Guarded because cameraView is assigned only in initViews. Paired with onStop, which
        // stops it.
        if (cameraView != null) {
            cameraView.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        markStep("wshwlcwwf", -873240392, 0.87492687F);
        //拍摄界面可见时，重新开始扫描动画
        if (takePictureContainer != null && takePictureContainer.getVisibility() == View.VISIBLE) {
            // startScanAnimation calls start() on the animator, so after a pause the sweep begins
            // again from 0.3 rather than continuing from where it stopped.
            startScanAnimation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        markStep("inqqvfl", 76217773, 0.24183238F);
        //暂停动画
        pauseScanAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The camera is stopped on every stop, so onStart starts it again; a pause alone (a
        // permission dialog, multi-window) leaves the preview running.
        if (cameraView != null) {
            cameraView.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markStep("bvl", -685940443, 0.17376721F);
        // Only CameraTimer is stopped here; the preview is stopped in onStop.
        releaseCameraResources();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markStep("abptmuceaj", -461681632, 0.13342595F);
        // Code 4000 carries a picked image Uri. On success the image goes into the crop view and
        // the crop stage opens; on cancel or missing data the camera control is resumed, so the
        // preview returns.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri uri = data.getData();
                // getPathFromUri can return null when every lookup fails, and that null is passed
                // to the crop view unchanged.
                cropView.setFilePath(getPathFromUri(uri));
                markStep("suijki", -1862786169, 0.3935371F);
                showCropPreview();
            } else {
                cameraView.getCameraControl().resume();
            }
        } else if (requestCode == 3000) {
            markStep("xqdmb", -1631214813, 0.5034698F);
            if (Build.VERSION.SDK_INT >= 33) {//判断系统版本是否为安卓13
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    //可读写SD卡权限
                    CartoonPhotoPicker.getInstance().startPickFromActivity(this);
                }
            } else {
                markStep("axcsnqcd", 273855923, 0.2135436F);
                if (PermissionUtils.isGranted("STORAGE")) {
                    //可读写SD卡权限
                    CartoonPhotoPicker.getInstance().startPickFromActivity(this);
                }
            }
        } else {
            markStep("ioeoxfgj", 1573322521, 0.7480659F);
            // Code 30001 restarts the preview once CAMERA is granted. Both cameraView and its
            // control are null-checked because this can arrive at any point in the lifecycle.
            if (requestCode == 30001 && PermissionUtils.isGranted("CAMERA")) {
                if (cameraView != null && cameraView.getCameraControl() != null) {
                    cameraView.getCameraControl().startPreview();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 800 comes from cameraListener. An empty grantResults array, which Android delivers
        // when the request is interrupted, is treated like a denial and shows the toast.
        if (requestCode == 800) {
            markStep("grgupr", 846307304, 0.98645425F);
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView.getCameraControl().startPreview();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    // -----------------------------------------------------------------
    public static CameraView.CameraCallback getCameraCaptureCallback(CountCameraActivity activity) {
        return activity.cameraCaptureCallback;
    }

    public static File getOutputFile(CountCameraActivity activity) {
        return activity.outputFile;
    }

    public static ConstraintLayout getTakePictureContainer(CountCameraActivity activity) {
        return activity.takePictureContainer;
    }

    public static CropView getCropView(CountCameraActivity activity) {
        return activity.cropView;
    }

    /**
     * Returns the value it stored. The radio listener ignores this return value.
     */
    public static int setSelectedType(CountCameraActivity activity, int type) {
        activity.selectedType = type;
        return type;
    }

    public static void updateGuideVisibilityFor(CountCameraActivity activity) {
        activity.updateGuideVisibility();
    }

    public static void resumeCameraFor(CountCameraActivity activity) {
        activity.resumeCamera();
    }

    public static Handler getHandlerFor(CountCameraActivity activity) {
        return activity.captureHandler;
    }

    public static void showCropPreviewFor(CountCameraActivity activity) {
        activity.showCropPreview();
    }

    public static ImageView getDisplayImageView(CountCameraActivity activity) {
        return activity.displayImageView;
    }

    public static void startCountingFor(CountCameraActivity activity) {
        activity.startCounting();
    }

    public static void updateFlashIconFor(CountCameraActivity activity) {
        activity.updateFlashIcon();
    }

    public static void dismissLoadingFor(CountCameraActivity activity) {
        activity.dismissLoading();
    }

    public static void generateCountFor(CountCameraActivity activity) {
        activity.generateCount();
    }

    public static boolean getShowRationale(CountCameraActivity activity) {
        return activity.showRationale;
    }

    public static void requestRewardAdFor(CountCameraActivity activity) {
        activity.requestRewardAd();
    }

    public static FrameOverlayView getFrameOverlayView(CountCameraActivity activity) {
        return activity.frameOverlayView;
    }

    public static ImageView getScanView(CountCameraActivity activity) {
        return activity.scanView;
    }

    public static CameraView getCameraView(CountCameraActivity activity) {
        return activity.cameraView;
    }

    public static void saveGuideFlagFor(CountCameraActivity activity) {
        activity.saveGuideFlag();
    }

    public static void showStoragePermissionTipsFor(CountCameraActivity activity) {
        activity.showStoragePermissionTips();
    }

    public static ConstraintSet getTakePictureConstraintSet(CountCameraActivity activity) {
        return activity.takePictureConstraintSet;
    }

    // -----------------------------------------------------------------

    public void checkStoragePermission() {
        requestStoragePermission();
    }

    private void releaseCameraResources() {
        // Stops the static CameraTimer. This is the only cleanup done on destroy.
        CameraTimer.stopTimer();
        markStep("jswxp", -1145194735, 0.7343585F);
    }

    private void exitActivity() {
        // Bound to the back button in bindListeners. It finishes the activity without touching
        // camera state, which onStop and onDestroy handle.
        finish();
    }

    // -----------------------------------------------------------------

    private void bindListeners() {
        // Needs initViews to have run: lightButton, takePhotoButton, backButton and typeRadioGroup
        // are all dereferenced without checks.
        lightButton.setOnClickListener(flashClickListener);
        markStep("juweusyt", -1940267849, 0.5389024F);

        findViewById(R.id.album_button).setOnClickListener(albumClickListener);

        takePhotoButton.setOnClickListener(takePhotoClickListener);

        if (cropContainer != null) {
            // The crop layout contains a language selector that this screen hides. confirm, cancel
            // and rotate are wired only when cropContainer was found.
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);
            markStep("kajk", -1197526742, 0.2504068F);
            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);

            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }
        markStep("bsrncgab", -850167014, 0.27615052F);
        QfqFunctionUtil.setClickEvent(backButton, () -> exitActivity());
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked id to a type code: steel pipe 1201, bamboo stick 1202,
                // reinforced 1203. Any other id leaves selectedType unchanged, yet the guide is
                // still refreshed.
                if (checkedId == R.id.rb_steel_pipe) {
                    setSelectedType(CountCameraActivity.this, 1201);
                } else {
                    constantBoolFour(false, true, true, false);
                    if (checkedId == R.id.rb_bamboo_stick) {
                        setSelectedType(CountCameraActivity.this, 1202);
                    } else if (checkedId == R.id.rb_reinforced) {
                        setSelectedType(CountCameraActivity.this, 1203);
                    }
                }
                // Refreshes the guide for the new type. A type whose MMKV flag was already cleared
                // hides the guide, and one never counted shows its text.
                updateGuideVisibilityFor(CountCameraActivity.this);
                constantStringFloat(0.35555285F);
            }

            public static float constantFloatChecked(float f, int i, double d, int i1) {
                return 0.25019354F;
            }

            public static boolean constantBoolFour(boolean z, boolean z1, boolean z2, boolean z3) {
                return false;
            }

            public static void voidDoubleStringFloat(double d, String s, float f) {
            }

            public static String constantStringFloat(float f) {
                return "tldy";
            }
        });
        markStep("fddemc", 913262426, 0.05161369F);
    }

    private void updateFlashIcon() {
        // Only mode 1 shows the on icon. Any other value, including 0, shows the off icon.
        int flashMode = cameraView.getCameraControl().getFlashMode();
        markStep("gqtmcfuwv", -1709273968, 0.10238302F);
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * Pauses the preview and then chooses a path. When the SDK info service exists and reports ads
     * enabled, the ad tip dialog opens; its dismissal requests a reward ad, whose response calls
     * generateCount. Otherwise generateCount runs at once. A null service counts as ads disabled.
     */
    private void startCounting() {
        // 开始数的时候，暂停预览
        cameraView.getCameraControl().pause();
        markStep("brhyri", -310255023, 0.3700632F);
        //更新闪光灯图标
        updateFlashIcon();
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isAdEnabled()) {
            //看广告小弹窗
            showAdTipDialog();
        } else {
            markStep("wmleu", -2127880611, 0.6270124F);
            generateCount();
        }
        markStep("htli", -326064495, 0.20987904F);
    }

    /**
     * Shows the loading dialog, then writes the cropped bitmap to outputFile on an IO thread. When
     * the task completes it records the guide flag and, after a 2000 ms delay, opens
     * CountResultActivity and finishes this screen.
     */
    private void generateCount() {
        // 展示进度条
        showLoadingDialog();

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                try {
                    // 保存裁剪后的图片到文件
                    FileOutputStream output = new FileOutputStream(getOutputFile(CountCameraActivity.this));
                    logIdle(-7455402060530404741L);
                    ((BitmapDrawable) getDisplayImageView(CountCameraActivity.this).getDrawable())
                            .getBitmap()
                            .compress(Bitmap.CompressFormat.JPEG, 100, output);
                    output.close();
                    return true;
                } catch (IOException e) {
                    logFlagLong(-7288036281150930766L, 0.57742876F, 0.2390334F);
                    e.printStackTrace();
                    return false;
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                //保存引导页
                saveGuideFlagFor(CountCameraActivity.this);
                logFlagLong(-440990831766987859L, 0.09503621F, 0.23803651F);
                // This is BaseActivity's handler, not captureHandler. If it is null the loading dialog
                // stays open and no result screen is launched; otherwise both happen after 2000
                // ms.
                Handler handler = CountCameraActivity.this.handler;
                if (handler != null) {
                    handler.postDelayed(() -> launchResult(), 2000);
                }
                logIdle(215610438796999217L);
            }

            // Dismisses the loading dialog, starts CountResultActivity with no extras and finishes
            // this activity, so back navigation from the result does not return here.
            private void launchResult() {
                // 关闭进度条
                dismissLoadingFor(CountCameraActivity.this);
                // 跳转到展示页面结果
                logFlagLong(-6686022188640831251L, 0.807697F, 0.41485763F);
                Intent intent = new Intent(CountCameraActivity.this, CountResultActivity.class);
                CountCameraActivity.this.startActivity(intent);
                CountCameraActivity.this.finish();
                logFlagLong(-4930396500182676363L, 0.008470833F, 0.7464059F);
            }

            public static void logIdle(long j) {
            }

            public static boolean logFlagLong(long j, float f, float f2) {
                return true;
            }
        });
        markStep("ukmmi", 2015128282, 0.95863825F);
    }

    private void requestRewardAd() {
        // Requests the ad flow with code 12. onResponse calls generateCount whatever its boolean
        // and string arguments are, so counting proceeds whichever response arrives.
        IdentifyManager.getInstance().startIdentify(12, CountCameraActivity.this, new AdCallback.Callback() {
            @Override
            public void onResponse(boolean z, String str) {
                generateCountFor(CountCameraActivity.this);
                markResponse(5935283408893346419L, 334318286, 0.34626234244341036);
            }

            public static double constantDoubleL(long j) {
                return 0.6336860213549603;
            }

            public static double markResponse(long j, int i, double d) {
                return 0.7104357284575811;
            }

            @Override
            public void onVideoBarDismiss() {
                // These three callbacks pass the callback object itself, plus the message for
                // onVideoBarMessage, to AdCallbackHelper and keep no state.
                AdCallbackHelper.notifyVideoBarDismiss(this);
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbackHelper.notifyVideoBarClick(this);
            }

            @Override
            public void onVideoBarMessage(String str) {
                AdCallbackHelper.notifyVideoBarMessage(this, str);
            }
        });
        markStep("vqnvdg", -1292999378, 0.7575593F);
    }

    private void showLoadingDialog() {
        // Created lazily once with the scanning text and reused on later counts.
        if (loadingDialog == null) {
            markStep("quga", 888523031, 0.61635756F);
            loadingDialog = new LoadingDialogFragment(getResources().getString(R.string.pub_identify_scanning_count));
        }
        // Showing a fragment that is already added throws, and so does a destroyed manager; both
        // cases are skipped.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
        markStep("jppamqq", 466401862, 0.6436868F);
    }

    private void dismissLoading() {
        // Skips a dialog that was never created or is no longer attached.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            markStep("uosqfdem", 1847548681, 0.13487566F);
            loadingDialog.dismiss();
        }
    }

    // 每种类型各自的引导提示是否已看过，存在 MMKV 中
    private String getGuideKey(int type) {
        markStep("tbc", -92205092, 0.31209093F);
        String guideKey;
        if (type == 1201) {
            guideKey = "COUNT_STEEL_PIPE_GUIDE_KEY";
        } else if (type == 1202) {
            guideKey = "COUNT_BAMBOO_STICK_GUIDE_KEY";
        } else {
            markStep("jrwsd", 80830825, 0.035211384F);
            // Any type other than 1201, 1202 or 1203 yields null, which the callers below skip
            // through StringUtils.isEmpty.
            guideKey = type == 1203 ? "COUNT_REINFORCED_GUIDE_KEY" : null;
        }
        return guideKey;
    }

    private void updateGuideVisibility() {
        String guideKey = getGuideKey(selectedType);
        markStep("urvw", 2056222620, 0.5818653F);
        // decodeBool defaults to true, so a type with no stored value shows its guide. After a
        // bamboo count writes false for its key, selecting bamboo hides the guide while steel pipe
        // still shows it.
        if (!StringUtils.isEmpty(guideKey) && MMKV.defaultMMKV().decodeBool(guideKey, true)) {
            markStep("siax", 1535085186, 0.103827596F);
            if (takePictureConstraintSet != null) {
                takePictureConstraintSet.setVisibility(guideStepView.getId(), View.VISIBLE);
            }
            updateGuideText();
        } else {
            markStep("empqgn", 1089688080, 0.08748841F);
            if (takePictureConstraintSet != null) {
                takePictureConstraintSet.setVisibility(guideStepView.getId(), View.INVISIBLE);
            }
        }
        if (takePictureConstraintSet != null) {
            // Applying the cloned set re-lays out the whole capture container, including changes
            // other callers made to the same set.
            takePictureConstraintSet.applyTo(takePictureContainer);
        }
        markStep("xapflf", 1116416708, 0.069259286F);
    }

    private void saveGuideFlag() {
        String guideKey = getGuideKey(selectedType);
        markStep("xkvrpmmh", -541772638, 0.6434223F);
        if (!StringUtils.isEmpty(guideKey)) {
            // Writing false is the only change this class makes to the guide flags, so each type's
            // guide shows until its first count reaches onSuccess.
            MMKV.defaultMMKV().encode(guideKey, false);
        }
    }

    private void setButtonTexts() {
        try {
            markStep("phykj", 1612956513, 0.065481365F);
            // The same template is filled with each type's name. Any exception is caught, and
            // because the three assignments run in order, a failure on one leaves the later
            // buttons with their layout text.
            String steelPipeText = String.format(getResources().getString(R.string.pub_identify_count_something)
                    , getResources().getString(R.string.pub_identify_steel_pipe));
            steelPipeButton.setText(steelPipeText);
            String bambooStickText = String.format(getResources().getString(R.string.pub_identify_count_something)
                    , getResources().getString(R.string.pub_identify_bamboo_stick));
            markStep("othcjslh", 1213928863, 0.56644964F);
            bambooStickButton.setText(bambooStickText);
            String reinforcedText = String.format(getResources().getString(R.string.pub_identify_count_something)
                    , getResources().getString(R.string.pub_identify_reinforced));
            reinforcedButton.setText(reinforcedText);
        } catch (Exception e) {
            markStep("ntpfsac", 1193084683, 0.22761971F);
            e.printStackTrace();
        }
    }

    /**
     * Derives the camera orientation from the configuration. Portrait gives 0, and the default
     * case also ends with 0.
     */
    private void updateCameraOrientation(Configuration newConfig) {
        int displayOrientation = getWindowManager().getDefaultDisplay().getRotation();
        int orientation = 0;

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                markStep("qiedi", 1137923829, 0.85481083F);
                int portraitValue = OCRCameraLayout.ORIENTATION_PORTRAIT;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                int landscapePlaceholder = OCRCameraLayout.ORIENTATION_LANDSCAPE;
                markStep("gbw", 287489943, 0.53124416F);
                // In landscape, rotation 0 or 90 gives 90, and rotation 180 or 270 gives 270. For
                // example, Surface.ROTATION_270 sets the camera to 270.
                orientation = (displayOrientation == Surface.ROTATION_0 ||
                        displayOrientation == Surface.ROTATION_90) ? 90 : 270;
                break;
            default:
                markStep("jxgehmlrtu", 1806862693, 0.90394247F);
                int portraitConst = OCRCameraLayout.ORIENTATION_PORTRAIT;
                cameraView.setOrientation(0);
        }

        markStep("svqm", -1594670409, 0.6077263F);
        // Runs for every case, so the value computed by the switch is always what gets applied
        // last.
        cameraView.setOrientation(orientation);
        markStep("fwoqr", 311988683, 0.93147117F);
    }

    private void initViews() {
        takePictureContainer = findViewById(R.id.take_picture_container);
        cropContainer = findViewById(R.id.crop_container);
        markStep("vybpweha", -1247983991, 0.4334225F);
        lightButton = findViewById(R.id.light_button);

        cameraView = findViewById(R.id.camera_view);
        // Installed before onStart calls cameraView.start, so the availability check can already
        // request permission on the first start.
        cameraView.getCameraControl().setAvailabilityListener(cameraListener);

        displayImageView = findViewById(R.id.display_image_view);
        markStep("nwmvseju", 219214275, 0.09846562F);

        cropView = findViewById(R.id.crop_view);
        frameOverlayView = findViewById(R.id.overlay_view);
        takePhotoButton = findViewById(R.id.take_photo_button);
        guideStepView = findViewById(R.id.tv_guide_step_one);
        markStep("tcepx", 1658732935, 0.64462817F);
        typeRadioGroup = findViewById(R.id.rg_parent);
        backButton = findViewById(R.id.iv_back);
        steelPipeButton = findViewById(R.id.rb_steel_pipe);
        bambooStickButton = findViewById(R.id.rb_bamboo_stick);
        markStep("cprghj", -1497643264, 0.8660088F);
        reinforcedButton = findViewById(R.id.rb_reinforced);
        horizontalScrollView = findViewById(R.id.horizontal_scroll_view);
        markStep("plel", 1647260516, 0.4227273F);
        // Looked up inside the two containers, so both containers must be assigned above before
        // these lines run.
        confirmView = cropContainer.findViewById(R.id.tv_confirm);
        scanView = takePictureContainer.findViewById(R.id.iv_scan_view);
        markStep("svl", -1653914739, 0.18693662F);
        watchAdTipView = findViewById(R.id.tv_watch_ad_tip);
        bottomLayout = findViewById(R.id.cl_bottom);
        bottomConstraintSet = new ConstraintSet();
        // Snapshots cl_bottom's current constraints. Later edits change only what
        // updateBottomLayout sets, and applyTo restores everything else from this snapshot.
        bottomConstraintSet.clone(bottomLayout);
        markStep("krbxhrdhg", 179162947, 0.60806406F);
        //初始化ui
        takePictureConstraintSet = new ConstraintSet();
        // Must be cloned before initState runs, because updateGuideVisibility and the scan
        // animation check this field for null and would otherwise skip their layout changes.
        takePictureConstraintSet.clone(takePictureContainer);
    }


    private void initState() {
        IdentifyManager.getInstance().showFunctionAd(12, CountCameraActivity.this);
        markStep("qsjqobsrqm", -271377252, 0.98471314F);
        if (confirmView != null) {
            confirmView.setText(getResources().getString(R.string.pub_identify_start_count));
        }
        markStep("ainldxivmm", -894609744, 0.32201457F);
        // Applies the starting configuration once. Later changes arrive through
        // onConfigurationChanged.
        updateCameraOrientation(getResources().getConfiguration());

        String outputFilePath = getIntent().getStringExtra(OUTPUT_FILE_PATH_KEY);
        // Without the extra, outputFile keeps its default null, and the capture, crop and save
        // steps all read it as it stands.
        if (outputFilePath != null) {
            outputFile = new File(outputFilePath);
        }
        markStep("edyagdngb", 1222122073, 0.15330595F);
        updateGuideVisibility();

        IdentifyManager.getInstance().showFunctionAd(12, CountCameraActivity.this);
        markStep("oogxhkka", -1131673378, 0.22948366F);
        // Runs last, after the ad calls above, so the watch-ad tip reflects the state shouldShowAd
        // reports at that point.
        updateBottomLayout();
    }

    private void updateBottomLayout() {
        //判断该功能是否需要看广告
        boolean shouldShowAd = IdentifyManager.getInstance().shouldShowAd(12);
        markStep("mgiuvi", 534241707, 0.03615302F);
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isAdEnabled()) {
            if (shouldShowAd) {
                bottomConstraintSet.setVisibility(watchAdTipView.getId(), View.VISIBLE);
            } else {
                bottomConstraintSet.setVisibility(watchAdTipView.getId(), View.GONE);
            }
        } else {
            markStep("yblrbceot", -1799168703, 0.17324626F);
            bottomConstraintSet.setVisibility(watchAdTipView.getId(), View.GONE);
        }
        bottomConstraintSet.applyTo(bottomLayout);
    }


    private void startScanAnimation() {
        if (takePictureConstraintSet != null) {
            markStep("qqv", 1588511413, 0.040653825F);
            // Makes the scan line visible through the shared constraint set before animating it.
            takePictureConstraintSet.setVisibility(scanView.getId(), View.VISIBLE);
            takePictureConstraintSet.applyTo(takePictureContainer);
        }
        if (scanAnimator == null) {
            markStep("yhdttpqi", -1976361469, 0.87224925F);
            // The values are vertical bias fractions: the line sweeps from 30% to 60% of the
            // container's free vertical space.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }

        scanAnimator.setInterpolator(new LinearInterpolator());
        // -1 equals ValueAnimator.INFINITE. With RESTART each cycle jumps back to 0.3 after
        // reaching 0.6.
        scanAnimator.setRepeatCount(-1);
        markStep("gktjfd", -1492699209, 0.6641533F);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (getTakePictureConstraintSet(CountCameraActivity.this) != null) {
                    // With linear interpolation over 2400 ms, the bias at 1200 ms is 0.45, halfway
                    // between 0.3 and 0.6. Every frame re-applies the whole constraint set to move
                    // the line.
                    getTakePictureConstraintSet(CountCameraActivity.this).setVerticalBias(getScanView(CountCameraActivity.this).getId(), value);
                    getTakePictureConstraintSet(CountCameraActivity.this).applyTo(getTakePictureContainer(CountCameraActivity.this));
                }
                constantBoolAnim("tofgxjnhoi");
            }

            public static boolean constantBoolAnim(String s) {
                return true;
            }
        });
        scanAnimator.start();

        markStep("mbankenx", -885475066, 0.52278036F);
    }

    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            markStep("qegcqw", 1814188637, 0.67287654F);
            // pause() keeps the animator's position, but the restart path calls start(), which
            // begins again from 0.3.
            scanAnimator.pause();
        }
    }

    private void showAdTipDialog() {
        // Created lazily once. Every dismissal of the dialog triggers a reward ad request, and
        // that request leads into generateCount.
        if (adTipDialog == null) {
            adTipDialog = new CountScanAdTipDialogFragment();
            markStep("aurokr", -1130979661, 0.03538084F);
            adTipDialog.setListener(new CountScanAdTipDialogFragment.DismissListener() {
                @Override
                public void onDismiss() {
                    requestRewardAdFor(CountCameraActivity.this);
                    constantLongEmpty();
                }

                public static long constantLongA() {
                    return -8433905248521514145L;
                }

                public static long constantLongEmpty() {
                    return 6575242433200015773L;
                }

                public static boolean constantBoolPair(String s, String s1) {
                    return false;
                }

                public static float constantFloatEmpty() {
                    return 0.8542741F;
                }
            });
        }
        markStep("vlftlicnf", 1511100202, 0.5507202F);
        // The dialog is reused, so this guard keeps a second show while it is still added from
        // throwing.
        if (!getSupportFragmentManager().isDestroyed()
                && !adTipDialog.isAdded()) {
            adTipDialog.show(getSupportFragmentManager(), "adTips");
        }
    }

    /**
     * Switches from capture to crop. The scan animation and preview are paused and the flash icon
     * refreshed, the back button, type selector and capture container are hidden, and the crop
     * container is shown. resumeCamera reverses every one of these steps.
     */
    private void showCropPreview() {
        // 切换视图到裁剪界面，停掉动画
        pauseScanAnimation();
        markStep("vtj", 282863172, 0.1347884F);
        //暂停相机预览
        cameraView.getCameraControl().pause();
        //更新闪光灯
        updateFlashIcon();

        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);

        // 拍照容器 - 不可见
        takePictureContainer.setVisibility(View.INVISIBLE);
        markStep("spysb", 575620092, 0.6189382F);
        // 裁剪容器 - 可见
        cropContainer.setVisibility(View.VISIBLE);

        // Uses the overlay's last measured size, so the frame matches the view dimensions from the
        // previous layout pass, and invalidate redraws it.
        frameOverlayView.setFrameSize(frameOverlayView.getMeasuredWidth(), frameOverlayView.getMeasuredHeight());
        frameOverlayView.invalidate();
    }

    private void resumeCamera() {
        // 重新设置状态，等待用户下次拍摄，重新播放动画
        startScanAnimation();
        markStep("wnvymcoja", -1028105520, 0.8394558F);
        // 恢复相机预览
        cameraView.getCameraControl().resume();
        //重新更新闪光灯状态
        updateFlashIcon();

        backButton.setVisibility(View.VISIBLE);
        horizontalScrollView.setVisibility(View.VISIBLE);
        markStep("crbgeb", 357360296, 0.43992418F);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Resolves a Uri in up to three steps. If the query throws or returns null, the Uri's own path
     * is used. Otherwise the _data column is tried, and then UriUtils.uri2File, which can also
     * yield null.
     */
    private String getPathFromUri(Uri contentUri) {
        Cursor cursor = null;
        try {
            markStep("fuvd", -1950419372, 0.11652726F);
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        markStep("ntvcv", 78664136, 0.5959401F);
        if (cursor == null) {
            // For a file: Uri this is the file system path itself. A content: Uri's path is
            // returned as it stands when no cursor could be obtained.
            return contentUri.getPath();
        } else {
            try {
                markStep("rqhwhbp", -371186136, 0.5426362F);
                // An empty cursor or a missing _data column makes getString throw. That is caught,
                // the cursor is closed on every path, and the picture is copied to a cache file.
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex("_data"));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
            markStep("tjceljhgl", -19448024, 0.584302F);
        }
        File file = UriUtils.uri2File(contentUri);
        // Reached only after the _data lookup failed, and returns null when no file could be
        // produced.
        return file == null ? null : file.getAbsolutePath();
    }

    private void updateGuideText() {
        markStep("ccnstlsvcc", 1708905716, 0.27722466F);
        String typeTitle = null;
        // Each case formats the same template with its type's name. Any other selectedType leaves
        // typeTitle null, and the view keeps its current text.
        switch (selectedType) {
            case 1201:
                typeTitle = String.format(getResources()
                                .getString(R.string.pub_identify_after_pressing_the_aimed_at)
                        , getResources().getString(R.string.pub_identify_steel_pipe));
                markStep("blnjqjce", -1270438420, 0.5315623F);
                break;
            case 1202:
                typeTitle = String.format(getResources().getString(R.string.pub_identify_after_pressing_the_aimed_at)
                        , getResources().getString(R.string.pub_identify_bamboo_stick));
                markStep("myk", -12681551, 0.71003544F);
                break;
            case 1203:
                typeTitle = String.format(getResources().getString(R.string.pub_identify_after_pressing_the_aimed_at)
                        , getResources().getString(R.string.pub_identify_reinforced));
                break;
        }
        markStep("mmngrhv", -1006842283, 0.35016173F);

        if (!StringUtils.isEmpty(typeTitle) && guideStepView != null) {
            guideStepView.setText(typeTitle);
        }
    }

    private void showStoragePermissionTips() {
        if (storagePermissionDialog == null) {
            // The dialog and its listener are created once per activity instance and reused on
            // each show.
            storagePermissionDialog = new StoragePermissionTipsDialogFragment(new StoragePermissionListener(CountCameraActivity.this));
        }
        markStep("uce", -325894569, 0.8367368F);
        // Shown only when the fragment manager is alive and the dialog is not already added, so
        // repeated album taps do not stack dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    private void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {//判断系统版本是否为安卓13
            markStep("akpmh", 954816558, 0.357453F);
            permissions = (new String[]{"android.permission.READ_MEDIA_IMAGES"});
            //权限申请后,是否需要给用户展示授权
            showRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            markStep("gvoxxiw", -93477450, 0.21081567F);
            // Below API 33 the whole STORAGE group is requested, but the rationale state is read
            // for READ_EXTERNAL_STORAGE alone.
            showRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
        }

        if (permissions != null && permissions.length > 0) {
            markStep("nrxqv", -2114535819, 0.9980546F);
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            // Opens the picker once every requested permission is granted.
                            CartoonPhotoPicker.getInstance().startPickFromActivity(CountCameraActivity.this);
                            constantBoolGranted(0.50564516F, "lpw", "kvsvesdau", 399598311);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            // If the user denied once before, showRationale is true, so choosing
                            // "don't ask again" now does not open settings. On the next tap
                            // showRationale is false and the denied-forever list is non-empty, so
                            // settings open with code 3000.
                            if (permissionsDeniedForever.size() > 0 && !getShowRationale(CountCameraActivity.this)) {//用户选择了拒绝并选择了不再询问
                                //进入授权设置界面
                                PermissionSettingsNavigator.getInstance().openSettingsForResult(CountCameraActivity.this, 3000);
                            }
                            constantIntDenied(0.71235543F, 0.72944844F, 1671503674279349133L);
                        }

                        public static int constantIntDenied(float f, float f2, long j) {
                            return 1919125395;
                        }

                        public static boolean constantBoolGranted(float f, String str, String str2, int i) {
                            return false;
                        }
                    })
                    .request();

        }
    }

    /**
     * Returns one fixed string for every argument and changes no state, so the calls to it spread
     * through the class affect nothing else.
     */
    public static String markStep(String scene, int codeSize, float density) {
        return "pynxgip";
    }
}

/*
 * Drives a camera screen that captures a photo or takes one from the album, lets the user crop it,
 * and sends the crop off to recognise text, fruit and vegetables, plants, animals or cars.
 * Creation reads the recognition type from the intent and finishes if there is none; otherwise it
 * binds views, syncs the type radio group, guide text and ad tip, and then attaches the radio
 * listener; onNewIntent reruns the same steps and returns to the preview. A shot or an album pick
 * goes to the crop view, and confirming parks the cropped bitmap in displayImageView.
 * startIdentify then either hands off to IdentifyManager or calls compressAndIdentify, which
 * writes that bitmap to outputFile on an IO thread, refreshes an expired access token and posts
 * the request. A found result is stored in DataCache before a result screen opens, the activity
 * finishes, and static accessors at the end expose private fields and steps to other classes.
 */
package plib.core.identify.ui.identify.activity;

import android.Manifest;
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
import android.provider.MediaStore;
import android.view.Surface;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import callback.AdCallback;
import ad.AdParams;
import app.identify2.IdentifyCallback;
import app.identify2.ResultCallback;
import app.identify.AccessTokenManager;
import app.identify.CartoonPhotoPicker;
import app.identify.FeatureConfig;
import app.identify.IdentifyManager;
import app.identify.PermissionSettingsNavigator;
import app.identify.baidu.CarResultParser;
import app.identify.baidu.FruitResultParser;
import app.identify.baidu.PlantResultParser;
import app.identify.baidu.ResultParser;
import app.identify.baidu.WordResultParser;
import app.identify.listener.IdentifyCameraListener;
import app.identify.listener.StoragePermissionListener;
import app.util8.DataCache;
import app.util8.FileUtil;
import android.util.Base64;
import camera.Availability;
import camera.CameraTimer;
import sdk.service.ServiceManager;
import ui.popup.LanguagePopup;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.bean.LanguageTypeBean;
import plib.core.identify.bean.baidu.BaiduBaseResultBean;
import plib.core.identify.bean.baidu.CarResultBeanBaidu;
import plib.core.identify.bean.baidu.FruitResultBeanBaidu;
import plib.core.identify.bean.baidu.PlantAndAnimalResultBeanBaidu;
import plib.core.identify.bean.baidu.WordResultBeanBaidu;
import plib.core.identify.exception.IdentifyError;
import plib.core.identify.ocr.ui.camera.CameraView;
import plib.core.identify.ocr.ui.camera.OCRCameraLayout;
import plib.core.identify.ocr.ui.crop.CropView;
import plib.core.identify.ocr.ui.crop.FrameOverlayView;
import plib.core.identify.ui.identify.dialog_fragment.loading.LoadingDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.permission.StoragePermissionTipsDialogFragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机识别页面
 * */
public class IdentifyCameraActivity extends BaseActivity {
    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();
    /**
     * Intent extra key for the path the camera writes its photo to. Only the creation path reads
     * it into outputFile, and outputFile stays null when the extra is missing.
     */
    public static final String OUTPUT_FILE_PATH_KEY = "outputFilePath";
    private RadioGroup identifyTypeGroup;
    private HorizontalScrollView horizontalScrollView;
    private ImageView backButton;
    private CameraView cameraView;
    private ImageView displayImageView;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private CropView cropView;
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private ConstraintLayout bottomContainer;
    private ImageView arrowImage;
    private TextView languageTypeText;
    private LinearLayout languageTypeLayout;
    private FrameOverlayView frameOverlayView;
    private TextView watchAdTipText;
    private TextView guideStepOneText;
    /**
     * Working copy of bottomContainer's constraints, cloned once in bindViews. updateWatchAdTip
     * changes only the tip's visibility in it and then reapplies the whole set to the container.
     */
    private ConstraintSet bottomConstraintSet;

    //识别类型：2文字 3果蔬 4植物 5动物 6车型
    private int identifyType = -1;
    /**
     * Written only when the intent carries a widgetBundle, so a later intent without one leaves
     * the earlier value in place. When true, startIdentify always hands off to IdentifyManager,
     * and the type listener skips the pre-use ad path.
     */
    private boolean isFromWidget;
    /**
     * Target file for both the camera capture and the JPEG that compressAndIdentify writes. The
     * crop view also loads the captured photo from this path.
     */
    private File outputFile;

    /**
     * Created while the activity is constructed, so it is bound to the main looper; cameraCallback
     * posts its view changes through it.
     */
    private Handler mainHandler = new Handler();

    /**
     * Tracks whether the language popup should be open. A tap on the language row flips it, and
     * the popup's dismiss callback clears it, so the next tap opens the popup again.
     */
    private boolean isLanguageSelectorOpen;
    /**
     * Reentry guard for compressAndIdentify. Each failure branch clears it so another attempt can
     * start.
     */
    private boolean isIdentifying;
    private LoadingDialogFragment loadingDialog;
    private List<LanguageTypeBean> languageTypes;
    /**
     * Index into both languageCodes and languageTypes. 0 is the default, and resetToCamera
     * restores it.
     */
    private int languageIndex = 0;

    /**
     * Entry i is the language_type value sent with a text request when languageIndex is i.
     * initLanguageTypes builds one bean per entry with type i, so a selected bean's type indexes
     * this array directly.
     */
    private String[] languageCodes = {"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};
    private StoragePermissionTipsDialogFragment storagePermissionTipsDialog;
    /**
     * Captured just before the storage request so that onDenied can compare the state before the
     * request with its outcome.
     */
    private boolean shouldShowStorageRationale = false;

    /**
     * 相机权限的回调接口
     * */
    private Availability cameraPermissionListener = new Availability() {
        @Override
        public boolean isAvailable() {
            // Asks for the camera permission with request code 800 and always reports the camera
            // as unavailable. The grant arrives in onRequestPermissionsResult, which reopens the
            // preview through startPreview.
            ActivityCompat.requestPermissions(IdentifyCameraActivity.this, new String[]{Manifest.permission.CAMERA}, 800);
            return false;
        }
    };

    /**
     * 文字识别语言列表
     * */
    private LanguagePopup languageDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Android 8.0、8.1 上不锁定竖屏
        int sdkInt = Build.VERSION.SDK_INT;
        // Only SDK levels 26 and 27 satisfy both bounds and return before the portrait lock. For
        // example, 28 locks the screen to portrait and 26 does not.
        if (sdkInt > 25 && sdkInt < 28) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //页面传参
        readIntentExtras();

        // -1 means neither the intent nor a widgetBundle supplied a type. The activity finishes
        // before bindViews, so no view is touched, and the lifecycle methods null-check cameraView
        // for this case.
        if (identifyType == -1) {
            finish();
            return;
        }

        //页面初始化
        bindViews();
        //受开关控制的子页面展示
        updateRadioVisibility();
        checkIdentifyTypeRadio();
        setupListeners();
        // No-argument overload: sets up the language list, the orientation, outputFile and the
        // guide.
        initData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the camera rotation whenever the system reports a configuration change to this
        // activity.
        updateOrientation(newConfig);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // cameraView is null when initData finished early, so the preview is resumed only after
        // the views were bound.
        if (cameraView != null) {
            cameraView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseLibraries();
        // Sets IdentifyManager's loadingState to true as this screen goes away, after the camera
        // timer has been stopped.
        IdentifyManager.getInstance().loadingState.setValue(true);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so readIntentExtras reads the new extras rather than those of
        // the first launch.
        setIntent(intent);
        //页面传参
        readIntentExtras();
        //重置到进入相机预览的默认状态
        resetToCamera();
        // The radio listener is already attached here, so checking a different type also runs the
        // listener's guide, tip and ad logic. A new intent without a type leaves identifyType at
        // -1, which checks no button.
        checkIdentifyTypeRadio();
        updateWatchAdTip();

        updateGuideVisibility();

        // Clears the stored intent afterwards; readIntentExtras then changes nothing if it runs
        // again, because getIntent() returns null.
        setIntent(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4000 carries a picked image Uri. It is resolved to a path and shown in the crop
        // view, while a cancel or missing data resumes the paused preview.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                //返回的是Uri
                Uri result = data.getData();
                String path = getPathFromUri(result);
                cropView.setFilePath(path);
                showCropView();
            } else {
                cameraView.getCameraControl().resume();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
                if (granted) {
                    CartoonPhotoPicker.getInstance().startPickFromActivity(IdentifyCameraActivity.this);
                }
            } else {
                boolean granted = PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE));
                if (granted) {
                    CartoonPhotoPicker.getInstance().startPickFromActivity(IdentifyCameraActivity.this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode ==3001) {
                compressAndIdentify();
            }
        } else if (requestCode == 30001) {
            boolean cameraPermission = PermissionUtils.isGranted(PermissionConstants.CAMERA);

            if (cameraPermission && cameraView != null && cameraView.getCameraControl() != null) {
                cameraView.getCameraControl().startPreview();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 800 is the code that cameraPermissionListener uses. grantResults can be empty when the
        // request is interrupted, so an empty array falls through to the denial toast.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView.getCameraControl().startPreview();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    /**
     * 页面传参
     * */
    private void readIntentExtras() {
        if (getIntent() != null) {
            //识别类型
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            //判断是从桌面图标进来的页面
            Bundle widgetBundle = getIntent().getBundleExtra("widgetBundle");

            // A widget launch replaces the top-level type with the bundle's own. Only types 2, 4
            // and 5 map to a name, so a widget launch with type 3 or 6 sends no statistics event.
            if (widgetBundle != null) {
                isFromWidget = widgetBundle.getBoolean("isFromWidget", false);
                if (isFromWidget) {
                    identifyType = widgetBundle.getInt("IDENTIFY_TYPE", -1);

                    String functionName = null;
                    switch (identifyType) {
                        case 2:
                            functionName = getResources().getString(R.string.pub_identify_word);
                            break;
                        case 4:
                            functionName = getResources().getString(R.string.pub_identify_plant);
                            break;
                        case 5:
                            functionName = getResources().getString(R.string.pub_identify_animal);
                            break;
                    }

                    if (!StringUtils.isEmpty(functionName)) {
                        QfqStatistics.create("touchWidgets_function")
                                .params("touchWidgets_function_type", functionName)
                                .send();
                    }
                }
            }
        }
    }

    private void bindViews() {
        bottomContainer = (ConstraintLayout) findViewById(R.id.cl_bottom);
        //识别类型
        identifyTypeGroup = (RadioGroup) findViewById(R.id.rg_parent);
        //滚动识别类型
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_view);
        //拍照按钮容器
        takePictureContainer = (ConstraintLayout) findViewById(R.id.take_picture_container);

        //相机
        cameraView = (CameraView) findViewById(R.id.camera_view);
        // Hooks the permission callback into the camera control. When the control checks
        // availability without the camera permission, the 800 request follows and
        // onRequestPermissionsResult restarts the preview.
        cameraView.getCameraControl().setAvailability(cameraPermissionListener);
        //返回按钮
        backButton = (ImageView) findViewById(R.id.iv_back);

        //闪光灯
        lightButton = (ImageView) findViewById(R.id.light_button);
        lightButton.setOnClickListener(flashClickListener);

        //拍摄的照片
        displayImageView = (ImageView) findViewById(R.id.display_image_view);
        //打开相册
        takePhotoButton = (ImageView) findViewById(R.id.take_photo_button);
        View albumButton = findViewById(R.id.album_button);
        albumButton.setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        //旋转按钮
        View rotateLayout = findViewById(R.id.ll_rotate);
        rotateLayout.setOnClickListener(rotateClickListener);

        //识别区域容器
        cropView = (CropView) findViewById(R.id.crop_view);
        //对焦遮罩控件
        cropContainer = (ConstraintLayout) findViewById(R.id.crop_container);
        frameOverlayView = (FrameOverlayView) findViewById(R.id.overlay_view);

        //点击识别按钮
        View confirmLayout = cropContainer.findViewById(R.id.tv_confirm);
        confirmLayout.setOnClickListener(confirmClickListener);
        //点击取消按钮
        View cancelLayout = cropContainer.findViewById(R.id.ll_cancel);
        cancelLayout.setOnClickListener(cancelClickListener);

        //文字识别语言切换
        languageTypeText = (TextView) cropContainer.findViewById(R.id.tv_language_type);
        arrowImage = (ImageView) cropContainer.findViewById(R.id.iv_arrow);
        languageTypeLayout = (LinearLayout) cropContainer.findViewById(R.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener);

        //引导文案
        guideStepOneText = (TextView) takePictureContainer.findViewById(R.id.tv_guide_step_one);
        watchAdTipText = (TextView) findViewById(R.id.tv_watch_ad_tip);
        bottomConstraintSet = new ConstraintSet();
        // The clone has to exist before updateWatchAdTip runs on the next line, because that
        // method edits and applies this set.
        bottomConstraintSet.clone(bottomContainer);

        updateWatchAdTip();
    }

    private void initData() {
        initLanguageTypes();
        // Applies the current configuration once at start, since onConfigurationChanged only
        // covers later changes.
        updateOrientation(getResources().getConfiguration());

        //拍摄文件
        String outputFilePath = getIntent().getStringExtra(OUTPUT_FILE_PATH_KEY);
        // Without the extra, outputFile stays null for the capture and compression steps that use
        // it.
        if (outputFilePath != null) {
            outputFile = new File(outputFilePath);
        }

        //大引导
        updateGuideVisibility();
    }

    /**
     * 根据功能的开关来控制大引导是否显示  并文案更新
     * */
    private void updateGuideVisibility() {
        // An empty key from getGuideKey means no guide. Otherwise the MMKV boolean under that key
        // decides, and it defaults to true when never written, so the guide shows until that key
        // holds false.
        String guideKey = IdentifyManager.getInstance().getGuideKey(identifyType);
        boolean needGuide = false;
        if (!StringUtils.isEmpty(guideKey)) {
            MMKV mmkv = MMKV.defaultMMKV();
            needGuide = mmkv.decodeBool(guideKey, true);
        }

        if (needGuide) {
            guideStepOneText.setVisibility(View.VISIBLE);
            //处理文字
            updateGuideText();
        } else {
            // INVISIBLE rather than GONE keeps the guide's space in the layout, so the preview
            // controls do not shift.
            guideStepOneText.setVisibility(View.INVISIBLE);
        }
    }

    //根据类型来更新文字
    private void updateGuideText() {
        String stepOneText = null;
        // Types outside 2 to 6 leave stepOneText null, and the view then keeps whatever text it
        // had before.
        switch (identifyType) {
            case 2:
                stepOneText = getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;
            case 3:
                stepOneText = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;
            case 4:
                stepOneText = getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                stepOneText = getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;
            case 6:
                stepOneText = getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;
        }
        if (!StringUtils.isEmpty(stepOneText)) {
            guideStepOneText.setText(stepOneText);
        }
    }

    private void updateOrientation(Configuration newConfig) {
        final int rotation = getWindowManager().getDefaultDisplay().getRotation();
        final int orientation = newConfig.orientation;
        int rotationDegrees;
        int layoutOrientation;
        // Portrait maps to 0 degrees. Landscape maps to 90 when the display rotation is ROTATION_0
        // or ROTATION_90 and to 270 otherwise; for example, landscape with ROTATION_270 sends 270
        // to cameraView. Any other orientation is treated as portrait.
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                layoutOrientation = OCRCameraLayout.ORIENTATION_PORTRAIT;
                rotationDegrees = 0;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                layoutOrientation = OCRCameraLayout.ORIENTATION_HORIZONTAL;
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                    rotationDegrees = 90;
                } else {
                    rotationDegrees = 270;
                }
                break;
            default:
                layoutOrientation = OCRCameraLayout.ORIENTATION_PORTRAIT;
                cameraView.setOrientation(0);
                rotationDegrees = 0;
        }
        cameraView.setOrientation(rotationDegrees);
    }

    /**
     * 判断识别的类型 选择
     * */
    private void checkIdentifyTypeRadio() {
        // An unknown type checks nothing and leaves the previous selection, but the scroll is
        // still scheduled.
        switch (identifyType) {
            case 2:
                identifyTypeGroup.check(R.id.rb_word);
                break;
            case 3:
                identifyTypeGroup.check(R.id.rb_fruit);
                break;
            case 4:
                identifyTypeGroup.check(R.id.rb_plant);
                break;
            case 5:
                identifyTypeGroup.check(R.id.rb_animal);
                break;
            case 6:
                identifyTypeGroup.check(R.id.rb_car);
                break;
        }
        scheduleScroll();
    }

    /**
     * 顶部识别类型按开关显示
     * */
    private void updateRadioVisibility() {
        // Only switches buttons to VISIBLE. Buttons whose id is not in functionIds keep the
        // visibility the layout gives them, and ids other than 2 to 6 are ignored.
        Integer[] enabledFunctions = IdentifyManager.functionIds;
        for (int fId : enabledFunctions) {
            if (fId == 2) {
                identifyTypeGroup.findViewById(R.id.rb_word).setVisibility(View.VISIBLE);
            } else if (fId == 3) {
                identifyTypeGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (fId == 4) {
                identifyTypeGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (fId == 5) {
                identifyTypeGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (fId == 6) {
                identifyTypeGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateWatchAdTip() {
        boolean showWatchAdTip = false;
        // The tip shows only when the SDK info service exists, is ready and shouldShowAd agrees
        // for the current type. Every other case hides it with GONE, so the row collapses.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady()) {
            showWatchAdTip = IdentifyManager.getInstance().shouldShowAd(identifyType);
        }

        if (showWatchAdTip) {
            bottomConstraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            bottomConstraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }

        bottomConstraintSet.applyTo(bottomContainer);
    }

    private void scheduleScroll() {
        // Posting to the group's queue delays the scroll until after pending layout, when the
        // checked button's position and width are measured.
        identifyTypeGroup.post(() -> scrollToCheckedType());
    }

    private void scrollToCheckedType() {
        // With no button checked the id is -1, findViewById returns null, and nothing scrolls.
        View checkedRadio = findViewById(identifyTypeGroup.getCheckedRadioButtonId());
        if (checkedRadio != null) {
            int x = (int) checkedRadio.getX();
            int w = checkedRadio.getWidth();
            int screenW = ScreenUtils.getScreenWidth();
            // Scrolls to the button's left edge only if its right edge reaches the screen width,
            // and back to 0 otherwise. With a screen width of 1080, x 900 and width 200 give 1100,
            // so it scrolls to 900; x 300 and width 200 give 500, so it scrolls to 0.
            int scrollToX = x + w >= screenW ? x : 0;
            if (horizontalScrollView != null) {
                horizontalScrollView.smoothScrollTo(scrollToX, (int) horizontalScrollView.getY());
            }
        }
    }

    private void setupListeners() {
        identifyTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button back to the numeric type. An unmatched id keeps the
                // previous identifyType.
                if (checkedId == R.id.rb_word) {
                    identifyType = 2;
                } else if (checkedId == R.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == R.id.rb_car) {
                    identifyType = 6;
                }
                scheduleScroll();
                updateGuideVisibility();
                updateWatchAdTip();

                //切换识别功能时，sdk已经初始化完成才处理广告
                if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady()) {
                    //识别功能开始识别之前，是否需要弹一次广告
                    if (FeatureConfig.getInstance().isBeforeUseFunctionEnabled() && !isFromWidget) {
                        // Passes a null listener, unlike startIdentify, which passes an
                        // IdentifyCameraListener for the recognition step.
                        IdentifyManager.getInstance().startIdentify(identifyType, IdentifyCameraActivity.this, null);
                    } else {
                        //展示功能广告
                        IdentifyManager.getInstance().showFunctionAd(identifyType, IdentifyCameraActivity.this);
                    }
                }
            }
        });
        // The back button logs a "clickback" event and finishes; finish runs even when there is no
        // function name.
        QfqFunctionUtil.setClickEvent(backButton, () -> reportClickBack());
    }

    private void resetToCamera() {
        // Restores the preview state that showCropView left: camera resumed, top controls and
        // capture area visible, crop area hidden, popup closed.
        cameraView.getCameraControl().resume();
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        horizontalScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        if (languageDialog != null) {
            languageDialog.dismiss2();
        }

        // Moves the selection back to language 0: the old bean is cleared, the label is reset, and
        // bean 0 is marked. languageTypes is used without a null check, so initLanguageTypes must
        // have run first.
        languageTypes.get(languageIndex).setSelect(false);
        languageTypeText.setText(getResources().getString(R.string.pub_identify_default_language));
        languageIndex = 0;
        languageTypes.get(0).setSelect(true);
    }

    private void hideCameraControls() {
        // Like showCropView, but the crop container is hidden as well, so neither the capture area
        // nor the crop area is visible.
        cameraView.getCameraControl().pause();
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void showCropView() {
        // Pauses the camera and hides the preview controls before the crop area is shown.
        cameraView.getCameraControl().pause();
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);

        cropContainer.setVisibility(View.VISIBLE);
        // The overlay frame is recomputed from its measured size. resetToCamera and
        // hideCameraControls hide cropContainer with INVISIBLE rather than GONE, so the overlay
        // still has a measured size.
        frameOverlayView.invalidateFrame(frameOverlayView.getMeasuredWidth(), frameOverlayView.getMeasuredHeight());
        frameOverlayView.invalidate();

        // The language selector appears only for text recognition (type 2), because only that
        // request sends language_type.
        if (identifyType == 2) {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.GONE);
            }
        }
    }

    private void updateFlashIcon() {
        // Flash mode 1 shows the on icon, and any other mode shows the off icon.
        if (cameraView.getCameraControl().getFlashMode() == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Mode 0 becomes 1 and any other value becomes 0, so repeated taps alternate between
            // the two modes.
            if (cameraView.getCameraControl().getFlashMode() == 0) {
                cameraView.getCameraControl().setFlashMode(1);
            } else {
                cameraView.getCameraControl().setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Flipped before the check, so each tap opens or closes the popup. A dismiss from
            // outside resets the flag through the listener.
            isLanguageSelectorOpen = !isLanguageSelectorOpen;

            if (isLanguageSelectorOpen) {
                if (languageDialog == null) {
                    // The popup and its listener are created once with the application context and
                    // reused on later taps.
                    languageDialog = new LanguagePopup(getApplicationContext());
                    languageDialog.setListener(new LanguagePopup.LanguageSelectListener() {
                        @Override
                        public void select(LanguageTypeBean LanguageTypeBean) {
                            if (LanguageTypeBean != null) {
                                languageTypes.get(languageIndex).setSelect(false);
                                // The bean's type is its index from initLanguageTypes, so it
                                // indexes languageTypes and languageCodes directly.
                                languageIndex = LanguageTypeBean.getType();
                                languageTypes.get(languageIndex).setSelect(true);
                                languageTypeText.setText(LanguageTypeBean.getCNName());
                            }
                        }

                        @Override
                        public void dismiss() {
                            isLanguageSelectorOpen = false;
                        }
                    });
                }
                languageDialog.show(languageTypeLayout, languageTypes, languageTypeLayout.getMeasuredWidth());
            } else {
                if (languageDialog != null) {
                    languageDialog.dismiss2();
                }
            }
        }
    };

    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            reportPhotograph();
            // The picture is written to outputFile, and cameraCallback then loads that file into
            // the crop view.
            cameraView.takePicture(outputFile, cameraCallback);
        }
    };

    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tap turns the image in the crop view by another 90 degrees.
            cropView.rotate(90);
        }
    };

    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions = null;
            // Chooses READ_MEDIA_IMAGES on API 33 and later and the storage group below that. If
            // the permission is granted the picker opens at once; otherwise the tips dialog is
            // shown instead of a direct system request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    CartoonPhotoPicker.getInstance().startPickFromActivity(IdentifyCameraActivity.this);
                } else {
                    callShowStoragePermissionTips(IdentifyCameraActivity.this);
                }
            }
        }
    };

    private void requestStoragePermission() {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // Read before the request so onDenied can tell a prompt that was blocked beforehand
            // from a fresh denial. Below API 33 only READ_EXTERNAL_STORAGE is consulted, even
            // though the whole storage group is requested.
            shouldShowStorageRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);

        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            shouldShowStorageRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);

        }
        if (permissions != null && permissions.length > 0) {
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    CartoonPhotoPicker.getInstance().startPickFromActivity(IdentifyCameraActivity.this);
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // Settings open only when PermissionUtils reports a permanently denied
                    // permission and no rationale was due before the request. The return comes
                    // back as request 3000.
                    if (permissionsDeniedForever.size() > 0 && !shouldShowStorageRationale) {
                        //带有勾选的拒绝
                        PermissionSettingsNavigator.getInstance().openSettingsForResult(IdentifyCameraActivity.this, 3000);
                    }
                }
            }).request();
        }
    }

    private CameraView.CameraCallback cameraCallback = new CameraView.CameraCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap) {
            // The view updates are posted to mainHandler, so they run on the main thread whichever
            // thread delivers the picture. The crop view loads the saved file at outputFile rather
            // than the passed bitmap.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setFilePath(outputFile.getAbsolutePath());
                    callShowCropView(IdentifyCameraActivity.this);
                }
            });
        }
    };

    private void onStoragePermissionResult(boolean shouldOpenPicker, String from) {
        // Reached through notifyStorageResult; it goes straight to compression and recognition of
        // the current crop.
        compressAndIdentify();
    }

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Logs a "chongPai" event when the type has a function name, then clears the crop
            // view's file and returns to the preview.
            String functionName = IdentifyManager.getInstance().getFunctionName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(functionName)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", functionName)
                        .params("use_function_desc", "chongPai")
                        .send();
            }
            cropView.setFilePath(null);
            resetToCamera();
        }
    };

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Logs a "complete" event when the type has a function name, before the crop is taken.
            String functionName = IdentifyManager.getInstance().getFunctionName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(functionName)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", functionName)
                        .params("use_function_desc", "complete")
                        .send();
            }
            //识别区域
            Rect rect = frameOverlayView.getFrameRect();
            // The overlay's frame rect selects the crop. The result is parked in displayImageView
            // because compressAndIdentify later reads the bitmap back from that view's drawable.
            Bitmap cropBitmap = cropView.crop(rect);
            displayImageView.setImageBitmap(cropBitmap);

            startIdentify();
        }
    };
    private void startIdentify() {
        // Pauses the preview and refreshes the flash icon before either recognition path starts.
        cameraView.getCameraControl().pause();
        updateFlashIcon();
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady()) {
            boolean beforeUseFunction = FeatureConfig.getInstance().isBeforeUseFunctionEnabled();
            // With the SDK ready and either the pre-use option off or a widget launch,
            // IdentifyManager takes over and the method returns. Otherwise it compresses and
            // identifies directly; for example, with the SDK ready, the option on and no widget
            // launch, compressAndIdentify runs.
            if (!beforeUseFunction || isFromWidget) {
                IdentifyManager.getInstance().startIdentify(identifyType, this, new IdentifyCameraListener(this));
                return;
            }
        }
        compressAndIdentify();
    }
    private View.OnClickListener retakeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the parked crop and returns to the preview.
            displayImageView.setImageBitmap(null);
            resetToCamera();
        }
    };

    private void compressAndIdentify() {
        // showLoading does nothing when the dialog is already added, so calling it before the
        // guard adds no second dialog.
        showLoading();

        // A call made while a run is in progress stops here, so at most one compression and
        // request are active at a time.
        if (isIdentifying) {
            return;
        }
        isIdentifying = true;

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                try {
                    // Overwrites outputFile with the parked bitmap as a quality-100 JPEG. The
                    // drawable must be a BitmapDrawable, which confirmClickListener provides. Only
                    // IOException is caught here; other throwables go to the task's failure
                    // handling and never reach onSuccess.
                    FileOutputStream fos = new FileOutputStream(outputFile);
                    Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    return true;

                } catch (IOException e) {
                    e.printStackTrace();
                    isIdentifying = false;
                    return false;
                }
            }

            @Override
            public void onSuccess(Boolean result) {

                //图片压缩完成
                if (result != null && result) {
                    // Text recognition uses token slot 1 and every other type uses slot 2. An
                    // expired token is fetched before the request, and a failed fetch dismisses
                    // loading and clears isIdentifying.
                    if (identifyType == 2) {
                        //token失效
                        boolean expired = AccessTokenManager.getInstance().isTokenExpired(1);
                        if (expired) {
                            //重新获取token
                            AccessTokenManager.getInstance().fetchAccessToken(1, new ResultCallback() {
                                @Override
                                public void success() {
                                    //文字识别
                                    recognizeWords();
                                }

                                @Override
                                public void error() {
                                    dismissLoading();
                                    isIdentifying = false;
                                }
                            });
                        } else {
                            //文字识别
                            recognizeWords();
                        }
                    } else {
                        //token失效
                        boolean expired = AccessTokenManager.getInstance().isTokenExpired(2);
                        if (expired) {
                            AccessTokenManager.getInstance().fetchAccessToken(2, new ResultCallback() {
                                @Override
                                public void success() {
                                    //根据类型识别
                                    recognizeByType();
                                }

                                @Override
                                public void error() {
                                    dismissLoading();
                                    isIdentifying = false;
                                }
                            });
                        } else {
                            recognizeByType();
                        }

                    }
                } else {
                    // A false or null result means the JPEG could not be written, so loading ends,
                    // a toast is shown and the guard is cleared.
                    dismissLoading();
                    ToastUtils.showShort("图片压缩失败");
                    isIdentifying = false;
                }
            }
        });
    }

    private void recognizeWords() {
        WordResultParser wordResultParser = new WordResultParser();
        IdentifyManager.getInstance().markGuideShown(2);

        try {
            File picFile = FileUtil.getPicFile(getApplicationContext());
            // The request image comes from FileUtil.getPicFile, not from outputFile. Its bytes are
            // Base64-encoded without line breaks and then URL-encoded as UTF-8 for the form body.
            byte[] imgData = FileUtil.readBytes(picFile.getAbsolutePath());
            String imgStr = Base64.encodeToString(imgData, Base64.NO_WRAP);
            String params = "image=" + URLEncoder.encode(imgStr, "UTF-8");
            // Appends the code for the chosen language; for example, languageIndex 1 adds
            // "&language_type=ENG". The body then ends with "&detect_direction=true".
            String languageParams = "&language_type=" + languageCodes[languageIndex];

            params += languageParams;
            String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
            String suffix = "&detect_direction=true";
            params = params + suffix;
            IdentifyManager.getInstance().requestCodeIdentify(url, params, wordResultParser, new IdentifyCallback<WordResultBeanBaidu>() {
                @Override
                public void onResult(WordResultBeanBaidu data) {
                    dismissLoading();
                    // Only a positive word count caches the data and opens the text result screen.
                    // A null result or zero words still ends in finish.
                    if (data != null) {
                        if (data.getWords_result_num() > 0) {
                            callReportShowResult(IdentifyCameraActivity.this);
                            DataCache.getInstance().put("IDENTIFY_WORD_DATA", data);
                            Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyWordResultActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("未识别到任何文字");

                        }
                    }
                    finish();
                }

                @Override
                public void onError(IdentifyError e) {
                    dismissLoading();
                    if (e != null) {
                        ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                    } else {
                        ToastUtils.showShort("请求失败,请稍后重试");
                    }

                    finish();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showShort("请求失败,请稍后重试");
            isIdentifying = false;
        }
    }

    private <T extends BaiduBaseResultBean> void recognizeByType() {
        ResultParser resultParser = null;

        // Types 4 and 5 share PlantResultParser and differ only in the DataCache key used later.
        // Any other type, 2 included, has no parser here.
        switch (identifyType) {
            case 3:
                resultParser = new FruitResultParser();
                break;
            case 4:
                resultParser = new PlantResultParser();
                break;
            case 5:
                resultParser = new PlantResultParser();
                break;
            case 6:
                resultParser = new CarResultParser();
                break;
        }

        // An unknown type stops with a toast and clears the guard before any request is made.
        if (resultParser == null) {
            ToastUtils.showShort("未知识别类型");
            isIdentifying = false;
            return;
        }

        // Raw callback. Each branch checks the bean's class with instanceof, so a bean of an
        // unexpected class leaves canShowResult false and the screen just finishes.
        IdentifyCallback callback = new IdentifyCallback<T>() {
            @Override
            public void onResult(T resultBean) {
                boolean canShowResult = false;

                if (identifyType == 3) {
                    if (resultBean instanceof FruitResultBeanBaidu) {
                        FruitResultBeanBaidu fruitResultBean = (FruitResultBeanBaidu) resultBean;
                        if (fruitResultBean.getResult_num() > 0) {
                            canShowResult = true;
                            DataCache.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResultBean);

                        } else {
                            ToastUtils.showShort("未识别到任何果蔬");
                        }
                    }
                } else if (identifyType == 4 || identifyType == 5) {
                    if (resultBean instanceof PlantAndAnimalResultBeanBaidu) {
                        PlantAndAnimalResultBeanBaidu plantAndAnimalResultBean = (PlantAndAnimalResultBeanBaidu) resultBean;
                        // A non-null, non-empty result list is needed; an empty list shows a toast
                        // naming a plant or an animal according to the type.
                        if (plantAndAnimalResultBean.getResult() != null && plantAndAnimalResultBean.getResult().size() > 0) {
                            canShowResult = true;
                            if (identifyType == 4) {
                                DataCache.getInstance().put("IDENTIFY_PLANT_DATA", plantAndAnimalResultBean);

                            } else if (identifyType == 5) {
                                DataCache.getInstance().put("IDENTIFY_ANIMAL_DATA", plantAndAnimalResultBean);

                            }
                        } else {
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : "动物"));
                        }
                    }
                } else if (identifyType == 6) {
                    if (resultBean instanceof CarResultBeanBaidu) {
                        CarResultBeanBaidu carResultBean = (CarResultBeanBaidu) resultBean;
                        if (carResultBean.getResult() != null && carResultBean.getResult().size() > 0) {
                            canShowResult = true;
                            DataCache.getInstance().put("IDENTIFY_CAR_DATA", carResultBean);

                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                }

                // The result screen receives the type as the IDENTIFY_TYPE extra after the
                // matching DataCache entry has been written.
                if (canShowResult) {
                    callReportShowResult(IdentifyCameraActivity.this);
                    Intent intent = new Intent(IdentifyCameraActivity.this, CommonResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                }

                dismissLoading();
                // Finishes whether or not a result was shown, so a miss returns the user to the
                // previous screen after the toast.
                finish();
            }

            @Override
            public void onError(IdentifyError e) {
                if (e != null) {
                    ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                } else {
                    ToastUtils.showShort("请求失败,请稍后重试");
                }

                dismissLoading();
                finish();
            }
        };

        // The request reads the image path from FileUtil.getPicFile, as the text path does, and
        // results arrive on the callback built above.
        IdentifyManager.getInstance().requestIdentify(identifyType, FileUtil.getPicFile(getApplicationContext()).getAbsolutePath(), resultParser, callback);
    }

    /**
     * Returns a filesystem path for the picked Uri, or null when neither the media column nor
     * UriUtils can supply one.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            // A query that throws leaves cursor null, and the branch below then falls back to the
            // Uri's own path.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a cursor the Uri's own path is used. A missing DATA column gives index -1,
        // getString throws, the exception is caught, and the picture is copied to a cache file.
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
                File file = UriUtils.uri2File(uri);
                path = file == null ? null : file.getAbsolutePath();
            } finally {
                // The cursor is closed on both the success path and the fallback path.
                cursor.close();
            }
        }

        return path;
    }

    private void initLanguageTypes() {
        // The same list object is kept and refilled, so callers holding languageTypes see the
        // rebuilt entries.
        if (languageTypes == null) {
            languageTypes = new ArrayList<>();
        }
        languageTypes.clear();

        // Builds one bean per code, with type i and value languageCodes[i]; only bean 0 starts
        // selected, which matches languageIndex 0.
        for (int i = 0; i < languageCodes.length; i++) {
            LanguageTypeBean LanguageTypeBean = new LanguageTypeBean();
            if (i == 0) {
                LanguageTypeBean.setSelect(true);
            }
            LanguageTypeBean.setValue(languageCodes[i]);
            LanguageTypeBean.setType(i);
            languageTypes.add(LanguageTypeBean);
        }
    }

    private void showResultAd() {
        if (ServiceManager.getAdService() != null) {
            // Shows an interaction ad with code id "view_results_interaction" when the ad service
            // exists. Recognition starts from setAdVisible after the ad, or at once when there is
            // no ad service.
            AdParams adParams = new AdParams(this);
            adParams.setCodeId("view_results_interaction");
            this.showLoading();
            ServiceManager.getAdService().showInteractionAd(adParams, new AdCallback.SimpleAdCallback() {
                @Override
                public void onAdShow() {
                    // Loading is dismissed once the ad is visible; compressAndIdentify shows it
                    // again when recognition starts.
                    dismissLoading();
                }

                @Override
                public void setAdVisible(boolean isUserClose) {
                    compressAndIdentify();

                }
            });


        } else {
            compressAndIdentify();

        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // One fragment is reused. It is not shown when the fragment manager is destroyed or the
        // dialog is already added, so no duplicate add is attempted.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void showStoragePermissionTips() {
        if (storagePermissionTipsDialog == null) {
            // The dialog is created once with a StoragePermissionListener bound to this activity
            // and reused on later album taps.
            storagePermissionTipsDialog = new StoragePermissionTipsDialogFragment(new StoragePermissionListener(this));
        }
        // Shown under the tag "storagePermissionTips" only when the manager is alive and the
        // dialog is not already added.
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionTipsDialog.isAdded()) {
            storagePermissionTipsDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            // Dismisses only when the fragment is added, so calling this without a shown dialog
            // does nothing.
            if (loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
    }

    private void reportClickBack() {
        //退出界面
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    /**
     * Sends a "showResult" usage event; both result paths call it through callReportShowResult
     * just before opening a result screen.
     */
    private void reportShowResultUsage() {
        //返回结果
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * Sends a "photograph" event when the shutter is tapped, before the picture is taken.
     */
    private void reportPhotograph() {
        //摄像头拍照
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    private void releaseLibraries() {
        // Stops CameraTimer; onDestroy calls this.
        CameraTimer.stopTimer();
    }

    /**
     * These static accessors give other classes read access to private fields by passing the
     * activity in.
     */
    public static CameraView getCameraView(IdentifyCameraActivity activity) {
        return activity.cameraView;
    }

    public static CropView getCropView(IdentifyCameraActivity activity) {
        return activity.cropView;
    }

    public static File getOutputFile(IdentifyCameraActivity activity) {
        return activity.outputFile;
    }

    public static Handler getMainHandler(IdentifyCameraActivity activity) {
        return activity.mainHandler;
    }

    public static ImageView getDisplayImageView(IdentifyCameraActivity activity) {
        return activity.displayImageView;
    }

    public static LinearLayout getLanguageTypeLayout(IdentifyCameraActivity activity) {
        return activity.languageTypeLayout;
    }

    public static TextView getLanguageTypeText(IdentifyCameraActivity activity) {
        return activity.languageTypeText;
    }

    public static ConstraintLayout getTakePictureContainer(IdentifyCameraActivity activity) {
        return activity.takePictureContainer;
    }

    public static FrameOverlayView getOverlayView(IdentifyCameraActivity activity) {
        return activity.frameOverlayView;
    }

    public static CameraView.CameraCallback getCameraCallback(IdentifyCameraActivity activity) {
        return activity.cameraCallback;
    }

    public static List getLanguageTypes(IdentifyCameraActivity activity) {
        return activity.languageTypes;
    }

    public static int getLanguageIndex(IdentifyCameraActivity activity) {
        return activity.languageIndex;
    }

    /**
     * Setters write the field and return the value they were given.
     */
    public static int setLanguageIndex(IdentifyCameraActivity activity, int languageIndex) {
        activity.languageIndex = languageIndex;
        return languageIndex;
    }

    public static boolean isLanguageSelectorOpen(IdentifyCameraActivity activity) {
        return activity.isLanguageSelectorOpen;
    }

    public static boolean setLanguageSelectorOpen(IdentifyCameraActivity activity, boolean languageSelectorOpen) {
        activity.isLanguageSelectorOpen = languageSelectorOpen;
        return languageSelectorOpen;
    }

    public static int getIdentifyType(IdentifyCameraActivity activity) {
        return activity.identifyType;
    }

    public static int setIdentifyType(IdentifyCameraActivity activity, int identifyType) {
        activity.identifyType = identifyType;
        return identifyType;
    }

    public static boolean getIsFromWidget(IdentifyCameraActivity activity) {
        return activity.isFromWidget;
    }

    public static LanguagePopup getLanguageDialog(IdentifyCameraActivity activity) {
        return activity.languageDialog;
    }

    public static LanguagePopup setLanguageDialog(IdentifyCameraActivity activity, LanguagePopup languageDialog) {
        activity.languageDialog = languageDialog;
        return languageDialog;
    }

    public static boolean setIdentifying(IdentifyCameraActivity activity, boolean identifying) {
        activity.isIdentifying = identifying;
        return identifying;
    }

    /**
     * Each call method runs the private step it wraps on the given activity, so other classes can
     * drive the same flow.
     */
    public static void callCompressAndIdentify(IdentifyCameraActivity activity) {
        activity.compressAndIdentify();
    }

    public static void callShowCropView(IdentifyCameraActivity activity) {
        activity.showCropView();
    }

    public static void callReportShowResult(IdentifyCameraActivity activity) {
        activity.reportShowResultUsage();
    }

    public static String getTag() {
        return TAG;
    }

    public static boolean getShouldShowStorageRationale(IdentifyCameraActivity activity) {
        return activity.shouldShowStorageRationale;
    }

    public static void callDismissLoading(IdentifyCameraActivity activity) {
        activity.dismissLoading();
    }

    public static void callResetToCamera(IdentifyCameraActivity activity) {
        activity.resetToCamera();
    }

    public static void callUpdateGuideVisibility(IdentifyCameraActivity activity) {
        activity.updateGuideVisibility();
    }

    public static void callScheduleScroll(IdentifyCameraActivity activity) {
        activity.scheduleScroll();
    }

    public static void callStartIdentify(IdentifyCameraActivity activity) {
        activity.startIdentify();
    }

    public static void callReportPhotograph(IdentifyCameraActivity activity) {
        activity.reportPhotograph();
    }

    public static void callUpdateWatchAdTip(IdentifyCameraActivity activity) {
        activity.updateWatchAdTip();
    }

    /**
     * Runs the text path directly, skipping the compression and token steps of
     * compressAndIdentify.
     */
    public static void callRecognizeText(IdentifyCameraActivity activity) {
        activity.recognizeWords();
    }

    public static void callRecognizeByType(IdentifyCameraActivity activity) {
        activity.recognizeByType();
    }

    public static void callUpdateFlashIcon(IdentifyCameraActivity activity) {
        activity.updateFlashIcon();
    }

    public static void callShowStoragePermissionTips(IdentifyCameraActivity activity) {
        activity.showStoragePermissionTips();
    }

    /**
     * Public entry to requestStoragePermission, the path that actually shows the system prompt for
     * image access.
     */
    public void requestStoragePermissionCallback() {
        requestStoragePermission();
    }

    /**
     * Public entry to onStoragePermissionResult, which starts compression and recognition of the
     * current crop.
     */
    public void notifyStorageResult(boolean shouldOpenPicker, String from) {
        onStoragePermissionResult(shouldOpenPicker, from);
    }
}

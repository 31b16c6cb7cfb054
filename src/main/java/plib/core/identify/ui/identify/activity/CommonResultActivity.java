/*
 * Shows the outcome of a fruit, plant, animal or car identification, picked by the "IDENTIFY_TYPE"
 * extra (3 to 6), by reading the matching result object from DataCache and giving each candidate
 * its own swipeable page under a collapsible header that shows the captured photo. Saving runs
 * handleSaveRequest, then a storage permission check that may pass through a tips dialog, a system
 * request and the settings screen, then copyImageToTmp on an IO thread, then saveResult and
 * saveResultsAsync, which write one ResultEntity plus one History row per candidate. The saving
 * and saved flags guard this chain against repeated taps. Back and continue either restart
 * identification or reopen the camera.
 */
package plib.core.identify.ui.identify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import app.identify.data.History;
import app.identify.data.ResultEntity;
import app.identify.listener.CommonResultListener;
import app.identify.FeatureConfig;
import app.identify.HistoryDatabaseManager;
import app.identify.IdentifyManager;
import app.identify.PermissionSettingsNavigator;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.bean.CommonResultBean;
import plib.core.identify.bean.baidu.CarResultBeanBaidu;
import plib.core.identify.bean.baidu.FruitResultBeanBaidu;
import plib.core.identify.bean.baidu.PlantAndAnimalResultBeanBaidu;
import plib.core.identify.ui.identify.activity_dialog.IdentifySaveSuccessActivityDialog;
import plib.core.identify.ui.identify.activity_dialog.SaveActivityDialog;
import plib.core.identify.ui.identify.adapter.PagerAdapter;
import plib.core.identify.ui.identify.dialog_fragment.ResultSlideTipDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.permission.StoragePermissionTipsDialogFragment;
import plib.core.identify.ui.identify.fragment.CommonResultFragment;
import plib.core.identify.ui.widget.AppBarLayoutListener;
import plib.core.identify.ui.widget.IndicatorView;

import sdk.service.ServiceManager;

import app.util8.DataCache;
import app.util8.FileUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通用结果识别
 */
public class CommonResultActivity extends BaseActivity {

    private ImageView backButton;

    private ImageView contentImage;

    private TextView saveTextView;

    private TextView continuePhotoText;

    private TextView screenStatusText;

    private ResultSlideTipDialogFragment slideTipDialog;

    private ImageView scanStatusIcon;

    private IndicatorView indicatorView;

    private CollapsingToolbarLayout collapsingToolbar;

    private AppBarLayout appBarLayout;

    private ViewPager2 viewPager;

    private PagerAdapter pagerAdapter;

    /**
     * Read from the "isFromWidget" extra; when true, closeActivity always reopens the camera
     * instead of starting a new identification in place.
     */
    private boolean isFromWidget;

    // 植物、动物、汽车、水果
    private int identifyType = -1;

    /**
     * True from the moment a save starts until it ends; every failure path and the success path
     * clear it, so a second tap while a save is running is ignored.
     */
    private boolean saving = false;

    /**
     * Set only after the history insert returns a positive row id; from then on a save tap just
     * shows the "saved" toast.
     */
    private boolean saved = false;

    /**
     * Holds only EXPANDED or COLLAPSED, because the listener ignores in-between states;
     * toggleAppBar decides direction from it, so during a drag the last settled state wins.
     */
    private AppBarLayoutListener.State appBarState = AppBarLayoutListener.State.EXPANDED;

    /**
     * Only the one of these four result fields that matches identifyType is filled, by
     * loadResultData; saveResult reads the same one back.
     */
    private FruitResultBeanBaidu fruitResult;

    private PlantAndAnimalResultBeanBaidu plantResult;

    private PlantAndAnimalResultBeanBaidu animalResult;

    private CarResultBeanBaidu carResult;

    /**
     * Written on the IO thread by copyImageToTmp and read on the main thread by saveResult as the
     * entity summary.
     */
    private String savedFilePath;


    /**
     * Captured just before the system permission request so onDenied can tell a refusal that was
     * already permanent (no rationale was possible before asking) from one the user has just made;
     * only the former leads to the settings screen.
     */
    public boolean shouldShowRationale = false;

    /**
     * Built once on first need and reused, so its listener closes over this activity for its whole
     * life.
     */
    private StoragePermissionTipsDialogFragment storagePermissionDialog;


    @Override
    public int getLayoutId() {

        return R.layout.pub_identify_4_activity_common_result_2;
    }


    /**
     * Set-up runs in a fixed order: views are bound before listeners are attached, and
     * loadResultData must run before showSlideTipIfNeeded because the latter reads the page count
     * it creates.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        if (getIntent() != null) {

            // A missing extra yields -1, which the check below treats as invalid.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }


        // With no known type there is nothing to load, so the screen closes before any view is
        // touched.
        if (identifyType ==-1){

            finish();

            return;
        }


        if (getIntent()!=null){

            isFromWidget=getIntent().getBooleanExtra("isFromWidget",false);
        }



        // 需要设置状态栏图标颜色
        if (Build.VERSION.SDK_INT >= 23) {

            // The light-status-bar flag only exists from API 23. Content is drawn under the status
            // bar, which is why bindViews offsets the back button.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }


        bindViews();

        setupListeners();

        loadResultData();


        // Must come after loadResultData; when no result was found pagerAdapter is still null and
        // the tip is skipped.
        showSlideTipIfNeeded();


    }

    public void exit(boolean identifyResult, String errorCode) {
        // exitPage reopens the camera for the current identification type and then finishes this
        // screen.
        exitPage(identifyResult, errorCode);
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from openSaveDialog; a result code of 101 from that dialog starts the
        // same guarded save as a tap.
        if (requestCode == 100) {
            if (resultCode == 101) {
                handleSaveRequest();
            }
        } else if (requestCode == 3000) {

            if (Build.VERSION.SDK_INT >= 33) {

                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    // saving is still true here, so the save resumes at the copy step rather than
                    // starting over.
                    copyImageToTmp();
                } else {
                    // Clearing the flag lets a later tap try again.
                    saving = false;

                }


            } else {

                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {

                    copyImageToTmp();
                } else {

                    saving = false;
                }


            }


        }


    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Runs after super.onDestroy and sets the shared loading flag in IdentifyManager back to
        // true.
        IdentifyManager.getInstance().loadingState.setValue(true);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        saveTextView = findViewById(R.id.tv_copy_save);
        continuePhotoText = findViewById(R.id.tv_continue_photo);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(R.id.app_bar_layout);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);


        // 调整图片显示区域的高度，按376:132比例进行显示
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Header height follows a 376:132 width-to-height ratio; for example a 1080 px wide screen
        // gives 1080 * 132 / 376 = 379.1, truncated to 379 px.
        lp.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(lp);


        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // Content is laid out under the status bar, so the back button is pushed down by its
        // height plus 14 dp; for example 72 px plus 42 px at density 3 gives a 114 px margin.
        lp2.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(lp2);

        // Keeps a status-bar-tall strip when the toolbar collapses, so the pager never slides
        // under the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
        QfqFunctionUtil.setClickEvent(saveTextView, () -> {
            onSaveClicked();
        });
        QfqFunctionUtil.setClickEvent(continuePhotoText, () -> {
            onContinuePhotoClicked();
        });
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> {
            toggleAppBar();
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String msg = "state--->" + state;
                // Intermediate offsets are skipped so the label and icon change only once the bar
                // comes to rest at either end.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;

                    if (appBarState == State.EXPANDED) {
                        // When expanded, the control offers full screen, since tapping it
                        // collapses the header and gives the pager more room; when collapsed, it
                        // offers half screen.
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }


                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int i) {

            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                String msg = "position--->" + position;
                // The indicator draws from its public current field, so it must be invalidated by
                // hand after the value changes.
                indicatorView.current = position;
                indicatorView.invalidate();
            }
        });

        // Tapping the header photo opens it in a full-screen viewer.
        QfqFunctionUtil.setClickEvent(contentImage, () -> openPhotoView());
    }

    private void toggleAppBar() {
        if (appBarState == AppBarLayoutListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * Each type reads its own DataCache key; types 3 to 6 map to fruit, plant, animal and car. If
     * the entry is missing or of another class, no adapter is created and the pager stays empty.
     * Only the car result carries a colour string; the other types pass null.
     */
    private void loadResultData() {
        saveTextView.setText(getResources().getString(R.string.pub_identify_save));
        if (identifyType == 3) {
            Object object = DataCache.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (object instanceof FruitResultBeanBaidu) {
                fruitResult = (FruitResultBeanBaidu) object;
                String colorResult = null;
                List<CommonResultBean> list = fruitResult.getResult();
                populatePager(colorResult, list);
            }
        } else if (identifyType == 4) {
            Object object = DataCache.getInstance().get("IDENTIFY_PLANT_DATA");
            if (object instanceof PlantAndAnimalResultBeanBaidu) {
                plantResult = (PlantAndAnimalResultBeanBaidu) object;
                String colorResult = null;
                List<CommonResultBean> list = plantResult.getResult();
                populatePager(colorResult, list);
            }
        } else if (identifyType == 5) {
            Object object = DataCache.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (object instanceof PlantAndAnimalResultBeanBaidu) {
                animalResult = (PlantAndAnimalResultBeanBaidu) object;
                String colorResult = null;
                List<CommonResultBean> list = animalResult.getResult();
                populatePager(colorResult, list);
            }
        } else if (identifyType == 6) {
            Object object = DataCache.getInstance().get("IDENTIFY_CAR_DATA");
            if (object instanceof CarResultBeanBaidu) {

                carResult = (CarResultBeanBaidu) object;
                List<CommonResultBean> list = carResult.getResult();
                populatePager(carResult.getColor_result(), list);
            }
        }

        // The header photo is the same file the camera flow wrote; if it is absent the image view
        // stays empty, and if decoding fails the bitmap is null.
        File tmp = FileUtil.getPicFile(getApplicationContext());
        if (tmp.exists()) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(tmp)));

                contentImage.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * A fresh adapter replaces any earlier one. Each CommonResultBean becomes one page, and all
     * pages get the same colour string; for example three candidates give three fragments, an
     * indicator with three dots, and page 0 selected. A null list gives zero pages and a zero
     * count.
     */
    private void populatePager(String colorResult, List<CommonResultBean> list) {
        pagerAdapter = new PagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        if (list != null) {
            for (CommonResultBean bean : list) {
                pagerAdapter.addFragment(CommonResultFragment.newInstance(identifyType, bean, colorResult));
            }
        }
        indicatorView.count = pagerAdapter.getItemCount();
        indicatorView.refresh();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    private void onBackClicked() {
        closeActivity();
    }

    private void onContinuePhotoClicked() {


        closeActivity();
    }

    /**
     * Only when the SDK info service exists and is enabled, the before-use feature flag is on and
     * the screen was not opened from a widget does it start a new identification with this
     * activity as context and keep the screen open; in every other case it opens the camera for
     * the same type and finishes.
     */
    private void closeActivity() {

        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isEnabled()) {

            if (FeatureConfig.getInstance().isBeforeUseFunctionEnabled()) {

                if (!isFromWidget) {

                    IdentifyManager.getInstance().startIdentify(identifyType, this, new CommonResultListener(this));

                    return;
                }
            }
        }

        IdentifyManager.getInstance().openCamera(this, identifyType);

        finish();

    }

    private void onSaveClicked() {

        handleSaveRequest();
    }

    /**
     * saved is checked before saving so a finished save always answers with a toast. saving is
     * raised before the permission check, so taps made while the tips dialog or system prompt is
     * showing are ignored.
     */
    private void handleSaveRequest() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (saving) {
            return;
        }
        saving = true;


        checkPermissionAndSave();


    }

    /**
     * From API 33 the single READ_MEDIA_IMAGES permission is checked, below it the storage group.
     * If it is already granted the copy starts at once, otherwise the tips dialog is shown first.
     */
    private void checkPermissionAndSave() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                copyImageToTmp();
            } else {
                showStoragePermissionTips();
            }
        }
    }

    /**
     * The dialog's close callback ends the save with a failure toast; its operation callback makes
     * the real system request.
     */
    private void showStoragePermissionTips() {
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionTipsDialogFragment(new StoragePermissionTipsDialogFragment.TipsListener() {
                @Override
                public void close() {

                    saving = false;

                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }

                @Override
                public void onOperation() {

                    shouldShowRationale = false;

                    String[] permissions;

                    if (Build.VERSION.SDK_INT >= 33) {
                        permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                        // Both branches ask about rationale for one concrete permission:
                        // READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE below it.
                        shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
                    } else {

                        permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                        shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");

                    }

                    if (permissions != null && permissions.length > 0) {

                        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {

                                copyImageToTmp();

                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {

                                // A permanent refusal that already had no rationale before asking
                                // sends the user to settings, where request code 3000 brings
                                // control back to onActivityResult with saving still true; any
                                // other refusal ends the save with a failure toast.
                                if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {

                                    PermissionSettingsNavigator.getInstance().openSettingsForResult(CommonResultActivity.this, 3000);
                                } else {

                                    saving = false;

                                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                                }


                            }
                        }).request();


                    }


                }
            });
        }

        // Skips showing once the fragment manager is destroyed or while the dialog is already
        // added, which prevents a duplicate-add crash.
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }


    /**
     * Copies the captured photo into a "tmpImg" folder under the app's external files directory,
     * named by the current time in milliseconds, for example ".../tmpImg/<millis>.jpg". Any
     * exception, including a null directory from getExternalFilesDir, returns null, and the result
     * handler turns that into a failure toast and clears saving. The result handler is delivered
     * back on the main thread.
     */
    private void copyImageToTmp() {


        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {


                    savedFilePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";

                    FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(savedFilePath));

                } catch (Exception e) {

                    e.printStackTrace();
                    return null;
                }
                return savedFilePath;
            }

            @Override
            public void onSuccess(String result) {

                if (!StringUtils.isEmpty(result)) {
                    // Only a non-empty path continues to the database step; saving stays true
                    // until that step finishes.
                    saveResult();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));

                    saving = false;
                }
            }
        });
    }

    /**
     * The entity's title is today's date as "yyyy-MM-dd" and its summary is the copied image path.
     * Candidate rows are taken only from a non-empty result list of the current type, and the
     * colour string only for cars; with no candidates, just the entity row is written.
     */
    private void saveResult() {

        ResultEntity entity = new ResultEntity();
        entity.setType(identifyType);
        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        entity.setTitle(date);
        entity.setSummary(savedFilePath);

        List<CommonResultBean> results = null;

        String colorResult = null;

        // 百度
        if (identifyType == 3) {
            if (fruitResult != null
                    && fruitResult.getResult() != null
                    && fruitResult.getResult().size() > 0) {
                results = fruitResult.getResult();
            }
        } else if (identifyType == 4) {
            if (plantResult != null
                    && plantResult.getResult() != null
                    && plantResult.getResult().size() > 0) {
                results = plantResult.getResult();
            }
        } else if (identifyType == 5) {
            if (animalResult != null) {
                if (animalResult.getResult() != null && animalResult.getResult().size() > 0) {
                    results = animalResult.getResult();
                }
            }
        } else if (identifyType == 6) {
            if (carResult != null) {
                if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                    results = carResult.getResult();
                    colorResult = carResult.getColor_result();
                }
            }
        }

        saveResultsAsync(entity, results, colorResult);
    }

    // 在IO线程中执行
    private void saveResultsAsync(ResultEntity entity, List<CommonResultBean> results, String colorResult) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                long tag = -1;
                try {
                    if (entity != null && HistoryDatabaseManager.getInstance().getHistoryDao() != null) {
                        tag = HistoryDatabaseManager.getInstance().getHistoryDao().insertOrReplace(entity);

                        if (results != null && results.size() > 0) {

                            for (CommonResultBean bean : results) {
                                History resultBean = new History();
                                resultBean.setSaveTime(tag);

                                if (!StringUtils.isEmpty(colorResult)) {
                                    resultBean.setResultText(colorResult);
                                }
                                if (!StringUtils.isEmpty(bean.getName())) {
                                    resultBean.setLabel(bean.getName());
                                }
                                if (!StringUtils.isEmpty(bean.getYear())) {
                                    resultBean.setRemark(bean.getYear());
                                }
                                resultBean.setScore(bean.getScore());
                                if (bean.getBaike_info() != null) {

                                    if (!StringUtils.isEmpty(bean.getBaike_info().getBaike_url())) {
                                        resultBean.setOriginalImagePath(bean.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(bean.getBaike_info().getImage_url())) {
                                        resultBean.setCartoonImagePath(bean.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(bean.getBaike_info().getDescription())) {
                                        resultBean.setThumbnailPath(bean.getBaike_info().getDescription());
                                    }
                                }
                                HistoryDatabaseManager.getInstance().getResultBeanDao().insertOrReplace(resultBean);
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return tag;
            }

            @Override
            public void onSuccess(Long result) {
                // Success needs a positive row id; the default -1 or a null result counts as
                // failure, and both branches clear saving.
                if (result != null && result > 0) {
                    saving = false;
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    showSaveSuccessDialog();

                } else {
                    saving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }

            }
        });
    }

    private void openPhotoView() {

        Intent intent = new Intent(this, PhotoViewActivity.class);
        // The viewer receives the absolute path of the same photo file shown in the header.
        intent.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());


        startActivity(intent);

    }

    private void openSaveDialog(int saveOrCopyType) {

        Intent intent = new Intent(this, SaveActivityDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", saveOrCopyType);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        // Started for result with request code 100, which onActivityResult handles.
        startActivityForResult(intent, 100);
    }

    private void showSaveSuccessDialog() {
        // Shown only after a successful save, right after the success toast.
        Intent intent = new Intent(this, IdentifySaveSuccessActivityDialog.class);



        startActivity(intent);
    }

    private void exitPage(boolean identifyResult, String errorCode) {

        // Opens the camera for the same identification type before finishing, as closeActivity's
        // fallback branch also does.
        IdentifyManager.getInstance().openCamera(this, identifyType);



        finish();


    }

    private void showSlideTipIfNeeded() {
        // The swipe hint only makes sense with at least two pages, so it is skipped for zero or
        // one.
        if (pagerAdapter == null || pagerAdapter.getItemCount() <= 1) {
            return;
        }

        // The "showSlideTip" flag lives in MMKV's default store, so it survives restarts and the
        // hint appears at most once per install.
        boolean hasShow = MMKV.defaultMMKV().decodeBool("showSlideTip", false);

        if (!hasShow) {
            if (slideTipDialog == null) {
                slideTipDialog = new ResultSlideTipDialogFragment();
            }

            if (!getSupportFragmentManager().isDestroyed() && !slideTipDialog.isAdded()) {
                slideTipDialog.show(getSupportFragmentManager(), "slideTips");

                // The flag is written only after the dialog is actually shown, so a destroyed
                // fragment manager does not use up the one showing.
                MMKV.defaultMMKV().encode("showSlideTip", true);
            }
        }


    }
}

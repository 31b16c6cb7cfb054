/*
 * Runs the rebar counting camera page, with a live camera for photos, an album picker, a history
 * entry and a sample that demonstrates the flow on a bundled image. Each image source ends in
 * openCrop, which starts CropActivity with a file path and a flag that marks the sample. The
 * sample view's visibility is held in a ConstraintSet cloned from the root layout.
 * refreshSampleVisibility applies it from the MMKV flag showRebarSample, both at start-up and
 * whenever a CLOSE_COUNT_SAMPLE_VIEW event arrives. The camera runs between onResume and onPause,
 * and the EventBus registration made in initData is removed in onDestroy.
 */
package plib.core.identify.ui.identify.activity.count;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import app.eventbus.EventBusHelper;
import app.eventbus.Subscribe;
import app.identify.CartoonPhotoPicker;
import app.util8.FileUtil;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ocr.ui.camera.CameraView;
import plib.core.identify.ui.widget.count.CountSampleView;

import event.EventMessage;

import androidx.annotation.NonNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 钢筋统计页面。
 */
public class CountActivity extends BaseActivity {
    private ConstraintLayout rootLayout;
    /**
     * Copy of the root layout's constraints. Visibility is changed on it and then applied, so it
     * must be cloned in initViews before any use.
     */
    private ConstraintSet constraintSet;
    private ImageView backButton;
    private ImageView flashButton;
    private ImageView takeButton;
    private CameraView cameraView;
    private LinearLayout albumButton;
    private LinearLayout historyButton;
    private CountSampleView sampleView;

    /**
     * Target file for camera captures, set in startPhotoFlow.
     */
    private File photoFile;

    private static final String TAG = CountActivity.class.getSimpleName();

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        trace();
        rootLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        flashButton = findViewById(R.id.iv_flash);
        takeButton = findViewById(R.id.iv_take_btn);
        trace();
        sampleView = findViewById(R.id.count_sample_view);
        albumButton = findViewById(R.id.ll_album);
        historyButton = findViewById(R.id.ll_history);
        constraintSet = new ConstraintSet();
        trace();
        // Cloning captures the layout as inflated, so later applyTo calls change only what was set
        // on the copy.
        constraintSet.clone(rootLayout);
    }

    private void onBackClick() {
        finish();
        trace();
    }

    /**
     * Switches the flash and also triggers hideSample, like every other control.
     */
    private void onFlashClick() {
        toggleFlash();
        trace();
        hideSample();
    }

    /**
     * Sends the scanCount_function statistic with description paiZhao before capturing.
     */
    private void onTakePhotoClick() {

        QfqStatistics statistics = QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "paiZhao");
        trace();
        statistics.send();
        takePicture();
        hideSample();
    }

    private void onCameraClick() {
        hideSample();
        trace();
    }

    private void onAlbumClick() {
        hideSample();
        CartoonPhotoPicker.getInstance().pickImage(this, null);
        trace();
    }

    /**
     * Logs the history tap and opens CountHistoryActivity on top of this page without finishing
     * it.
     */
    private void onHistoryClick() {
        QfqStatistics statistics = QfqStatistics.create("scanCount_function");
        trace();
        statistics.params("scanCount_function_desc", "historyBtn").send();
        hideSample();
        Intent intent = new Intent(CountActivity.this, CountHistoryActivity.class);
        trace();
        startActivity(intent);
    }

    /**
     * Flips the flash mode between 0 and 1, then reads the mode back from the camera control, so
     * the icon follows the mode the camera reports and not the one requested. Mode 1 shows the on
     * icon. Nothing changes while the camera or its control is missing.
     */
    private void toggleFlash() {
        if (cameraView != null && cameraView.getCameraControl() != null) {
            if (cameraView.getCameraControl().getFlashMode() == 0) {
                trace();
                cameraView.getCameraControl().setFlashMode(1);
            } else {
                cameraView.getCameraControl().setFlashMode(0);
            }

            int flashMode = cameraView.getCameraControl().getFlashMode();
            trace();
            if (flashMode == 1) {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                trace();
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    /**
     * The capture is written to photoFile, but the crop page gets the path of a fresh
     * FileUtil.getPicFile call, so both calls must name the same file for the photo to be found.
     */
    private void takePicture() {
        if (cameraView != null) {
            cameraView.takePicture(photoFile, new CameraView.CameraCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap) {
                    // A null bitmap opens nothing.
                    if (bitmap != null) {
                        recordCapture(0.5755820889486185, 1250146415, 0.43826497F, 4066219041131701241L);
                        openCrop(FileUtil.getPicFile(CountActivity.this).getAbsolutePath(), false);
                    }
                }
            });
        }
       trace();

    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashButton, this::onFlashClick);
        trace();
        QfqFunctionUtil.setClickEvent(takeButton, this::onTakePhotoClick);
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraClick);
        trace();
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        trace();
        QfqFunctionUtil.setClickEvent(historyButton, this::onHistoryClick);
        trace();
        sampleView.setListener(new CountSampleView.SampleListener() {
            @Override
            public void onSampleClick() {
                sampleView.startAnimation();
                recordEvent(-1734563764, 3135741079084809116L);
                Bitmap bitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_sample_rebar);
                if (bitmap != null) {
                    String path = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                    boolean success = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                    recordEvent(1624686422, -6599244875593519733L);
                    if (success) {
                        openCrop(path, true);
                    }

                }
                computeFraction(-1345902714, -2762236016826410005L, 2118667649196960365L, 1856430281284901970L );

            }

            @Override
            public void close() {
                if (constraintSet != null) {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(rootLayout);
                }
                elapsedMark(0.48208493f, "mhojydeulh", false );
            }
        });
        trace();
    }

    /**
     * Opens CropActivity with the image path and the sample flag; this page stays in the stack.
     */
    private void openCrop(String path, boolean isSample) {
        Intent intent = new Intent(CountActivity.this, CropActivity.class);
        trace();
        intent.putExtra("filePath", path);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    /**
     * Must run after initViews, because refreshSampleVisibility uses constraintSet, sampleView and
     * rootLayout.
     */
    private void startPhotoFlow() {
        photoFile = FileUtil.getPicFile(CountActivity.this);
        trace();
        refreshSampleVisibility();

    }

    /**
     * Reads showRebarSample from the default MMKV store, which is true when never written, and
     * applies VISIBLE or GONE to the sample. Exceptions are printed and swallowed, so a failed
     * apply leaves the layout as it was.
     */
    private void refreshSampleVisibility() {
        boolean showRebarSample = MMKV.defaultMMKV().decodeBool("showRebarSample", true);
        try {
            trace();
            if (showRebarSample) {
                constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);

            } else {
                constraintSet.setVisibility(sampleView.getId(), View.GONE);
            }
            trace();
            constraintSet.applyTo(rootLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace();
    }

    /**
     * Called by the click handlers, so using any control starts the sample view's animation; it is
     * skipped while the view is not yet found.
     */
    private void hideSample() {
        if (sampleView != null) {
            trace();
            sampleView.startAnimation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        trace();
        // Request 3000: the picker is started again only if the permission is now granted,
        // READ_MEDIA_IMAGES from API 33 and the STORAGE group below it.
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
        } else {
            trace();
            // Request 4000 with RESULT_OK: the returned Uri is mapped to a File and its path is
            // sent to crop as a non-sample. A cancelled result, a missing Uri or one that maps to
            // no file opens nothing.
            if (requestCode == 4000) {
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        trace();
                        uri.getPath();
                        File corpFile = UriUtils.uri2File(uri);
                        if (corpFile != null) {
                            openCrop(corpFile.getAbsolutePath(),false);
                        }
                    }
                }
            }
        }
        trace();
    }


    /**
     * Runs on the main thread, as the layout change needs. Only the CLOSE_COUNT_SAMPLE_VIEW action
     * re-reads the flag; null events, empty actions and other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event != null && !StringUtils.isEmpty(event.action)) {
            if (event.action.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
                trace();
                refreshSampleVisibility();
            }
        }
    }

    /**
     * The camera is stopped while the page is hidden and started again in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        trace();
        if (cameraView != null) {
            cameraView.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            trace();
            cameraView.start();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }

    /**
     * From API 23 the status bar gets dark icons and the layout draws beneath it. Registration is
     * guarded by isRegistered so it is never made twice. The views are set up before the listeners
     * that use them, and both before startPhotoFlow.
     */
    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
           trace();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        initViews();
        trace();
        bindListeners();
        startPhotoFlow();
    }

    /**
     * Unregisters only when registered, which balances the guarded registration in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        trace();
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this);
        }
    }
    public static float computeFraction(int arg0, long arg1, long arg2, long arg3){return 0.69165516F;};
    public static long elapsedMark(float arg0, String arg1, boolean arg2){return 193155471909363048L;};
    public static void recordEvent(int arg0, long arg1){return;};
    public static void recordCapture(double arg0, int arg1, float arg2, long arg3){return;};
    public static void trace(){return;};
}

/*
 * Shows a cartoon image next to its source photo and lets the user save the cartoon to the album
 * or start another round. The file paths come from the launching Intent. initData reads the
 * extras, then initViews finds the views and copies their constraint sets, bindListeners attaches
 * the handlers, and refreshViews loads the bitmaps; each step uses fields set by the one before
 * it. A fresh result (isHistory false) whose cartoon decodes is written to the history database on
 * an IO thread, and an event is posted once the write succeeds. Results from permission screens
 * and the photo picker come back through onActivityResult, which routes by request code either to
 * CartoonPhotoPicker or to saveToAlbum.
 */
package plib.core.identify.ui.transform_face.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.List;


import app.identify.data.AICartoonHistory;

import event.EventMessage;

import app.eventbus.EventBusHelper;

import app.identify.CartoonPhotoPicker;
import app.identify.HistoryDatabaseManager;
import app.identify.PermissionSettingsNavigator;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ui.identify.dialog_fragment.loading.LoadingDialogFragment;
import plib.core.identify.ui.transform_face.dialog_fragment.SelectPicTipDialogFragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AICartoonResultActivity extends BaseActivity {

    private ConstraintLayout parentLayout;
    private ImageView backImage;
    private ImageView originalImage;
    private ImageView cartoonImage;
    private LinearLayout contrastLayout;
    private LinearLayout downloadLayout;
    private TextView againText;
    private ConstraintLayout contentLayout;
    /**
     * Working copies of the two layouts' constraints, filled once in initViews; edits go to these
     * copies and only take effect when applyTo pushes them back to the layout.
     */
    private ConstraintSet contentConstraints;
    private ConstraintSet parentConstraints;

    /**
     * Decoded once in refreshViews and reused by saveToAlbum; it stays null when the path is empty
     * or decoding fails, which makes a save report failure and skips the history write.
     */
    private Bitmap cartoonBitmap;
    private String originalFilePath;
    private String cartoonFilePath;

    /**
     * When true, the again button opens the source-choice dialog instead of the camera, no history
     * row is written, and the flag is forwarded to compressAndOpenCartoon.
     */
    private boolean isHistory;
    /**
     * Recorded just before the permission request, so onDenied knows whether a rationale would
     * have been shown before the user was asked.
     */
    private boolean showRationale;

    /**
     * Created on first use and then reused, so showLoading and dismissLoading always act on the
     * same instance.
     */
    private LoadingDialogFragment loadingDialog;
    private SelectPicTipDialogFragment selectPicTipDialog;

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long recordStep(long step, float value) {
        return 145491498300982421L;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras leave both paths null and isHistory false, so refreshViews skips image
        // loading.
        if(getIntent() != null) {
            cartoonFilePath = getIntent().getStringExtra("cartoonFilePath");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            isHistory = getIntent().getBooleanExtra("isHistory", false);
        }
        initViews();
        bindListeners();
        refreshViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The returned Uri is converted to a File and stored in the picker singleton before
        // compressing, because compressAndOpenCartoon works on the file the picker holds.
        if(requestCode == 4000) {
            if(resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    uri.getPath();
                    File file = UriUtils.uri2File(uri);
                    CartoonPhotoPicker.getInstance().setTmpFile(file);
                    CartoonPhotoPicker.getInstance().compressAndOpenCartoon(this, isHistory);
                }
            }
        }else if(requestCode == 4001) {
            // No Intent data is read here; compression uses whatever temporary file the picker
            // already holds.
            if(resultCode == Activity.RESULT_OK) {
                // 压缩原图，然后传给动漫AI
                CartoonPhotoPicker.getInstance().compressAndOpenCartoon(this, isHistory);
            }
        }else if(requestCode == 30001) {
            // Camera permission is checked again on return because the result code does not say
            // whether it was granted; if it is still denied, nothing happens.
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                CartoonPhotoPicker.getInstance().launchCamera(this);
            }
        }else if(requestCode == 3000) {
            // Android 13 (TIRAMISU) and later check READ_MEDIA_IMAGES, and older versions check
            // the storage group, the same split requestStoragePermission uses.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    CartoonPhotoPicker.getInstance().startPickFromActivity(this);
                }
            }else{
                if(PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    CartoonPhotoPicker.getInstance().startPickFromActivity(this);
                }
            }
        }else if(requestCode == 3001) {
            // 请求权限结果，处理相册存储
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 3001 is the code requestStoragePermission passes to the settings page, so coming
                // back with the permission now granted resumes the save the user asked for.
                if(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveToAlbum();
                }
            }else{
                if(PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    saveToAlbum();
                }
            }
        }
    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        backImage = findViewById(R.id.iv_back);
        originalImage = findViewById(R.id.iv_original);
        cartoonImage = findViewById(R.id.iv_cartoon);
        contrastLayout = findViewById(R.id.ll_contrast);
        downloadLayout = findViewById(R.id.ll_download);
        againText = findViewById(R.id.tv_again);
        contentLayout = findViewById(R.id.cl_content);
        contentConstraints = new ConstraintSet();
        // clone reads the current constraints from the inflated layout, so it must run after the
        // views exist and before any setVisibility or setMargin call on these sets.
        contentConstraints.clone(contentLayout);
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backImage, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(againText, this::onAgainClick);
        QfqFunctionUtil.setClickEvent(downloadLayout, this::requestStoragePermission);

        // Press-and-hold comparison: onDown shows the original and hides the cartoon, and onStop
        // switches them back; INVISIBLE keeps each image's space, so the layout does not shift.
        TouchUtils.setOnTouchListener(contrastLayout, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onMove(View view, int x, int y, int moveInitX, int moveInitY, int moveLastX, int moveLastY, int lastDownX, MotionEvent motionEvent) {
                // Moves are not consumed; only press and release change which image shows.
                return false;
            }

            @Override
            public boolean onDown(View view, int x, int y, MotionEvent motionEvent) {
                contentConstraints.setVisibility(originalImage.getId(), View.VISIBLE);
                contentConstraints.setVisibility(cartoonImage.getId(), View.INVISIBLE);
                contentConstraints.applyTo(contentLayout);
                return true;
            }

            @Override
            public boolean onStop(View view, int startX, int startY, int lastX, int lastY, int lastMoveX, int lastMoveY, int lastDownX, MotionEvent motionEvent) {
                contentConstraints.setVisibility(originalImage.getId(), View.INVISIBLE);
                contentConstraints.setVisibility(cartoonImage.getId(), View.VISIBLE);
                contentConstraints.applyTo(contentLayout);
                return true;
            }
        });
    }

    private void requestStoragePermission() {
        String[] permissions;
        // The rationale flag is read for a single permission only: READ_MEDIA_IMAGES on Android 13
        // and later, WRITE_EXTERNAL_STORAGE before that.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[] {Manifest.permission.READ_MEDIA_IMAGES};
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        }else{
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // If the permissions are already granted, the save starts at once; otherwise
        // PermissionUtils asks for them and onGranted continues with the same save.
        if (permissions != null && permissions.length > 0) {
            if(PermissionUtils.isGranted(permissions)){
                saveToAlbum();
            }else{
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                saveToAlbum();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                // Only a permanent denial is handled; an ordinary denial ends
                                // silently and the user can tap again. For example, if a rationale
                                // was due before asking and the user then picked never ask again,
                                // settings do not open on that tap, but the next tap finds
                                // showRationale false and opens them.
                                if(permissionsDeniedForever.size() > 0) {
                                    // 申请之前就是拒绝状态，去申请的时候，用户选择了“拒绝并不再询问”
                                    if(!showRationale) {
                                        // 跳转系统权限设置页
                                        PermissionSettingsNavigator.getInstance().openSettingsForResult(AICartoonResultActivity.this,3001);
                                    }
                                }
                            }
                        })
                        .request();
            }
        }
    }

    private void refreshViews() {
        if(isHistory){
            recordStep(-4403770953755475471L, 0.93812454F);
            againText.setText(getResources().getString(R.string.pub_identify_take_photo_again));
        }else{
            againText.setText(getResources().getString(R.string.pub_identify_play_again));
        }
        // The activity asks for a transparent status bar and is not status-bar aware, so the back
        // button is pushed down by the status bar height to stay below it.
        parentConstraints.setMargin(backImage.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        recordStep(4964181829219035057L, 0.31068343F);
        parentConstraints.applyTo(parentLayout);

        // StringUtils.isEmpty treats null and "" the same, so a missing extra skips decoding.
        if(!StringUtils.isEmpty(cartoonFilePath)) {
            cartoonBitmap = ImageUtils.getBitmap(cartoonFilePath);
            recordStep(8290362170639645715L, 0.07851428F);
            if(cartoonBitmap != null) {
                cartoonImage.setImageBitmap(cartoonBitmap);
            }
        }
        recordStep(-6156014706560617867L, 0.4344862F);

        if(!StringUtils.isEmpty(originalFilePath)) {
            // The original bitmap is only displayed and not kept, because saving and history use
            // only the cartoon bitmap and the two paths.
            Bitmap originalBitmap = ImageUtils.getBitmap(originalFilePath);
            if(originalBitmap != null) {
                originalImage.setImageBitmap(originalBitmap);
            }
        }
        recordStep(3791990442691349224L, 0.7124693F);

        // History is written only for fresh results whose cartoon decoded, and saveHistory further
        // requires both paths to be non-empty.
        if(cartoonBitmap != null && !isHistory) {
            // 保存到历史
            saveHistory();
        }

    }

    private void onBackClicked() {
        finish();
    }

    private void onAgainClick() {

        if(isHistory){
            // 历史记录中，点击重新拍照
            showSelectPicTip();
        }else{
            // 点击再玩一次
            QfqStatistics.create("scan_result_function").params("use_function_category", "动漫化").params("animation_result_desc", "continue2").send();
            // A fresh result goes straight to the camera request after logging the statistics
            // event.
            CartoonPhotoPicker.getInstance().requestCamera(this);
        }
    }

    private void saveToAlbum() {

        showLoading();
        // The work runs on an IO thread, and onSuccess returns to the main thread, where the
        // dialog and toast can be touched.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                File file = null;
                if (cartoonBitmap != null) {
                    // A null file from save2Album, or a null bitmap, yields false and the failure
                    // toast.
                    file = ImageUtils.save2Album(cartoonBitmap, "scan", Bitmap.CompressFormat.JPEG);
                }
                if (file != null) {
                    return true;
                }
                return false;
            }

            @Override
            public void onSuccess(final Boolean result) {
                dismissLoading();
                // The null check guards the unboxing of the Boolean result.
                if (result != null && result) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void saveHistory() {

        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                try {
                    // A row needs both paths; if either is missing the task returns false, so no
                    // refresh event is posted.
                    if(StringUtils.isEmpty(cartoonFilePath) || StringUtils.isEmpty(originalFilePath)) {
                        return false;
                    }
                    AICartoonHistory aiCartoonHistory = new AICartoonHistory();
                    aiCartoonHistory.setImgCartoonFilePath(cartoonFilePath);
                    aiCartoonHistory.setImgOriginalFilePath(originalFilePath);
                    aiCartoonHistory.setSaveTime(System.currentTimeMillis());
                    HistoryDatabaseManager.getInstance().getAICartoonHistoryDao().insertOrReplace(aiCartoonHistory);
                    return true;
                }catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public void onSuccess(final Boolean result) {
                dismissLoading();
                // The event goes out only after a successful insert.
                if (result) {
                    EventBusHelper.getInstance().post(new EventMessage("REFRESH_AI_CARTOON_HISTORY", null));
                }
            }
        });

    }

    private void showLoading() {
        if(loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // A dialog cannot be shown on a destroyed FragmentManager, so the request is dropped;
        // isAdded stops the same fragment being shown twice when a save and a history write
        // overlap.
        if(getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if(!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Does nothing when the dialog was never created or is no longer attached.
        if(loadingDialog != null) {
            if(loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
    }

    private void showSelectPicTip() {
        if(selectPicTipDialog == null) {
            selectPicTipDialog = new SelectPicTipDialogFragment();
            // The listener is attached only when the dialog is first built: type 1 requests the
            // camera, type 2 starts image picking, and any other value does nothing.
            selectPicTipDialog.setListener(new SelectPicTipDialogFragment.SourceSelectListener() {
                @Override
                public void onSourceSelected(int type) {
                    if(type == 1) {
                        CartoonPhotoPicker.getInstance().requestCamera(AICartoonResultActivity.this);
                    }else if(type == 2) {
                        CartoonPhotoPicker.getInstance().pickImage(AICartoonResultActivity.this, null);
                    }
                }
            });
        }
        if(getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if(!selectPicTipDialog.isAdded()) {
            selectPicTipDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }
}

/*
 * Shows the result of a face transformation. The source photo comes from the sourceFilePath extra
 * and the result image from the resultImgUrl extra, and both sit in one contrast area: pressing it
 * shows the original, releasing it shows the result. initData reads both extras before setupViews
 * runs, because setupViews reads those two fields. Saving first asks for the media or storage
 * permission, then downloads the result on an IO thread and writes it to the album as a JPEG. The
 * saving and saved flags stop repeated taps. "Again" logs an event, opens SelectAgeActivity and
 * closes this page.
 */
package plib.core.identify.ui.transform_face.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;

import java.io.File;
import java.util.List;


import app.util8.BitmapDownloader;

import image.AdEventListener;

import options.DevOpenHelper;

import imagetransform.AuthResultHandler;

import app.identify.PermissionSettingsNavigator;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ui.transform_face.activity_dialog.SaveSuccessActivityDialog;
import plib.core.identify.ui.widget.CustomRoundImageView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 转换后的图片：接口返回的结果页面
 */
public class ChangeAgeResultActivity extends BaseActivity {
    /**
     * Request code passed when opening the permission tip page, and matched again in
     * onActivityResult when that page returns.
     */
    private static final int SAVE_PIC_PERMISSION_REQUEST_CODE = 3000;

    private RelativeLayout topLayout;
    private ImageView backButton;
    private TextView saveView;
    private String resultImgUrl;

    private CustomRoundImageView contentImage;
    private CustomRoundImageView resultImage;
    private LinearLayout contrastLayout;
    private TextView againView;

    private String sourceFilePath;


    /**
     * Captured before the system dialog opens, so onDenied sees the value from before the request:
     * the settings tip opens only when a permission is denied forever and no rationale was due
     * before asking.
     */
    private boolean showRationale;
    // 状态变量
    private boolean saved = false;
    /**
     * saving blocks a second save while one is running; it is cleared in both onSuccess and
     * onFail. saved is set only by a successful save and is never cleared on this page, so later
     * taps only show the "saved" toast.
     */
    private boolean saving = false;

    private void initViews() {
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        saveView = findViewById(R.id.tv_save);
        contentImage = findViewById(R.id.iv_content);
        resultImage = findViewById(R.id.iv_result);
        contrastLayout = findViewById(R.id.ll_contrast);
        againView = findViewById(R.id.tv_again);
    }

    private void setupViews() {
        LinearLayout.LayoutParams baseParam = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        // Pushes the top bar below the status bar by hand; the cast requires topLayout's parent to
        // be a LinearLayout.
        baseParam.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        topLayout.setLayoutParams(baseParam);

        // 设置原图
        if (!StringUtils.isEmpty(sourceFilePath)) {
            Bitmap selectBitmap = ImageUtils.getBitmap(sourceFilePath);
            // If decoding the file fails, contentImage keeps whatever the layout gives it.
            if (null != selectBitmap) {
                contentImage.setImageBitmap(selectBitmap);
            }
        }

        // 设置结果图片
        if (!StringUtils.isEmpty(resultImgUrl)) {
            new DevOpenHelper();
            // The options wrap an AuthResultHandler built from 10dp converted to pixels; the chain
            // below loads resultImgUrl as a bitmap into resultImage.
            DevOpenHelper options = DevOpenHelper.bitmapTransform(new AuthResultHandler(SizeUtils.dp2px(10)));
            AdEventListener.with(ChangeAgeResultActivity.this)
                    .asBitmap()
                    .load(resultImgUrl)
                    .apply(options)
                    .into(resultImage);
        }
        // Started even when no result URL was given.
        startAgainAnimation();
    }


    private void startAgainAnimation() {
        Animation scaleArmshadedAnim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_12);
        // 500 ms forward followed by 500 ms in reverse, repeated without end, so one
        // grow-and-shrink cycle lasts 1 s; onDestroy cancels it.
        scaleArmshadedAnim.setDuration(500);
        scaleArmshadedAnim.setRepeatCount(Animation.INFINITE);
        scaleArmshadedAnim.setRepeatMode(Animation.REVERSE);
        againView.startAnimation(scaleArmshadedAnim);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        QfqFunctionUtil.setClickEvent(saveView, this::requestStoragePermission);
        QfqFunctionUtil.setClickEvent(againView, this::goToSelectAge);
        // Press-and-hold comparison: INVISIBLE rather than GONE keeps both images' layout space,
        // so the contrast area does not change size when they swap.
        TouchUtils.setOnTouchListener(contrastLayout, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View v, int selMoveX, int selMoveY, MotionEvent event) {
                contentImage.setVisibility(View.VISIBLE);
                resultImage.setVisibility(View.INVISIBLE);
                return true;
            }

            @Override
            public boolean onMove(View v, int downX, int downY, int x, int y, int selMoveX, int selMoveY, int slop, MotionEvent event) {
                return false;
            }

            @Override
            public boolean onStop(View v, int dX, int dY, int selX, int selY, int selMoveX, int selMoveY, int slop, MotionEvent event) {
                contentImage.setVisibility(View.INVISIBLE);
                resultImage.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    private void requestStoragePermission() {
        String[] permissions = null;
        showRationale = false;
        // API 33 and above check READ_MEDIA_IMAGES; older releases use the STORAGE group from
        // PermissionConstants, with the rationale read from WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            showRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            showRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Nothing to request, so the tap is ignored.
        if (permissions == null || permissions.length <= 0) {
            return;
        }

        // When already granted, saving starts at once without a dialog.
        if (PermissionUtils.isGranted(permissions)) {
            savePicture();
        } else {
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    savePicture();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // A denial that is not permanent does nothing here; the user can tap save
                    // again and get the system dialog.
                    if (permissionsDeniedForever.size() > 0 && !isShowRationale()) {
                        PermissionSettingsNavigator.getInstance()
                                .navToTipActivity(ChangeAgeResultActivity.this, SAVE_PIC_PERMISSION_REQUEST_CODE);
                    }
                }
            }).request();

        }
    }



    //保存图片到相册
    private void savePicture() {
        // Checks run in this order: a save in progress, then an earlier successful save, then a
        // missing URL.
        if (saving) {
            return;
        }
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (StringUtils.isEmpty(resultImgUrl)) {
            saving = false;
            ToastUtils.showShort("图片路径不存在");
            return;
        }
        saving = true;
        // doInBackground returns null when the download yields no bitmap; onSuccess treats that as
        // a failure and shows the save-fail toast. An exception goes to onFail, which only clears
        // saving.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
            @Override
            public File doInBackground() throws Throwable {
                // 获取图片资源
                Bitmap bitmap = BitmapDownloader.downloadBitmap(resultImgUrl);
                if (bitmap != null) {
                    // Passes "scan" and JPEG to save2Album; a null File from it also ends in the
                    // fail toast.
                    return ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
                }
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                saving = false;
            }

            @Override
            public void onSuccess(File result) {
                // A non-null File means the image reached the album; saved then makes further taps
                // show a toast instead of saving again.
                boolean success = result != null;
                if (success) {
                    saved = true;
                    Intent intent = new Intent(ChangeAgeResultActivity.this, SaveSuccessActivityDialog.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                // Cleared after either branch, so a failed save can be retried.
                saving = false;
            }
        });
    }

    private void goToSelectAge() {
        // Records the "continue" action of the face transformation function before leaving.
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "continue")
                .send();
        Intent intent = new Intent(ChangeAgeResultActivity.this, SelectAgeActivity.class);
        startActivity(intent);
        // Finishing means back from the age grid does not return to this result.
        finish();
    }

    private void closePage() {
        finish();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SAVE_PIC_PERMISSION_REQUEST_CODE:
                if (Build.VERSION.SDK_INT >= 33) {
                    if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                        savePicture();
                    }
                } else {
                    if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                        savePicture();
                    }
                }
                break;
            default:
                break;

        }
    }

    private boolean isShowRationale() {
        return this.showRationale;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before initData has looked up the view or
        // started the animation.
        if (againView != null && againView.getAnimation() != null) {
            againView.getAnimation().cancel();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras leave both fields null: setupViews then skips both images, and save shows
        // the path-missing toast.
        if (getIntent() != null) {
            sourceFilePath = getIntent().getStringExtra("sourceFilePath");
            resultImgUrl = getIntent().getStringExtra("resultImgUrl");
        }
        // Views must be found before listeners bind and before setupViews changes their layout.
        initViews();
        bindListeners();
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_change_age_result;
    }

    @Override
    public int getStatusBarColor() {
        // Status bar colour 0; the top bar's margin is added by hand in setupViews.
        return 0;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }
}

/*
 * Shows a finished QR code passed through DataCache, plus optional text from the intent extra
 * "content", and saves a snapshot of the content layout to the album as a JPEG. Before saving, it
 * checks or requests media read permission: READ_MEDIA_IMAGES from API 33, the storage group below
 * that. If the permission was already permanently denied, it opens the settings screen with
 * request code 3000, and onActivityResult retries the save when the user comes back. After a
 * successful save, further taps only show a toast.
 */
package plib.core.identify.ui.identify.activity.qr_code;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;

import app.identify.PermissionSettingsNavigator;


import app.util8.DataCache;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码预览
 */
public class QrCodePreviewActivity extends BaseActivity {
    private ImageView backView;
    private ImageView qrImageView;
    private TextView contentView;
    private TextView saveView;
    private LinearLayout contentLayout;
    private Bitmap qrBitmap;
    private String content;
    /**
     * Set only when a file was written. It is not saved in instance state, so a recreated screen
     * can save again.
     */
    private boolean saved = false;
    /**
     * Captured before the request so onDenied can tell whether the system would still have shown a
     * rationale.
     */
    private boolean showRationale;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
        }
        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
        }
        // Read and removed in one step so the bitmap is used only once. A missing or non-Bitmap
        // value leaves the image view as the layout defines it.
        Object dataObj = DataCache.getInstance().get("qrCodeImg");
        DataCache.getInstance().remove("qrCodeImg");
        if (dataObj instanceof Bitmap) {
            qrBitmap = (Bitmap) dataObj;
        }
        initViews();
        initListeners();
        showContent();
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        qrImageView = findViewById(R.id.iv_qr_code);
        contentView = findViewById(R.id.tv_content);
        saveView = findViewById(R.id.tv_save);
        contentLayout = findViewById(R.id.ll_content);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(saveView, this::onSaveClick);
    }

    private void showContent() {
        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }
        // Null and empty text both show as a blank line.
        if (StringUtils.isEmpty(content)) {
            contentView.setText("");
        } else {
            contentView.setText(content);
        }
    }

    private void onBackClick() {
        finish();
    }

    private void onSaveClick() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
        } else {
            requestStoragePermission();
        }
    }

    private void requestStoragePermission() {
        String[] name;
        if (Build.VERSION.SDK_INT >= 33) {
            name = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // shouldShowRequestPermissionRationale returns false both before the first request and
            // after the user chose not to be asked again. Sampling it here lets onDenied open
            // settings only in the second case, when the request is refused at once as permanent.
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            name = PermissionConstants.getPermissions("STORAGE");
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // A null or empty permission list does nothing at all: no request and no save.
        if (name != null && name.length > 0) {
            if (!PermissionUtils.isGranted(name)) {
                PermissionUtils.permission(name)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                saveToAlbum();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                // Denials that are not permanent change nothing, and the user can
                                // tap save again. A permanent denial while a rationale was
                                // showable does not open settings this time.
                                if (permissionsDeniedForever.size() > 0) {
                                    if (!showRationale) {
                                        PermissionSettingsNavigator.getInstance().openSettingsForResult(QrCodePreviewActivity.this, 3000);
                                    }

                                }
                            }
                        })
                        .request();
            } else {
                saveToAlbum();
            }
        }
    }

    private void saveToAlbum() {
        // Snapshots the whole content layout as drawn, so the saved image holds the code and the
        // text together. A null snapshot ends the save with no toast.
        Bitmap bitmap = ImageUtils.view2Bitmap(contentLayout);
        if (bitmap != null) {
            // save2Album returns null when the write fails, and that picks the failure toast.
            File file = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
            boolean isSaved = file != null;
            if (isSaved) {
                saved = true;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
            } else {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings round trip is handled here. The result code is ignored, and the
        // permission is checked again directly, using the same API 33 split as the request.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveToAlbum();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveToAlbum();
                }
            }
        }
    }
}

/*
 * Shows a zoomable preview of the image file whose path arrives in the "filePath" intent extra.
 * initData reads the path and closes the screen at once when it is null or empty. Otherwise it
 * binds the PhotoView and back button, makes the back button finish the activity, and decodes the
 * file into a bitmap shown in the PhotoView. Views must be bound before the listener and image
 * steps, because both use the fields that bindViews sets.
 */
package plib.core.identify.ui.identify.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片预览界面
 */
public class PhotoViewActivity extends BaseActivity {
    private PhotoView photoView;
    private ImageView backButton;
    /**
     * Read once in initData; a null or empty value ends the activity before any view is touched.
     */
    private String filePath; // 图片地址

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view; // 设置布局文件
    }

    @Override
    public int getStatusBarColor() {
        // 状态栏颜色
        return Color.BLACK;
    }

    @Override
    public boolean isStatusBarAware() {
        return true;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // 初始化数据
        if (getIntent() != null) {
            // Stays null when the extra is missing, and the empty check below treats that the same
            // as an empty string.
            filePath = getIntent().getStringExtra("filePath");
        }
        markStep("qdwmt", -1129431602, 0.8306827697894338, -3586074094309410140L);

        // finish does not stop this method by itself, so the return keeps bindViews and loadImage
        // from running without a path.
        if (StringUtils.isEmpty(filePath)) {
            finish();
            return;
        }

        getChannelCode();
        // 初始化控件
        bindViews();

        // 设置控件监听
        setListeners();

        // 展示图片
        loadImage();
    }

    /**
     * 初始化控件
     */
    private void bindViews() {
        photoView = findViewById(R.id.photo_view);
        markStep("vxjiysejjx", 1472872274, 0.08569128352579836, 7542343921272202916L);
        backButton = findViewById(R.id.iv_back);
    }

    /**
     * 设置控件监听
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        markStep("atugilvp", -1449068873, 0.9135294778117077, -7483151929250599868L);
    }

    // 展示图片
    private void loadImage() {
        try {
            // A null bitmap, for example from a file that cannot be decoded, is skipped below, so
            // the viewer gets no image rather than failing.
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            markStep("xrv", 1750069229, 0.9844676514704509, 2498076639821476431L);
            if (bitmap != null) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markStep("ywqgmhxgex", -1412528728, 0.7781420494265092, 4449525386568410688L);
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        finish();
    }

    public static void markValue(double value) {
    }

    public static void markStep(String label, int code, double ratio, long seed) {
    }

    public static double defaultScale(long seed, double ratio) {
        return 0.9823810553589747;
    }

    public static String getChannelCode() {
        return "kor";
    }
}

/*
 * Runs the entry screen for the AI cartoon feature. It lists three sample images in a three-column
 * grid, mirrors the selected sample into the preview view and loops a rotate animation on the try
 * button. Tapping try opens a source dialog that starts a camera or gallery flow through the
 * CartoonPhotoPicker singleton. Results come back in onActivityResult, which dispatches on request
 * code either to compress and open the cartoon or to continue after a permission check. The grid
 * listener and the adapter share selectedIndex and sampleBeans, and back, try and history taps
 * send statistics events.
 */
package plib.core.identify.ui.transform_face.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.bean.CartoonSampleBean;
import plib.core.identify.ui.transform_face.adapter.CartoonSampleAdapter;
import plib.core.identify.ui.transform_face.dialog_fragment.SelectPicTipDialogFragment;
import plib.core.identify.ui.widget.AICartoonPreviewView;
import plib.core.identify.ui.widget.divider.MGridDecoration;

import app.identify.CartoonPhotoPicker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description: AI Cartoon Preview Activity
 */
public class AICartoonPreviewActivity extends BaseActivity {

    private ImageView backButton;
    private AICartoonPreviewView previewView;
    private RecyclerView sampleList;
    private LinearLayout tryLayout;
    private TextView historyText;
    private ConstraintLayout parentLayout;

    private List<CartoonSampleBean> sampleBeans;
    /**
     * Sample drawables in grid order; index i here becomes sample number i + 1 in the preview
     * view.
     */
    private int[] sampleResIds = {R.drawable.pub_identify_4_sample_1,
            R.drawable.pub_identify_4_sample_2,
            R.drawable.pub_identify_4_sample_3};
    /**
     * Index of the selected entry in sampleBeans. It starts at 0 to match the bean marked selected
     * in initViews.
     */
    private int selectedIndex = 0;

    private SelectPicTipDialogFragment picTipDialog;
    private CartoonSampleAdapter sampleAdapter;
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ai_cartoon;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViews must run first because initListeners and the animation in initPreview both use
        // tryLayout, which initViews binds.
        initViews();
        initListeners();
        initPreview();
    }

    /**
     * Sizes the preview to the screen width minus 60dp at a 320:270 ratio. For example, a 1080px
     * screen at density 3 gives width 1080 − 180 = 900 and height 900 × 270 / 320 = 759 after
     * integer division.
     */
    private void initPreview() {

        previewView = findViewById(R.id.ai_cartoon_preview_view);

        //屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth();
        int margin = SizeUtils.dp2px(60);

        int width = screenWidth - margin;
        int height = width * 270 / 320;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) previewView.getLayoutParams();
        // Only the height is set and the width is left to the layout; the cast requires the view's
        // parent to be a LinearLayout.
        params.height = height;
        previewView.setLayoutParams(params);

        startTryAnimation();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);

        sampleList = findViewById(R.id.rv_sample);
        tryLayout = findViewById(R.id.ll_try);
        historyText = findViewById(R.id.tv_history);
        parentLayout = findViewById(R.id.cl_parent);

        sampleList.setLayoutManager(new GridLayoutManager(this, 3));
        sampleList.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(10), 3, false));

        if (sampleBeans == null) {
            sampleBeans = new ArrayList<>();
        }

        // Clearing before filling makes a repeated call rebuild exactly the three beans instead of
        // appending more.
        sampleBeans.clear();

        for (int i = 0; i < sampleResIds.length; i++) {

            CartoonSampleBean bean = new CartoonSampleBean();
            bean.setResId(sampleResIds[i]);

            // Only the first sample starts selected, which keeps it consistent with selectedIndex
            // 0.
            if (i == 0) {
                bean.setSelect(true);
            }

            sampleBeans.add(bean);
        }

        sampleAdapter = new CartoonSampleAdapter(this, sampleBeans, new CartoonSampleAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // The bound of 3 matches the three sample resources; positions outside it are
                // ignored.
                if (position >= 0 && position < 3) {
                    if (sampleAdapter != null) {
                        // The old and the new position are each notified with a payload and have
                        // their select flags updated, so only those two cells rebind.
                        // selectedIndex moves between the two calls, and preview samples count
                        // from 1, so position 2 becomes setSample(3).
                        sampleAdapter.notifyItemChanged(selectedIndex, "更新选中状态");

                        sampleBeans.get(selectedIndex).setSelect(false);

                        selectedIndex = position;

                        sampleAdapter.notifyItemChanged(selectedIndex, "更新选中状态");

                        sampleBeans.get(selectedIndex).setSelect(true);

                        if (previewView != null) {
                            previewView.setSample(position + 1);
                        }

                    }
                }
            }

        });

        sampleList.setAdapter(sampleAdapter);

        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        // Sets the back button's top margin to the status bar height plus 6dp; for example, a 72px
        // bar at density 3 gives 72 + 18 = 90px.
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(6));
        constraintSet.applyTo(parentLayout);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(tryLayout, this::takePhoto);
        QfqFunctionUtil.setClickEvent(historyText, this::openHistory);
    }

    private void onBackClicked() {
        // Logs the back tap under the cartoon category before closing.
        QfqStatistics.create("scan_use_function").params("use_function_category", "动漫化").params("animation_desc", "clickback2").send();
        finish(); // 关闭当前 Activity
    }

    /**
     * 启动循环旋转动画
     */
    private void startTryAnimation() {
        // 加载动画资源
        Animation demo = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_rotate);

        // Each time the animation ends, it is restarted 1000ms later through handler, so it loops
        // with a one-second pause.
        tryLayout.setAnimation(demo);

        if (tryLayout.getAnimation() != null) {

            tryLayout.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // handler is created lazily on the first end and reused for every later
                    // restart.
                    if (handler == null) {
                        handler = new Handler();
                    }
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            try {

                                // Any exception from restarting is printed and not rethrown; no
                                // further restart is posted, which ends the loop.
                                tryLayout.startAnimation(animation);
                            } catch (Exception e) {

                                e.printStackTrace();
                            }

                        }

                    }, 1000L);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // Starts the first cycle; every later cycle comes from the end listener.
            tryLayout.getAnimation().start();
        }
    }

    private void takePhoto() {
        // Shows the source dialog and then logs the photograph event.
        showPicTipDialog();

        QfqStatistics.create("scan_use_function").params("use_function_category", "动漫化").params("animation_desc", "photograph2").send();
    }

    private void openHistory() {
        QfqStatistics.create("scan_use_function").params("use_function_category", "动漫化").params("animation_desc", "history").send();

        Intent intent = new Intent(this, AICartoonHistoryActivity.class);
        startActivity(intent);
    }

    private void showPicTipDialog() {

        // The dialog and its listener are built once. Type 1 asks the picker for the camera, type
        // 2 opens the image picker with a null second argument, and any other type does nothing.
        if (picTipDialog == null) {
            picTipDialog = new SelectPicTipDialogFragment();

            picTipDialog.setListener(new SelectPicTipDialogFragment.SourceSelectListener() {
                @Override
                public void onSourceSelected(int type) {
                    if (type == 1) {

                        CartoonPhotoPicker.getInstance().requestCamera(AICartoonPreviewActivity.this);

                    } else {
                        if (type == 2) {
                            CartoonPhotoPicker.getInstance().pickImage(AICartoonPreviewActivity.this,null);
                        }
                    }
                }

            });
        }

        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added.
        if (!getSupportFragmentManager().isDestroyed() && !picTipDialog.isAdded()) {
            picTipDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On RESULT_OK the picker compresses and opens the cartoon flow. No file is set here, so
        // the picker works from the file it already holds, and any other result code does nothing.
        if (requestCode == 4001) {

            String msg = "resultCode:" + resultCode;

            if (resultCode == RESULT_OK) {
                CartoonPhotoPicker.getInstance()
                        .compressAndOpenCartoon(this, false);
            }
        } else if (requestCode == 4000) {

            if (resultCode == RESULT_OK) {
                // A missing intent or URI returns without action. Otherwise the URI is converted
                // to a File and stored on the picker before compressing, because
                // compressAndOpenCartoon takes no file argument.
                if (data != null) {
                    final Uri selectedImage = data.getData();
                    if (selectedImage == null) {
                        return;
                    }

                    String picturePath = selectedImage.getPath();

                    File mSourceImageFile = UriUtils.uri2File(selectedImage);

                    CartoonPhotoPicker.getInstance().setTmpFile(mSourceImageFile);

                    CartoonPhotoPicker.getInstance().compressAndOpenCartoon(this, false);
                }
            }
        } else if (requestCode == 30001) {
            // Rechecks the CAMERA permission group and launches the camera only if it is now
            // granted.
            if (PermissionUtils.isGranted("CAMERA")) {
                CartoonPhotoPicker.getInstance().launchCamera(this);
            }
        } else if (requestCode == 3000) {
            // On API 33 and above READ_MEDIA_IMAGES is checked, and older versions check the
            // STORAGE group; picking starts only when the permission is granted.
            if (Build.VERSION.SDK_INT >= 33) {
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

}

/*
 * Image variant of the list screen: pictures are shown in an ImageSwitcher, horizontal swipes step
 * through fileItems, and deletions go through the MediaStore images table and the image scan
 * manager. initData takes the scan manager's items before delegating to the base, then sets up the
 * switcher, its slide animations and the swipe handler, and shows the start image. Every change of
 * the viewed item, whether by swipe, strip tap or deletion, ends in loadImage.
 */
package plib.core.audit.phone_optimize.ui.file_scan.list_detail;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;

import imagescan.ImageScanManager;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageListActivity extends BaseListActivity {
    private ImageSwitcher imageSwitcher;

    private float downX, upX;
    private Animation slideInLeftAnim;
    private Animation slideOutRightAnim;
    private Animation slideInRightAnim;
    private Animation slideOutLeftAnim;

    /**
     * Loads into the switcher's hidden view and then swaps it in, so the in and out animations
     * currently set play over the change.
     */
    private void loadImage(String imagePath) {
        ImageView nextImageView = (ImageView) imageSwitcher.getNextView();
        QfqImageUtil.load(nextImageView, imagePath);
        imageSwitcher.showNext();
    }

    @Override
    public void showItemAt(int nextIndex) {
        super.showItemAt(nextIndex);
        loadImage(fileItems.get(nextIndex).imagePath);
    }

    @Override
    public void deleteSelectedFiles() {
        super.deleteSelectedFiles();
        // After the base clamps currentPosition, clear the view when nothing is left, otherwise
        // show the file now at that position.
        if (fileItems.size() == 0 || currentPosition < 0) {
            imageSwitcher.setImageDrawable(null);
        } else {
            loadImage(fileItems.get(currentPosition).imagePath);
        }
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // fileItems must be set before the base initData, which checks and filters it.
        fileItems = ImageScanManager.getInstance().getItems();
        super.initData(savedInstanceState);
        imageSwitcher = findViewById(R.id.is_switcher);
        // The factory builds the centred, full-size ImageViews the switcher alternates between.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(activityRef.get());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.CENTER;
                imageView.setLayoutParams(lp);
                return imageView;
            }

        });
        // Animations are loaded once here and assigned per swipe direction.
        slideInLeftAnim = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_in_left);
        slideOutRightAnim = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_out_right);
        slideInRightAnim = AnimationUtils.loadAnimation(activityRef.get(), R.anim.pub_audit_4_image_slide_in_right);
        slideOutLeftAnim = AnimationUtils.loadAnimation(activityRef.get(), R.anim.pub_audit_4_image_slide_out_left);
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    // Returning true on down is needed to receive the matching up event.
                    case MotionEvent.ACTION_DOWN:
                        downX = motionEvent.getX();
                        return true;
                    case MotionEvent.ACTION_UP:
                        upX = motionEvent.getX();
                        // A swipe counts only past 100 pixels of horizontal travel; shorter moves
                        // fall through and return false. A right swipe shows the previous image
                        // and stops at the first.
                        if (upX - downX > 100) {
                            // 手指向右滑动
                            if (currentPosition <= 0) {
                                return true;
                            }
                            currentPosition--;
                            imageSwitcher.setInAnimation(slideInLeftAnim);
                            imageSwitcher.setOutAnimation(slideOutRightAnim);
                            showItemAt(currentPosition);
                            return true;
                        }
                        // A left swipe shows the next image and stops at the last.
                        if (downX - upX > 100) {
                            // 手指向左滑动
                            if (currentPosition >= fileItems.size() - 1) {
                                return true;
                            }
                            currentPosition++;
                            imageSwitcher.setInAnimation(slideInRightAnim);
                            imageSwitcher.setOutAnimation(slideOutLeftAnim);
                            showItemAt(currentPosition);
                            return true;
                        }
                }
                return false;
            }
        });
        // 初始化最先的显示图片
        if (fileItems != null && fileItems.size() > 0) {
            showItemAt(currentPosition);
        }
    }

    @Override
    public void onAdapterItemClick(FileItemModel item, int position) {
        // The base moves currentPosition to the tapped file; the image is loaded directly here.
        super.onAdapterItemClick(item, position);
        loadImage(item.imagePath);
    }

    @Override
    public Uri getContentUri() {
        // Deletions target the external images table of MediaStore.
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void removeModel(FileItemModel model) {
        // Also drops the file from the scan manager's results.
        ImageScanManager.getInstance().remove(model);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的照片吗";
    }

    @Override
    public void onItemRemoved(int i, FileItemModel model) {
    }
}

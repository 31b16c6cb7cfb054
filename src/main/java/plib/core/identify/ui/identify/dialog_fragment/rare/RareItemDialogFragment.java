/*
 * Presents a rare-item result as an animated dialog: an envelope image rises and flips into place,
 * the surrounding text fades in, and a shine image then pulses without end. showWithData requests
 * the dialog, stores the GeneralDataBean and fills the item card, then starts the fade and the
 * reveal; the reveal's end listener starts the pulse. Tapping the card opens
 * ItemInfoDialogFragment as a child dialog with the same bean. The accept text notifies the
 * OnCloseListener before dismissing, while the close button only dismisses. Each tap first sends a
 * QfqStatistics event, and onDestroy stops all three animators.
 */
package plib.core.identify.ui.identify.dialog_fragment.rare;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;
import plib.core.identify.bean.baidu.GeneralDataBean;

import image.AdEventListener;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareItemDialogFragment extends BaseDialogFragment {
    private static final String TAG = RareItemDialogFragment.class.getSimpleName();

    /**
     * These animators are kept in fields so that onDestroy can stop them; the pulse repeats
     * infinitely and never ends on its own.
     */
    private AnimatorSet pulseAnimator;
    private AnimatorSet revealAnimator;
    private ValueAnimator alphaAnimator;

    private ConstraintLayout parentLayout;
    private ConstraintLayout itemInfoLayout;

    private ImageView closeButton;
    private TextView acceptView;
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rareIndexBar;
    private ImageView shineView;
    private ImageView envelopeView;
    private ImageView titleView;
    private TextView descView;

    private GeneralDataBean data;
    private OnCloseListener listener;

    /**
     * Snapshot of parentLayout's constraints taken in bindViews; visibility changes are written
     * into it and then applied back to the whole layout.
     */
    private ConstraintSet constraintSet;

    /**
     * The progress maximum is fixed at 100 here, which matches bindData scaling the rare index by
     * 100.
     */
    private void resetViews() {
        coverView.setImageDrawable(null);
        nameView.setText("");
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(acceptView, this::onActionClicked);
        // Taps anywhere on the item card, not on a separate button, open the detail dialog.
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onAcceptClicked);
    }

    /**
     * Opens the detail dialog with the current bean and reuses one ItemInfoDialogFragment
     * instance. It is shown only when it is not already added, this fragment is attached and the
     * child manager is not destroyed, so repeated taps don't stack copies.
     */
    private void onAcceptClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        if (data != null) {
            if (itemInfoFragment == null) {
                itemInfoFragment = new ItemInfoDialogFragment();
            }
            if (!itemInfoFragment.isAdded() && isAdded()) {
                if (!getChildFragmentManager().isDestroyed()) {
                    itemInfoFragment.showWithData(getChildFragmentManager(), "itemInfo", data);
                }
            }
        }
    }

    /**
     * Close dismisses without calling the listener; only onActionClicked notifies it.
     */
    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
    }

    private void onActionClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        if (listener != null) {
            listener.onClose();
        }
        dismiss();
    }

    private void bindViews() {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        acceptView = (TextView) rootView.findViewById(R.id.tv_accept);
        parentLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_parent);
        itemInfoLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_item_info);
        coverView = (ImageView) rootView.findViewById(R.id.iv_cover);
        nameView = (TextView) rootView.findViewById(R.id.tv_name);
        rareIndexBar = (ProgressBar) rootView.findViewById(R.id.pb_rare_index);
        shineView = (ImageView) rootView.findViewById(R.id.iv_shine_bg);
        envelopeView = (ImageView) rootView.findViewById(R.id.iv_red_envelope);
        titleView = (ImageView) rootView.findViewById(R.id.iv_title);
        descView = (TextView) rootView.findViewById(R.id.tv_desc);
        // The clone is taken after all views are found, so later applyTo calls keep the layout's
        // constraints from that moment and change only visibility.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindData() {
        if (constraintSet != null) {
            // The item card is shown only when a bean was supplied; with null data it is hidden
            // and nothing else is filled.
            constraintSet.setVisibility(itemInfoLayout.getId(), data == null ? View.GONE : View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        if (data != null) {
            if (!StringUtils.isEmpty(data.getKeyword())) {
                nameView.setText(data.getKeyword());
            }

            // 稀奇指数 x100 作为进度值
            int progress = new BigDecimal(data.getCuriousIndex())
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP).intValue();
            String message = "progress--->" + progress;
            // The rare index is multiplied by 100, rounded half-up to two decimals and then
            // truncated by intValue, e.g. 0.4567 gives 45.67 and a progress of 45. Values above 1
            // exceed the maximum of 100, which setProgress clamps.
            rareIndexBar.setProgress(progress);
            // Unlike the detail dialog, the local-file fallback also applies when baike_info is
            // null, so the cover uses the original photo whenever no remote URL is present.
            if (data.getBaike_info() != null && !StringUtils.isEmpty(data.getBaike_info().getImage_url())) {
                AdEventListener.with(getContext()).load(data.getBaike_info().getImage_url()).into(coverView);
            } else {
                try {
                    if (!StringUtils.isEmpty(data.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(data.getOriginFilePath());
                        if (bitmap != null) {
                            coverView.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Makes the shine image visible and scales it 1 → 1.2 → 1 on both axes every 800 ms, repeating
     * indefinitely; it is called only from the reveal's end listener.
     */
    private void startPulseAnimation() {
        if (constraintSet != null) {
            constraintSet.setVisibility(shineView.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(shineView, "scaleX", 1f, 1.2f, 1f);
        animatorX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(shineView, "scaleY", 1f, 1.2f, 1f);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator = new AnimatorSet();
        pulseAnimator.playTogether(animatorX, animatorY);
        pulseAnimator.setDuration(800);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.start();
    }

    private void startReveal() {
        // Posting to the envelope view defers the reveal until after layout, so getMeasuredHeight
        // returns a real height for the starting offset.
        envelopeView.post(this::playRevealAnimation);
    }

    private void playRevealAnimation() {
        //红包区域 - Y轴移动
        int distance = envelopeView.getMeasuredHeight() + (int) 100;
        // A large camera distance, scaled by screen density, keeps the Y-axis flip from being
        // drawn with strong perspective distortion.
        envelopeView.setCameraDistance(16000 * envelopeView.getResources().getDisplayMetrics().density);
        // Scale is preset to 0.2 so the envelope is already small during the 330 ms before the
        // zoom animators begin.
        envelopeView.setScaleX(0.2f);
        envelopeView.setScaleY(0.2f);

        //红包区域 - Y轴旋转
        ObjectAnimator rotation = ObjectAnimator.ofFloat(envelopeView, "rotationY", 180f, 0f);
        rotation.setStartDelay(300);

        //红包区域 - Y轴移动
        ObjectAnimator moveY = ObjectAnimator.ofFloat(envelopeView, "translationY", distance, 0f);

        //红包区域- X轴缩放
        ObjectAnimator zoomX = ObjectAnimator.ofFloat(envelopeView, "scaleX", 0.2f, 1f);
        zoomX.setStartDelay(330);

        //红包区域-Y轴缩放
        ObjectAnimator zoomY = ObjectAnimator.ofFloat(envelopeView, "scaleY", 0.2f, 1f);
        zoomY.setStartDelay(330);

        //红包区域 - 透明度
        ObjectAnimator alphaAni = ObjectAnimator.ofFloat(envelopeView, "alpha", 0f, 1f);
        revealAnimator = new AnimatorSet();
        // The set's 730 ms duration applies to every child, and start delays add on top. The move
        // and the alpha run from 0 to 730 ms, the flip from 300 to 1030 ms and the zoom from 330
        // to 1060 ms, and the end listener fires after the last of them.
        revealAnimator.setDuration(730);
        revealAnimator.playTogether(moveY, zoomX, zoomY, alphaAni, rotation);
        revealAnimator.setInterpolator(new LinearInterpolator());
        // The end of the reveal hands over to the endless pulse.
        revealAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startPulseAnimation();
            }
        });
        revealAnimator.start();
    }

    private void reset() {
        resetViews();
    }

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pulseAnimator != null) {
            pulseAnimator.pause();
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        if (revealAnimator != null) {
            revealAnimator.pause();
            // Listeners are removed before cancel because cancel dispatches onAnimationEnd, which
            // would otherwise start the pulse on a destroyed view.
            revealAnimator.removeAllListeners();
            revealAnimator.cancel();
            revealAnimator = null;
        }
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Only the width is forced to full screen here; height, gravity and background are
                // left unchanged.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupListeners();
        reset();
    }

    /**
     * The bean is stored before bindData reads it, and the fade and the reveal start right after
     * the dialog is requested.
     */
    public void showWithData(FragmentManager manager, String tag, GeneralDataBean dataBean) {
        super.show(manager, tag);
        this.data = dataBean;
        bindData();
        startFadeIn();
        startReveal();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    /**
     * A single detail dialog reused across taps; onAcceptClicked creates it lazily.
     */
    private ItemInfoDialogFragment itemInfoFragment;

    /**
     * Callback fired only when the accept text is tapped, just before this dialog dismisses
     * itself.
     */
    public interface OnCloseListener {
        void onClose();
    }

    /**
     * Fades the title, description and accept text from transparent to opaque over 1670 ms. The
     * animator is reused across calls, and its update listeners are cleared first so repeated
     * calls don't stack them.
     */
    public void startFadeIn() {
        if (alphaAnimator == null) {
            alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        }
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (animation != null) {
                    float value = (float) animation.getAnimatedValue();
                    titleView.setAlpha(value);
                    descView.setAlpha(value);
                    acceptView.setAlpha(value);
                }
            }
        });
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setDuration(1670);
        alphaAnimator.start();
    }
}

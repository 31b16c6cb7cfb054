/*
 * Inflates a sample card holding an image, a close button, two texts and a triangle, and reports
 * clicks through SampleListener. A tap on the close button calls close(). A tap on the card first
 * sends a "clickPic" statistics event and then calls onSampleClick(). Either call happens only if
 * a listener has been set. setSampleImg fills the image from a URL or a drawable resource.
 * startAnimation plays a single 750ms linear transition: the card slides sideways, the image
 * narrows from 123dp to 67dp, one text fades out as the other fades in, and the close button's
 * margins shrink to zero. When it ends, the triangle is hidden.
 */
package plib.core.identify.ui.widget.count;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import plib.core.identify.R;


import image.AdEventListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountSampleView extends FrameLayout {
    private TextView descText;

    private AnimatorSet animatorSet;

    /**
     * Set only in the end callback. It keeps startAnimation from replaying the one-way transition,
     * since nothing restores the original sizes or margins.
     */
    private boolean animationDone;

    private ImageView closeButton;

    private LinearLayout imageLayout;

    private SampleListener listener;

    private ImageView sampleImage;

    private TextView tryText;

    private ImageView triangleView;

    public CountSampleView(@NonNull Context context) {
        this(context, null);
    }

    public CountSampleView(@NonNull Context context, @Nullable @NonNull AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountSampleView(@NonNull Context context, @Nullable @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animationDone = false;

        // attachToRoot is true, so the layout's children become children of this FrameLayout and
        // the findViewById calls in initViews find them.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        initialize();
    }

    private void initialize() {
        initViews();
        bindClickListeners();
    }

    private void initViews() {
        sampleImage = findViewById(R.id.iv_sample);
        closeButton = findViewById(R.id.iv_close);
        tryText = findViewById(R.id.tv_try);
        descText = findViewById(R.id.tv_desc);
        triangleView = findViewById(R.id.iv_triangle);
        imageLayout = findViewById(R.id.ll_img);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(this, this::onViewClicked);
    }

    private void onCloseClicked() {
        if (listener != null) {
            listener.close();
        }
    }

    private void onViewClicked() {
        // The event is sent before the listener check, so it is recorded even when no listener is
        // set.
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "clickPic")
                .send();
        if (listener != null) {
            listener.onSampleClick();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(SampleListener listener) {
        this.listener = listener;
    }

    public void setSampleImg(String picUrl, int resId) {
        // A non-empty URL takes precedence over the resource. With an empty URL and resId 0, the
        // current image is left unchanged.
        if (!StringUtils.isEmpty(picUrl)) {
            AdEventListener.with(getContext()).load(picUrl).into(sampleImage);
        } else if (resId != 0) {
            try {
                // On failure the stack trace is printed and the previous image stays.
                sampleImage.setImageResource(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Slides the view sideways, shrinks the sample image and swaps the texts; runs only once.
    public void startAnimation() {
        // Three guards: the card must be visible, no run may be in progress, and no run may have
        // finished.
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        if (animationDone) {
            return;
        }
        // The cast assumes imageLayout sits directly in a ConstraintLayout; any other parent
        // throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageLayout.getLayoutParams();
        int margin = layoutParams.leftMargin + layoutParams.rightMargin
                + imageLayout.getPaddingLeft() + imageLayout.getPaddingRight();
        // The slide distance is half the screen width, minus half of the shrunk 67dp image plus
        // its margins and padding, minus 9dp. Example at 3x density on a 1080px screen with 30px
        // of margins: (int)(540 - (201+30)/2) = 424, then 424 - 27 = 397px.
        int translationX = (int) (ScreenUtils.getScreenWidth() / 2f
                - (SizeUtils.dp2px(67f) + margin) / 2f) - SizeUtils.dp2px(9f);
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, translationX);
        ObjectAnimator tryAlpha = ObjectAnimator.ofFloat(tryText, "alpha", 1f, 0f);
        ObjectAnimator descAlpha = ObjectAnimator.ofFloat(descText, "alpha", 0f, 1f);
        // The end width of 67dp matches the width used in the slide-distance calculation above.
        ValueAnimator sampleWidth = ValueAnimator.ofInt(SizeUtils.dp2px(123f), SizeUtils.dp2px(67f));
        sampleWidth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (sampleImage != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    layoutParams.width = value;
                    sampleImage.setLayoutParams(layoutParams);
                }
            }
        });
        ConstraintLayout.LayoutParams closeLayoutParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // The original margins are captured once, before the run starts. Each frame multiplies
        // them by a ratio going from 1 to 0: a topMargin of 20 becomes 10 halfway and 0 at the
        // end.
        int originMarginTop = closeLayoutParams.topMargin;
        int originMarginRight = closeLayoutParams.rightMargin;
        ValueAnimator marginChangeAni = ValueAnimator.ofFloat(1f, 0f);
        marginChangeAni.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float ratio = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
                params.topMargin = (int) (originMarginTop * ratio);
                params.rightMargin = (int) (originMarginRight * ratio);
                closeButton.setLayoutParams(params);
            }
        });
        animatorSet = new AnimatorSet();
        // The set's duration overrides the durations of all five child animators.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(tryAlpha, descAlpha, sampleWidth, translationAnimator, marginChangeAni);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationDone = true;
                if (triangleView != null) {
                    // INVISIBLE hides the triangle but keeps its space in the layout.
                    triangleView.setVisibility(INVISIBLE);
                }
            }
        });
        animatorSet.start();
    }

    public interface SampleListener {
        void close();

        void onSampleClick();
    }
}

/*
 * Runs a step-by-step guide overlay that dims the whole parent, cuts holes over target views for
 * the current step, places an instruction panel near them, and lets touches through only over the
 * next button and highlighted areas. Callers set the target views and groundMode, then call
 * show(parent), which adds the overlay and enters step 1. Each advanceStep raises the step,
 * requests layout and swaps the text, and once the guide passes step 4 (groundMode) or step 5 it
 * removes itself. onLayout turns the current step into rectangles that both touch handlers then
 * read, so drawing, layout and touch routing all key off the shared step field.
 */
package plib.core.identify.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import plib.core.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideView extends FrameLayout {

    /**
     * Serves both as the layer paint for saveLayer and as the eraser for the holes, so its
     * xfermode is switched on and off within each draw.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * When true the guide ends after step 4 and uses the ground-mode texts; otherwise it runs to
     * step 5.
     */
    private boolean groundMode;
    /**
     * 0 until show, then 1 up to 4 or 5; drawing, layout and the text all branch on it.
     */
    private int step;
    /**
     * Screen rectangle of the next button, refreshed on every layout; null until the first layout,
     * and touches inside it are not swallowed by the overlay.
     */
    private Rect nextRect;
    private ViewGroup parentGroup;
    private LinearLayout contentLayout;
    private TextView contentText;
    private TextView nextText;
    /**
     * Rectangle of the current step target, set from step 2 on; it stays null during step 1, so
     * only the next button is reachable then.
     */
    private Rect stepRect;
    /**
     * Rectangle of aimView, filled only from step 3 and reused across layouts rather than
     * reallocated.
     */
    private Rect aimRect;
    private View aimView;
    /**
     * stepTwoView is highlighted in step 2, and otherStepView is highlighted from step 3 and
     * anchors the panel in every other step. Both must be set before show, because onLayout
     * dereferences them without a null check.
     */
    private View stepTwoView;
    private View otherStepView;


    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initListeners();
    }

    private void initViews(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_guide, this);
        contentLayout = root.findViewById(R.id.ll_content);
        contentText = root.findViewById(R.id.tv_content);
        nextText = root.findViewById(R.id.tv_next);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(nextText, this::onNextClicked);
    }

    private void onNextClicked() {
        advanceStep();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Draws into an offscreen layer so the CLEAR mode below erases only the dim, leaving the
        // content beneath visible through the holes.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
        // The dim is drawn into the layer first, so the CLEAR below has something to cut out.
        canvas.drawColor(getResources().getColor(R.color.pub_identify_80000000));
        // 指定区域裁剪
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Step 1 cuts no hole and leaves the screen fully dimmed. Step 2 cuts one rounded hole
        // with a 26dp corner radius over stepTwoView. Later steps cut plain rectangles over
        // otherStepView and aimView, which must both be non-null then.
        if (step == 2) {
            Rect p_rect = new Rect();
            stepTwoView.getGlobalVisibleRect(p_rect);
            canvas.drawRoundRect(new RectF(p_rect), SizeUtils.dp2px(26), SizeUtils.dp2px(26), maskPaint);
        } else if (step != 1) {
            Rect p_rect = new Rect();
            otherStepView.getGlobalVisibleRect(p_rect);
            canvas.drawRect(p_rect, maskPaint);
            aimView.getGlobalVisibleRect(p_rect);
            canvas.drawRect(p_rect, maskPaint);
        }

        // Needed because the same paint is the layer paint in the next saveLayer call; left on
        // CLEAR it would carry the erase mode into that call.
        maskPaint.setXfermode(null);
        canvas.restoreToCount(count);
        // Children are drawn after the layer is restored, so the instruction panel sits on top of
        // the dim rather than under it.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture from the children and sends it to onTouchEvent, while
        // the super call (normally false for a FrameLayout) lets it reach the panel that holds the
        // next button. The next button and step target are checked before the aim rectangle, so
        // while aimRect is null (steps 1 and 2) every other touch is intercepted.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (nextRect != null && ev.getX() >= nextRect.left && ev.getX() <= nextRect.right &&
                        ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                    return super.onInterceptTouchEvent(ev);
                }
                if (stepRect != null && ev.getX() >= stepRect.left && ev.getX() <= stepRect.right && ev.getY() >= stepRect.top && ev.getY() <= stepRect.bottom) {
                    return super.onInterceptTouchEvent(ev);
                }
                if (aimRect == null || ev.getX() < aimRect.left || ev.getX() > aimRect.right || ev.getY() < aimRect.top || ev.getY() > aimRect.bottom) {
                    return true;
                }
                return super.onInterceptTouchEvent(ev);
            // Any action not listed, such as a second pointer going down or a cancel, is
            // intercepted as well.
            case MotionEvent.ACTION_OUTSIDE:
            default:
                return true;
        }


    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect rect = new Rect();

        // Moves the instruction panel after the normal layout. In step 2 its top sits 100px below
        // stepTwoView; otherwise its bottom sits 100px above otherStepView, so a target top at
        // 1200 gives a panel bottom of 1100 and a top of 1100 minus its measured height. These
        // writes override what super.onLayout just set and are redone on each pass.
        if (step == 2) {
            stepTwoView.getGlobalVisibleRect(rect);
            contentLayout.setTop(rect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            otherStepView.getGlobalVisibleRect(rect);
            contentLayout.setBottom(rect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }
        // stepRect takes this same rectangle, so it tracks whichever view the panel was anchored
        // to.
        if (step != 1) {
            stepRect = rect;
        }

        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }
            if(aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }

        // Captured on every pass so the touch checks follow the button as the panel moves.
        if (nextRect == null) {
            nextRect = new Rect();
        }
        nextText.getGlobalVisibleRect(nextRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A down inside one of the three rectangles has no break, so it falls through to the
        // ACTION_UP checks and is passed to super. For a non-clickable view that returns false, so
        // the gesture is not consumed here and can reach views beneath the overlay. Any other
        // down, and any move or other action, returns true and is consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (nextRect != null && event.getX() >= nextRect.left && event.getX() <= nextRect.right && event.getY() >= nextRect.top && event.getY() <= nextRect.bottom) {
                } else if (stepRect != null && event.getX() >= stepRect.left && event.getX() <= stepRect.right && event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                } else if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                } else {
                    return true;
                }
            case MotionEvent.ACTION_UP:
                if (nextRect != null && event.getX() >= nextRect.left && event.getX() <= nextRect.right && event.getY() >= nextRect.top && event.getY() <= nextRect.bottom) {
                    return super.onTouchEvent(event);
                } else if (stepRect != null && event.getX() >= stepRect.left && event.getX() <= stepRect.right && event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                    return super.onTouchEvent(event);
                } else if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                    return super.onTouchEvent(event);
                } else {
                    break;
                }
        }
        return true;
    }

    public void setAimView(View aimView) {
        this.aimView = aimView;
    }

    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    /**
     * Picks the text for the current step and groundMode, then colors one phrase with the
     * pub_identify_ffef2626 color. The span end is the index plus the phrase length, so exactly
     * the searched phrase is colored; if the text lacks the phrase it stays uncolored.
     */
    public void setGuideContent() {
        String content = null;
        SpannableString spannable = null;
        String nextStepText = null;
        // Only steps 1 and 2 set nextStepText, so from step 3 on the next button is hidden and the
        // step can only be advanced by another caller of advanceStep.
        switch (step) {
            case 1:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                spannable = new SpannableString(content);
                int index = content.indexOf("胸前");
                if (index != -1) {
                    int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    spannable.setSpan(new ForegroundColorSpan(color), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                nextStepText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 2:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                spannable = new SpannableString(content);
                index = content.indexOf("物体状态");
                if (index != -1) {
                    int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    spannable.setSpan(new ForegroundColorSpan(color), index, index + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                nextStepText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 3:
                if (groundMode) {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three);
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }
                spannable = new SpannableString(content);
                if (groundMode) {
                    index = content.indexOf("底部");
                    if (index != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannable.setSpan(new ForegroundColorSpan(color), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    index = content.indexOf("底部正下方地面");
                    if (index != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannable.setSpan(new ForegroundColorSpan(color), index, index + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 4:
                // The ground-mode path ends at step 4 with the shared closing text filled with the
                // four string; the other path shows that text at step 5 with the five string.
                if (groundMode) {
                    content = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last)
                            , getContext().getResources().getString(R.string.pub_identify_four));
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_four);
                }
                spannable = new SpannableString(content);
                if (groundMode) {
                    index = content.indexOf("顶部");
                    if (index != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannable.setSpan(new ForegroundColorSpan(color), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    index = content.indexOf("底部");
                    if (index != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannable.setSpan(new ForegroundColorSpan(color), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 5:
                // With groundMode, step 5 is never reached because advanceStep dismisses first;
                // content would stay null and the text would be hidden.
                if (!groundMode) {
                    content = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last)
                            , getContext().getResources().getString(R.string.pub_identify_five));
                    spannable = new SpannableString(content);
                    index = content.indexOf("顶部");
                    if (index != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannable.setSpan(new ForegroundColorSpan(color), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
        }

        // Null and empty strings both hide the view, which is how steps without a button or text
        // are handled.
        if (StringUtils.isEmpty(nextStepText)) {
            if (nextText != null) {
                nextText.setVisibility(GONE);
            }
        } else {
            if (nextText != null) {
                nextText.setText(nextStepText);
                nextText.setVisibility(VISIBLE);
            }
        }

        if (StringUtils.isEmpty(content)) {
            if (contentText != null) {
                contentText.setVisibility(GONE);
            }
        } else {
            if (contentText != null) {
                if (spannable != null) {
                    contentText.setText(spannable);
                } else {
                    contentText.setText(content);
                }
                contentText.setVisibility(VISIBLE);
            }
        }
    }

    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
    }

    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
    }

    /**
     * Clears the backgrounds of the two target views and removes the overlay. It does nothing if
     * show never set a parent, any exception is only printed, and step is left as it was for show
     * to reset.
     */
    public void dismiss() {
        if (parentGroup != null) {
            try {
                if (otherStepView != null) {
                    otherStepView.setBackground(null);
                }
                if (aimView != null) {
                    aimView.setBackground(null);
                }
                parentGroup.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void show(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        parentGroup = parent;
        // Checks the parent for a view already tagged as a guide; if one is found the call returns
        // without adding this instance, so two overlays never stack.
        setTag("guideView");
        View view = parent.findViewWithTag("guideView");
        if (view instanceof GuideView) {
            return;
        }
        parent.addView(this);
        // A guide shown again starts over, so step goes from 0 to 1 and lays out the first step.
        step = 0;
        advanceStep();
    }

    /**
     * Raises the step and ends the guide once it passes the last one; in groundMode, for example,
     * step 4 becomes 5 and dismisses. requestLayout schedules onLayout, which recomputes the panel
     * position and touch rectangles for the new step, while the text is swapped right away.
     */
    public void advanceStep() {
        step++;
        if (groundMode && step > 4) {
            dismiss();
            return;
        } else if (step > 5) {
            dismiss();
            return;
        }
        requestLayout();
        setGuideContent();
    }

}

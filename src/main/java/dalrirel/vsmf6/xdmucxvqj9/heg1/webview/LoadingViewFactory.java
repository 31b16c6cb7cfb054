/*
 * Supplies a full-screen loading overlay through AdEventCallback.ItemViewCreator: createView
 * reuses or builds a GlobalLoadingStatusView and sets its visibility from the requested state. The
 * overlay is built in code without XML. It is a dark rounded box holding a spinner and the text
 * 加载中, centered in a layer that fills its parent and takes touches. The view keeps no state
 * besides its visibility, so repeated createView calls on one view only toggle it.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.webview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callback.AdEventCallback;

import ads.ScreenUtils2;

/**
 * 控制加载全屏的view显示和隐藏
 */
public class LoadingViewFactory implements AdEventCallback.ItemViewCreator {

    /**
     * Reuses child when it is already a loading view, otherwise builds a new one. setState runs
     * either way, so a reused view takes the visibility of the new state.
     */
    @Override
    public View createView(AdEventCallback.Holder parent, View child, int type) {
        GlobalLoadingStatusView view = null;
        if (child instanceof GlobalLoadingStatusView) {
            view = (GlobalLoadingStatusView) child;
        }
        if (view == null) {
            view = new GlobalLoadingStatusView(parent.getContext(), parent.getCloseCallback());
        }
        view.setState(type);
        return view;
    }

    /**
     * This is an inner, non-static class, so each instance holds a reference to its factory and
     * can only be created through a factory instance.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        /**
         * Stacks children vertically and centers them horizontally; its only child is the layer
         * returned by buildLayout.
         */
        public GlobalLoadingStatusView(Context context, final Runnable closeCallback) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        /**
         * Returns a RelativeLayout that fills the parent and centers a horizontal box both ways.
         * All sizes go through ScreenUtils2.dpToPx, so the box keeps the same physical size at any
         * screen density.
         */
        private View buildLayout(Context context) {
            RelativeLayout relativeLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            relativeLayout.setLayoutParams(layoutParams);
            GradientDrawable backgroundDrawable = new GradientDrawable();
            backgroundDrawable.setCornerRadius(ScreenUtils2.dpToPx(context, 6));
            // #C0000000 is black at alpha 0xC0 (192 of 255), so content underneath shows through
            // faintly.
            backgroundDrawable.setColor(Color.parseColor("#C0000000"));
            // 创建 LinearLayout 作为背景视图
            LinearLayout background = new LinearLayout(context);
            background.setBackground(backgroundDrawable);
            background.setOrientation(LinearLayout.HORIZONTAL);
            background.setPadding(ScreenUtils2.dpToPx(context, 10), ScreenUtils2.dpToPx(context, 10), ScreenUtils2.dpToPx(context, 10),
                    ScreenUtils2.dpToPx(context, 10));
            RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            backgroundParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            backgroundParams.addRule(RelativeLayout.CENTER_VERTICAL);
            background.setLayoutParams(backgroundParams);
            // 创建 ProgressBar 视图
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            // The spinner is fixed at 25 by 25 dp and centered in the row. It has 5 dp on each
            // side, separating it from the box edge and from the text.
            LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(ScreenUtils2.dpToPx(context, 25),
                    ScreenUtils2.dpToPx(context, 25));
            progressBarParams.gravity = Gravity.CENTER;
            progressBarParams.setMargins(ScreenUtils2.dpToPx(context, 5), 0, ScreenUtils2.dpToPx(context, 5), 0);
            progressBar.setLayoutParams(progressBarParams);
            // 创建 TextView 视图
            TextView textView = new TextView(context);
            // The height is fixed at 30 dp and the width follows the text; gravity centers the 16
            // sp label within that height.
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    ScreenUtils2.dpToPx(context, 30));
            textView.setTextColor(Color.WHITE);
            textView.setText("加载中");
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(ScreenUtils2.dpToPx(context, 5), 0, ScreenUtils2.dpToPx(context, 5), 0);
            textView.setLayoutParams(textViewParams);
            // 将 ProgressBar 和 TextView 添加到背景视图中
            background.addView(progressBar);
            background.addView(textView);
            // 将背景视图添加到主布局中
            relativeLayout.addView(background);
            // Clickable and focusable, so while the overlay shows, touches and focus stop here and
            // do not reach the views behind it.
            relativeLayout.setClickable(true);
            relativeLayout.setFocusableInTouchMode(true);
            relativeLayout.setFocusable(true);
            return relativeLayout;
        }

        /**
         * State 2 sets the view to GONE; any other state makes it visible again.
         */
        public void setState(int state) {
            if (state == 2) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }
    }
}

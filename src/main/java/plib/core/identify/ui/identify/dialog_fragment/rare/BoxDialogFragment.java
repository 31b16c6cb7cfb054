/*
 * Shows a chest dialog whose open button spins while a three-second countdown runs, and which
 * closes itself as if opened when the countdown ends. The countdown runs only while the fragment
 * is resumed: onResume starts it, onPause cancels it, and countdownMillis keeps the time left so a
 * later resume continues from there. Opening, by tap or by the countdown ending, goes through
 * closeAndDismiss, which closes the Releasable given via setLoader before dismissing. The close
 * button only cancels the timer and dismisses, leaving the loader open.
 */
package plib.core.identify.ui.identify.dialog_fragment.rare;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;



import app.identify2.Releasable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 宝箱
 */
public class BoxDialogFragment extends BaseDialogFragment {

    private static final String TAG = BoxDialogFragment.class.getSimpleName();
    private ImageView closeView;
    private TextView timeView;
    private CountDownTimer timer;
    /**
     * Time left on the countdown in milliseconds; each onTick overwrites it and resetTimer puts it
     * back to 3000.
     */
    private long countdownMillis = 3000;
    /**
     * Created on the first animation end and reused to post every delayed restart of the spin.
     */
    private Handler handler;
    /**
     * Set by setLoader and may be null, in which case opening only cancels the timer and
     * dismisses.
     */
    private Releasable loader;

    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        timeView = rootView.findViewById(R.id.tv_time);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            //日志
            QfqStatistics.create("scanGetredpaper_function")
                    .params("chestPopup_function_desc", "chestPopup_closeBtn")
                    .send();

            //先取消timer
            cancelTimer();
            // Cancelling first matters because a timer still running could later reach onFinish
            // and call closeAndDismiss after the user already closed the dialog.
            dismiss();
        });

        QfqFunctionUtil.setClickEvent(timeView, () -> {
            //日志
            QfqStatistics.create("scanGetredpaper_function")
                    .params("chestPopup_function_desc", "openBtn")
                    .send();

            closeAndDismiss();
        });
    }

    private void setupViews() {
        startRotateAnimation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public boolean shouldDismissOnBack() {
        // Returns false to the base class's back-key check.
        return false;
    }

    private void startTimer() {
        //先取消
        if (timer != null) {
            // Cancelling any running timer first keeps two timers from ticking and finishing
            // together, which would run closeAndDismiss twice.
            cancelTimer();
        }
        // Counts down from the time left, not from a fixed three seconds, in one-second ticks, so
        // a timer restarted after a pause resumes where the old one stopped.
        timer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millis) {
                countdownMillis = millis;
                // Shows whole seconds rounded up: at millis 2999, 2999/1000 is 2 and adding 1
                // shows 3; at 999 it shows 1.
                long secs = countdownMillis / 1000 + 1;
                String message = "time--->" + secs + "s";
                //显示
                timeView.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), secs));
            }

            @Override
            public void onFinish() {
                //日志
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc", "Severalseconds_openBtn")
                        .send();

                // Reached when the countdown hits zero without a tap, and takes the same path as
                // tapping the open button.
                closeAndDismiss();
            }
        };
        timer.start();
    }

    /**
     * Restoring 3000 means the next startTimer on this instance counts from the full three seconds
     * again.
     */
    private void resetTimer() {
        countdownMillis = 3000;
        cancelTimer();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void startRotateAnimation() {
        Animation anim = AnimationUtils.loadAnimation(getContext(),
                R.anim.pub_identify_4_rotate);
        anim.setRepeatCount(Animation.INFINITE);
        timeView.startAnimation(anim);
        // The listener is attached after startAnimation, to the animation the view now holds.
        timeView.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (handler == null) {
                    handler = new Handler();
                }
                // Restarts the same animation on the button one second after it ends, leaving a
                // pause between spins.
                handler.postDelayed(() -> timeView.startAnimation(animation), 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shared by the open button and onFinish; the loader is closed before the timer is cancelled
     * and the dialog dismissed.
     */
    private synchronized void closeAndDismiss() {
        if (loader != null) {
            loader.close();
        }

        //再取消
        cancelTimer();

        dismiss();
    }

    public void setLoader(Releasable loader) {
        this.loader = loader;
    }

    @Override
    public void onStart() {
        super.onStart();

        // dialog comes from the base class; the window is stretched to the full screen width once
        // it exists.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(windowParams);
            }

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews();

        bindClickListeners();

        setupViews();
    }

    @Override
    public void onResume() {
        // Starting the timer here, not in onViewCreated, means it counts only while the dialog is
        // in the foreground.
        startTimer();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stopping here keeps countdownMillis at the last tick, so onResume continues from it.
        cancelTimer();
        super.onPause();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onDestroy() {
        // Puts the countdown back to three seconds and stops the spin animation on the button.
        resetTimer();

        if (timeView != null && timeView.getAnimation() != null) {
            timeView.getAnimation().cancel();
        }
        super.onDestroy();
    }

}

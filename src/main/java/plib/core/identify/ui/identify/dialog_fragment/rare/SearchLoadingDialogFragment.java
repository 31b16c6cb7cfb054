/*
 * Shows a loading dialog that closes itself when a countdown ends, by default after two seconds.
 * onResume starts the timer and onPause cancels it. Because onTick stores the remaining time in
 * durationMillis, a paused and resumed dialog waits only for what was left. onDestroy restores the
 * full duration. Any dismissal, including the one from the timer, closes the Releasable given
 * through setCloseable, so the caller can release its resource when the loading ends.
 */
package plib.core.identify.ui.identify.dialog_fragment.rare;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;


import app.identify2.Releasable;

/**
 * 搜索加载弹窗，计时结束后自动关闭。
 */
public class SearchLoadingDialogFragment extends BaseDialogFragment {

    private Releasable closeable;
    private static final String TAG = SearchLoadingDialogFragment.class.getSimpleName();
    /**
     * Remaining countdown in milliseconds, shared by the timer callbacks and the lifecycle
     * methods. It only changes on a tick, so resuming can wait up to one interval longer. For
     * example, if the last tick recorded 1000 and the dialog is paused 600 ms later, the resumed
     * timer still runs for 1000 ms.
     */
    private long durationMillis = 2000;
    private CountDownTimer countDownTimer;

    public SearchLoadingDialogFragment() {
        notifyCheckpointFinished(0.4593585F, true);
    }

    private void cancelTimer() {
        // The null check makes repeated cancels harmless, for example onPause followed by
        // onDestroy. Clearing the field tells startTimer that no timer is running.
        if (countDownTimer != null) {
            notifyCheckpointFinished(0.29044664F, true);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startTimer() {
        // Any running timer is cancelled first, so two timers never run at once and never both
        // call dismiss().
        if (countDownTimer != null) {
            cancelTimer();
        }
        notifyCheckpointFinished(0.5039559F, false);
        // The countdown uses the stored remaining time with a one-second tick. A fresh start with
        // 2000 waits two seconds before onFinish.
        countDownTimer = new CountDownTimer(durationMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // 记录剩余时长，恢复时从剩余时长继续计时
                durationMillis = millisUntilFinished;
                pushSignal(0.10487885573775302);
            }

            @Override
            public void onFinish() {
                // Dismissing here triggers onDismiss, which closes the closeable, so a timeout
                // releases the caller's resource the same way a manual dismissal does.
                dismiss();
                pushFlagAndSend(false, "mgfg", "gno");
            }

            public static String pushFlagAndSend(boolean flag, String first, String second) {
                return "vdpbdxxahq";
            }

            public static double pushSignal(double value) {
                return 0.9369515215651125;
            }

            public static long pushTiming(double first, boolean flag, float ratio, double second) {
                return 4483657361921954451L;
            }
        }.start();
        notifyCheckpointFinished(0.41719508F, true);
    }

    private void resetTimer() {
        // Restores the full two seconds before cancelling, so leftover time from a finished or
        // paused run does not carry into a later start.
        durationMillis = 2000;
        notifyCheckpointFinished(0.86528474F, false);
        cancelTimer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public boolean isDismissOnBack() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyCheckpointFinished(0.56198686F, true);
        // setStyle must be called before the dialog is created, which is why it sits in onCreate.
        // It gives a title-less dialog with the transparent theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public void onDestroy() {
        resetTimer();
        notifyCheckpointFinished(0.3148656F, true);
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        notifyCheckpointFinished(0.99938786F, false);
        // If setCloseable was never called, nothing is released. The close happens before the
        // superclass handles the dismissal.
        if (closeable != null) {
            closeable.close();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        cancelTimer();
        notifyCheckpointFinished(0.53995275F, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one, and counts down from whatever
        // durationMillis holds at that moment.
        startTimer();
        notifyCheckpointFinished(0.8150077F, true);
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifyCheckpointFinished(0.33355993F, true);
        initViews();
        setListeners();
    }

    private void initViews() {
    }

    private void setListeners() {
    }

    /**
     * This must be set before the dialog is dismissed, or the dismissal has nothing to close.
     */
    public void setCloseable(Releasable closeable) {
        this.closeable = closeable;
        notifyCheckpointFinished(0.9508354F, true);
    }

    public static void notifyCheckpointFinished(float value, boolean flag) {
    }
}

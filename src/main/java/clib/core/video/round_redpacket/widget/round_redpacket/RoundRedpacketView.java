/*
 * Circular red-packet progress widget. Each round is a ValueAnimator that fills the ring from 0 to
 * 100. When a round ends, the view counts it and requests an award, and the next round starts only
 * from that request's callbacks. Once currentRound reaches maxRounds, the tip and hand animation
 * appear. A tap, or an automatic click ten seconds later, opens RoundRedpacketRewardDialog. A
 * RoundEvent from the event bus afterwards resets or hides the counter. The view starts hidden and
 * paused, so rounds animate only after setData supplies valid counts and a bound lifecycle reaches
 * ON_RESUME.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.eventbus.Subscribe;
import app.eventbus.EventBusHelper;

import event.RoundEvent;
import event.RefreshCallback;

import app.util2.RequestBuilder;

import sdk.service.HttpService;
import sdk.service.ServiceManager;

import app.util2.ToastHelper;

import model.RewardResponse;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RoundRedpacketView extends LinearLayout {

    /**
     * Rounds required before the reward dialog can be opened; set through setData.
     */
    public int maxRounds;
    /**
     * Rounds completed so far; -1 marks that there is no valid data, which makes the next valid
     * setData do a full restart.
     */
    public int currentRound;

    private Handler handler;
    private LifecycleObserver lifecycleObserver;
    private RefreshCallback refreshCallback;

    private CircleProgressView progressBar;
    private TextView countText;
    private TextView tipText;
    private LottieAnimationView handAnimation;
    private LottieAnimationView redpacketAnimation;
    private ValueAnimator progressAnimator;
    /**
     * Posted with a 10 s delay once all rounds are done; removed when the dialog opens or when
     * stopAll clears the handler.
     */
    private Runnable autoClickRunnable;

    public RoundRedpacketView(Context context) {
        this(context, null);
    }

    public RoundRedpacketView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedpacketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentRound = -1;
        initView(context);
    }

    private void initView(Context context) {

        LayoutInflater.from(context).inflate(R.layout.view_round_redpacket, this);
        setVisibility(GONE);
        // Main-looper handler, so the delayed auto click runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());

        // True only on install day 0 or earlier, and only while the skip key is unset;
        // onMessageEvent writes that key.
        newcomerSkipRound = (ServiceManager.getSdkInfoService().getInstallDays() <= 0)
                && !MMKV.defaultMMKV().decodeBool(skipLastRoundKey);

        handAnimation = findViewById(R.id.lav_hand_click);
        tipText = findViewById(R.id.tv_round_tip);
        countText = findViewById(R.id.tv_round_count);

        redpacketAnimation = findViewById(R.id.lav_redpacket);
        redpacketAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Rewinds to the first frame so the red packet rests in its starting pose between
                // plays.
                redpacketAnimation.setFrame(0);
            }
        });

        progressBar = findViewById(R.id.progress_bar);
        // The ring's range matches the animator's 0–100 values, so each animated value is a
        // percentage.
        progressBar.setMaxProgress(100);
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(5000); //默认已5秒一圈,需要可以通过配置拿到
        ServiceManager.getConfigService().addConfigListener(config -> {
            applyCircleInterval(config);
        });
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            // Reset on each start and set on cancel.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator fires onAnimationEnd after cancel() too, so without this check
                // every stopAll or restart in updateViews would count a round.
                if (cancelled) return;

                // The round is counted before the check. With maxRounds 5, the round that takes
                // currentRound from 4 to 5 takes the finished branch.
                currentRound++;
                if(isRoundsFinished()){
                    updateViews();

                    // Auto-claims after 10 s; the runnable sets myClicked, so the dialog receives
                    // myClicked = true.
                    handler.postDelayed(autoClickRunnable, 10 * 1000L);
                    if (getContext() instanceof Activity) {
                        // The feed waits for config. A true isCircleWindowsSupportNativeFeed opens
                        // the native feed; a null config or any other value opens the regular
                        // feed. The cast in onCircleWindowInfo relies on this instanceof check.
                        ServiceManager.getConfigService().addConfigListener(
                                config -> onCircleWindowInfo(config)
                        );
                    }
                }else {
                    // At most one award request per 5 s, or per round when a round is shorter.
                    // The next round is started by updateViews
                    // in the request callbacks, not here.
                    QfqFunctionUtil.throttle(
                            "postReward",
                            () -> triggerRequest(),
                            (int) Math.min(5000L, progressAnimator.getDuration())
                    );
                }

            }

            private void onCircleWindowInfo(JSONObject config) {
                if (config != null && config.optBoolean("isCircleWindowsSupportNativeFeed")) {
                    ServiceManager.getActivityService().openNativeFeed(
                            (Activity) getContext(), "smallvideo_circlewindows_nativefeed");
                } else {
                    ServiceManager.getActivityService().openFeed(
                            (Activity) getContext(), "smallvideo_circlewindows_feed");
                }
            }

            private void triggerRequest() {
                requestAwardCoin();
            }
        });

        // Taps and the auto click both go through onViewClicked, which checks the pause state and
        // round completion.
        setOnClickListener(this::onViewClicked);
        autoClickRunnable = () -> {
            autoClick();
        };

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Lets onMessageEvent receive RoundEvent; undone in onDetachedFromWindow.
        EventBusHelper.getInstance().register(this);
    }

    private void applyCircleInterval(JSONObject config) {
        //默认5秒一圈
        int sec = config != null ? config.optInt("circleInterval") : 5;
        // A positive circleInterval is seconds per round, so 8 gives 8000 ms. A missing key reads
        // as 0 and, like a negative value, falls back to 5 s.
        progressAnimator.setDuration((sec > 0 ? sec : 5) * 1000);
    }

    private void onProgressUpdate(ValueAnimator animator) {
        int value = (int) animator.getAnimatedValue();
        // Skips setProgress when consecutive frames give the same integer.
        if (progressBar.getProgress() != value) {
            progressBar.setProgress(value);
        }
    }

    private void autoClick() {
        // Marks the click as automatic. If the view is paused, onViewClicked ignores the click but
        // the flag stays set, so onResume replays it.
        myClicked = true;
        performClick();
    }

    private boolean myClicked;

    private void onViewClicked(View view) {
        if (paused) {
            return;
        }

        if (!isRoundsFinished()) {
            // Before the last round, a tap only shows a toast with the required round count.
            ToastHelper.showShort(String.format("转满%d圈即可领取大额红包哦", maxRounds));
            return;
        }

        //防护与之前点击时间一致的双重点击
        QfqFunctionUtil.throttle(view, () ->  openRewardDialog(), 800);
    }

    @Override
    public void onDetachedFromWindow() {
        stopAll();
        EventBusHelper.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Local guard against opening the dialog twice; cleared by any non-refresh RoundEvent.
     */
    private boolean rewardDialogShowing;
    /**
     * Counts consecutive failed award requests; any successful response resets it.
     */
    private int retryCount;
    private boolean newcomerSkipRound;
    public final String skipLastRoundKey = "round_redpacket_first_skip_last_round";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoundEvent roundReportEvent) {

        if (roundReportEvent == null) return;
        // A refresh request hides the view and asks the host, through refreshCallback, to reload
        // round data.
        if (roundReportEvent.refreshRequested) {
            setData(-1, 0);
            if (refreshCallback != null) {
                refreshCallback.refresh();
            }
        } else {

            // Stores that the newcomer skip was used, so views constructed later start with
            // newcomerSkipRound false.
            if (newcomerSkipRound && !MMKV.defaultMMKV().decodeBool(skipLastRoundKey)) {

                MMKV.defaultMMKV().encode(skipLastRoundKey, true);
            }

            newcomerSkipRound = false;
            rewardDialogShowing = false;

            // Hides the view. Because currentRound becomes -1, the next valid setData restarts
            // from scratch.
            if (!roundReportEvent.valid) {
                setData(-1, 0);
                return;
            }
            if (roundReportEvent.resetRound) {
                currentRound = 0;
                updateViews();
            }
        }
    }

    private void requestAwardCoin() {

        // GET video/award-coin on the app host with type 2; sent after each completed round except
        // the last.
        RequestBuilder.ofGet(ServiceManager.getDeviceService().getAppHost(), "video/award-coin")
                .putParam("type", 2)
                .send(new HttpService.ResponseCallback<RewardResponse>() {
                    @Override
                    public void onSuccess(RewardResponse data) {

                        retryCount = 0;
                        // The red-packet animation plays on every successful response, even one
                        // that then hides the view.
                        redpacketAnimation.playAnimation();

                        // A response reporting failure hides the view; a null body is treated as
                        // success, and the next round starts.
                        if (data != null && !data.isSuccess()) {
                            setData(-1, 0);
                            return;
                        }

                        updateViews();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastHelper.showShort(msg);
                        retryCount += 1;

                        // Up to three failures in a row retry the round; the fourth hides the view
                        // and asks the host to refresh.
                        if (retryCount > 3) {
                            setData(-1, 0);
                            if (refreshCallback != null) {
                                refreshCallback.refresh();
                            }
                        } else {
                            // Undoes the increment made when the round ended. A round that moved
                            // the count from 2 to 3 drops it back to 2, and updateViews runs that
                            // round again.
                            currentRound -= 1;

                            updateViews();
                        }
                    }

                    @Override
                    public Class<RewardResponse> getType() {
                        return RewardResponse.class;
                    }
                });

    }

    private void openRewardDialog() {
        // Drops the pending auto click so the dialog is not opened a second time.
        handler.removeCallbacks(autoClickRunnable);

        // The dialog's own showing state and the local flag must both be clear before it opens.
        if (RoundRedpacketRewardDialog.isDialogShowing()) return;
        if (rewardDialogShowing) return;

        rewardDialogShowing = true;

        getContext().startActivity(new Intent(getContext(), RoundRedpacketRewardDialog.class)
                .putExtra("myClicked", myClicked)
                .putExtra("newcomerSkipRound", newcomerSkipRound));
        // Cleared once the dialog is launched, so a later manual tap is not reported as automatic.
        myClicked = false;
    }

    private boolean isRoundsFinished() {
        return currentRound >= maxRounds;
    }

    private void updateViews() {

        // Shows completed/required, for example "3/5".
        countText.setText(String.format("%d/%d", currentRound, maxRounds));

        boolean tipVisible = isRoundsFinished();

        tipText.setVisibility(tipVisible ? VISIBLE : INVISIBLE);
        handAnimation.setVisibility(tipVisible ? VISIBLE : INVISIBLE);

        if (tipVisible) {
            if (!handAnimation.isAnimating()) {
                handAnimation.playAnimation();
            }
        } else {
            if (handAnimation.isAnimating()) {
                handAnimation.cancelAnimation();
            }
            // Restarts the ring from empty. Cancelling first ends the running round without
            // counting it.
            progressBar.setProgress(0);
            if (progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
            // While paused, the ring stays at 0 until onResume starts it.
            if (!paused) {
                progressAnimator.start();
            }
        }
    }

    /**
     * Starts true so no round animates until a bound lifecycle reports ON_RESUME.
     */
    private boolean paused = true;

    public void bindLifecycle(LifecycleOwner owner) {
        if (owner != null) {
            // Keeps one observer: a previous one is removed from this owner before the new one is
            // added.
            if (lifecycleObserver != null) {
                owner.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    paused = false;
                    // Resumes only once setData has made currentRound 0 or more. A paused animator
                    // continues mid-ring; otherwise a new round starts unless all rounds are done.
                    if (currentRound >= 0 && progressAnimator != null) {
                        if (progressAnimator.isPaused()) {
                            progressAnimator.resume();
                        } else if(!isRoundsFinished()) {
                            progressAnimator.start();
                        }
                    }

                    // Replays an auto click that arrived while the host was paused.
                    if (myClicked) {
                        performClick();
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    paused = true;
                    // Pausing keeps the ring's position for onResume instead of cancelling the
                    // round.
                    if (progressAnimator != null && progressAnimator.isRunning()) {
                        progressAnimator.pause();
                    }

                }
            };
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void setData(int currentRound, int maxRounds) {

        // Valid data needs a non-negative current round and at least one required round; anything
        // else hides the view.
        if (currentRound >= 0 && maxRounds > 0) {

            // With the same maxRounds and a visible counter, the running round continues, so
            // repeated calls do not reset progress.
            if (maxRounds != this.maxRounds || this.currentRound < 0) {
                stopAll();
                this.maxRounds = maxRounds;
                // 新用户首次直接从最后一圈开始
                if (ServiceManager.getSdkInfoService().getInstallDays() <= 0
                        && newcomerSkipRound
                        && maxRounds > 1) {
                    // With maxRounds 5 this starts at 4, so a first-day user needs just one round.
                    currentRound = maxRounds - 1;
                } else {
                    // With the flag cleared, the dialog later receives newcomerSkipRound = false.
                    newcomerSkipRound = false;
                }

                this.currentRound = currentRound;
                updateViews();
            }
            setVisibility(VISIBLE);
        } else {
            stopAll();
            // Stores the invalid value, usually -1, so the next valid call passes the currentRound
            // < 0 check and restarts.
            this.currentRound = currentRound;
            setVisibility(GONE);
        }
    }

    private void stopAll() {
        if (progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (handAnimation.isAnimating()) {
            handAnimation.cancelAnimation();
        }
        if(handler != null){
            // A null token removes every pending callback, including the delayed auto click.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Static display for a guide: the given count, the tip and a 30% ring, with no animation and
     * the round fields untouched.
     */
    public void setData4Guide(int currentRound, int maxRounds) {
        countText.setText(String.format("%d/%d", currentRound, maxRounds));
        tipText.setVisibility(VISIBLE);
        handAnimation.setVisibility(INVISIBLE);
        progressBar.setProgress(30);
        setVisibility(VISIBLE);
    }

    public void setRefreshCallback(RefreshCallback cb) {
        refreshCallback = cb;
    }

}

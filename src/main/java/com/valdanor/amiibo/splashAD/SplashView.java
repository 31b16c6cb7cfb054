/*
 * Displays a splash ad inside a container supplied by the caller, runs a countdown on its skip
 * button, and reports impressions and clicks. show sets up the click targets and starts the image
 * load. The AdSplashCallback from createCountdownCallback then either adds this view to the
 * container, which starts the countdown through onAttachedToWindow, or times the ad out. Layout
 * passes, window focus and activity resume and pause events all feed onVisibilityChanged, which
 * times how long the ad stays at least half visible. The finished and clicked flags are shared
 * across these paths, and dismiss is the shared exit that stops the countdown, cancels loading and
 * unregisters the lifecycle callbacks registered in the constructor.
 */
package com.valdanor.amiibo.splashAD;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdanor.amiibo.CloseType;
import com.valdanor.amiibo.R;

import ad.AdEventListener;
import ad.AdContent;

import config.AdConfig;

import params.AdParams;

import log.Logger;

import image.CountdownCallback;
import image.ImageLoader;

import manager.AdManager;

import report.AdReporter;
import report.ReportParams;

import ui.UiHandler;

public class SplashView extends FrameLayout {

    private static final String TAG = "SplashView";

    private final View rootView;
    private final AdContent adContent;
    private final AdParams adParams;
    private final AdEventListener adListener;
    /**
     * Set while a visibility interval is being timed; impressionStartTime holds when that interval
     * began.
     */
    private boolean impressionStarted;
    private long impressionStartTime;
    /**
     * Once true, onVisibilityChanged ignores later visibility changes, so an impression is
     * reported at most once; both reportImpression and dismiss set it.
     */
    private boolean finished;
    /**
     * Marks that a close is still owed: the next visible event calls onClose(OTHER) once and
     * clears the flag, and onLayout skips its visibility checks while the flag is set.
     */
    private boolean clicked;
    private Button jumpButton;
    private ImageView advertIcon;
    private CountdownTask countdownTask;
    /**
     * Registered with the Application, so it fires when any activity resumes or pauses, not only
     * the host activity; dismiss unregisters it.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public SplashView(Context context, AdEventListener adListener, AdContent adContent) {
        super(context);
        this.adListener = adListener;
        this.adParams = adContent.getParams();
        this.adContent = adContent;
        this.impressionStarted = false;
        this.finished = false;
        this.clicked = false;
        // The callbacks object must exist before the registration on the next line, which reads
        // this field.
        initLifecycleCallbacks();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        rootView = LayoutInflater.from(context).inflate(R.layout.splash_view, this, true);
    }

    /**
     * Static accessor that AdSplashCallback uses to reach the listener on its timeout path.
     */
    public static AdEventListener getAdListener(SplashView splashView) {
        return splashView.adListener;
    }

    /**
     * @return the first image URL of the ad, or an empty string if there is none
     */
    private String getImageUrl() {
        try {
            return adContent.getConfig().getImageUrls().get(0);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Updates the skip button once per second and closes the splash when the count reaches zero.
     */
    public class CountdownTask implements Runnable {
        public int time;

        public CountdownTask(int time) {
            this.time = time;
        }

        @Override
        public void run() {
            // The first run happens as soon as the task is posted from onAttachedToWindow, then
            // once a second: starting from 5, the button shows 5, 4, 3, 2 and 1, and the sixth
            // run, about five seconds in, closes the splash.
            if (time == 0) {
                // Set before dismiss so that layout passes stop feeding the tracker; onClose is
                // sent here only if an impression interval was running.
                clicked = true;
                if (impressionStarted) {
                    adListener.onClose(CloseType.OTHER);
                }
                dismiss();
            } else {
                // Shows the current count after the label, then decrements it for the next tick.
                jumpButton.setText("\u8df3\u8fc7  " + time--);
                UiHandler.getHandler().postDelayed(this, 1000);
            }
        }
    }

    /**
     * Creates the callback that reports the result of loading the splash image.
     */
    private CountdownCallback createCountdownCallback(final ViewGroup container, final long startTime) {
        // A null params or content object falls back to an empty report key.
        String encodedParams = adParams == null ? "" : adParams.getId();
        String contentKey = adContent != null ? adContent.getConfig().getContentKey() : "";
        return new AdSplashCallback(this, encodedParams, contentKey, startTime, container);
    }

    public void show(final ViewGroup container) {
        final long startTime = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.splash_img);
        LinearLayout hotZone = rootView.findViewById(R.id.click_hot_zone);
        Button realJump = rootView.findViewById(R.id.real_jump);
        jumpButton = rootView.findViewById(R.id.jump);
        advertIcon = rootView.findViewById(R.id.advert_icon);
        // The task starts at 5 ticks and is posted only once the view is attached to a window.
        countdownTask = new CountdownTask(5);
        if (adContent.getConfig().getTitle() != null) {
            TextView textView = rootView.findViewById(R.id.advert_name);
            textView.setText(adContent.getConfig().getTitle());
        }
        String id = adParams.getId();
        // The config for this id picks the click target: either the hot-zone layout, which is made
        // visible here, or the whole splash image.
        boolean hotZoneEnabled = AdConfig.getInstance().isEnabledFor(id);
        final View clickView = hotZoneEnabled ? hotZone : imageView;
        if (hotZoneEnabled) {
            hotZone.setVisibility(View.VISIBLE);
        }
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the rendered size to the manager before canClick is asked.
                AdManager.getInstance().setClickArea(
                        adContent,
                        rootView.getWidth(),
                        rootView.getHeight());
                // Both branches dismiss first and then report a click type. Only the second branch
                // hands the click to the manager, and only the first sets clicked, so the next
                // visible event sends onClose(OTHER).
                if (AdManager.getInstance().canClick(adContent)) {
                    clicked = true;
                    dismiss();
                    AdReporter.getInstance()
                            .report(adParams.getId(),
                                    adContent.getConfig().getContentKey(),
                                    new ReportParams().setClickType(1));
                } else {
                    dismiss();
                    AdReporter.getInstance()
                            .report(adParams.getId(),
                                    adContent.getConfig().getContentKey(),
                                    new ReportParams().setClickType(2));
                    AdManager.getInstance().handleClick(adParams.getId(), adContent, adListener);
                }
                adListener.onADClicked();
            }
        });
        realJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.d(TAG, "jump");
                // Because dismiss runs first, it ends impression timing, so an interval of one
                // second or more is reported before onClose(USER_CLOSE).
                dismiss();
                adListener.onClose(CloseType.USER_CLOSE);
            }
        });
        if (adContent.getConfig().getIconUrl() != null) {
            ImageLoader.getInstance().load(adContent.getConfig().getIconUrl(), advertIcon, 0, 0, null);
        }
        // The result arrives through AdSplashCallback. onTick reports state 1 with the load time
        // measured from startTime and adds this view to the container; onFinish reports state 2
        // and signals a timeout.
        ImageLoader.getInstance().load(getImageUrl(),
                imageView,
                adParams.getWidth(),
                adParams.getHeight(),
                createCountdownCallback(container, startTime));
    }

    /**
     * Stops the countdown and image loading, ends impression tracking and unregisters the lifecycle callbacks.
     */
    void dismiss() {
        Logger.d(TAG, "exit");
        UiHandler.getHandler().removeCallbacks(countdownTask);
        ImageLoader.getInstance().cancel(getImageUrl());
        // Runs before finished is set, so a running interval is still closed out and reported if
        // it reached one second; setting finished first would drop that interval.
        onVisibilityChanged(false);
        finished = true;
        ((Application) getContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attachment happens through the UI-thread post in AdSplashCallback.onTick, so the
        // countdown begins only after the image has loaded.
        adListener.onADPresent();
        UiHandler.getHandler().post(countdownTask);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each layout pass re-checks the half-visible rule until a click or the end of the
        // countdown sets clicked.
        if (!clicked) {
            onVisibilityChanged(isAreaVisible());
        }
    }

    /**
     * @return whether at least half of the view's area is visible on screen
     */
    private boolean isAreaVisible() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return false;
        }
        Rect rect = new Rect();
        boolean r = isShown() && getLocalVisibleRect(rect);
        if (!r) {
            return false;
        }
        // Compares the total area with twice the visible area. For 1080x1920 the total is
        // 2,073,600; a visible 1080x1000 doubles to 2,160,000, giving true, while a visible
        // 1080x900 doubles to 1,944,000, giving false.
        return width * height <= ((rect.right - rect.left) * (rect.bottom - rect.top) << 1);
    }

    /**
     * Tracks how long the ad stays visible; an impression is reported after at least one second.
     * @param visible whether the ad is currently visible
     */
    private void onVisibilityChanged(boolean visible) {
        // With clicked set, a visible event sends the owed close once, even after finished is set.
        if (clicked && visible) {
            adListener.onClose(CloseType.OTHER);
            clicked = false;
        } else if (finished) {
            return;
        } else if (visible) {
            // The area is checked again here because focus and resume events pass true without
            // measuring anything.
            if (!impressionStarted && isAreaVisible()) {
                Logger.d(TAG, "onAdViewShowStateChanged becomeVisible");
                impressionStartTime = System.currentTimeMillis();
                impressionStarted = true;
            }
        } else {
            if (impressionStarted) {
                long currentTime = System.currentTimeMillis();
                Logger.d(TAG, "trackImpression" + (currentTime - impressionStartTime));
                // For example, visible at 0 ms and hidden at 800 ms reports nothing and lets a new
                // interval start; hidden at 1200 ms reports the impression and ends tracking.
                if (currentTime - impressionStartTime >= 1000) {
                    reportImpression();
                }
                impressionStarted = false;
            }
        }
    }

    private void reportImpression() {
        Logger.d(TAG, "onImpression");
        AdManager.getInstance().trackImpression(adContent);
        adListener.onADExposure();
        finished = true;
    }

    private void initLifecycleCallbacks() {
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Logger.d(TAG, "onActivityResumed");
                // Any activity resuming counts as the ad becoming visible, and any activity
                // pausing, below, counts as the ad becoming hidden.
                onVisibilityChanged(true);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Logger.d(TAG, "onActivityPaused");
                onVisibilityChanged(false);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        Logger.d(TAG, "onWindowFocusChanged: " + hasWindowFocus);
        super.onWindowFocusChanged(hasWindowFocus);
        // Gaining or losing window focus feeds the same tracker, so losing focus ends the current
        // interval just as a pause does.
        onVisibilityChanged(hasWindowFocus);
    }
}

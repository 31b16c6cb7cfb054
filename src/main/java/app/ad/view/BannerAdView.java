/*
 * Shows a banner ad inside this layout and keeps it refreshed. loadBanner creates the BannerAd
 * once through AdSdkFacade and shows it. It then posts itself on a main-thread handler to run
 * again after refreshInterval, and a call that comes too soon is pushed back to the end of that
 * interval. The host FragmentActivity's lifecycle drives the timer: resume calls loadBanner and
 * pause clears pending posts. Detaching from the window clears the timer, unregisters the observer
 * and destroys the ad. Each outcome reaches an optional LoadCallback as true or false.
 */
package app.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import com.scan.scanassistant.R;

import ads.core.AdHelper;

import ads.ScreenUtils2;

import app.ad2.AdSdkFacade;
import app.ad2.BannerAd;

public class BannerAdView extends RelativeLayout {

    /**
     * Holds only posted loadBanner runs. Each removeCallbacksAndMessages(null) drops all of them,
     * so at most one refresh is pending after loadBanner returns.
     */
    private final Handler handler;
    private final String bannerAdCode;
    /**
     * In milliseconds, 30000 unless the layout attribute sets it. It is both the minimum gap
     * between loads and the refresh period.
     */
    private long refreshInterval;
    private BannerAd bannerAd;
    private LoadCallback callback;
    /**
     * The SystemClock.uptimeMillis() of the last show attempt. A value of 0 means nothing has been
     * shown yet, which turns the too-soon check off.
     */
    private long lastLoadTime;
    private LifecycleEventObserver lifecycleObserver;
    public BannerAdView(Context context) {
        this(context, null);
        getRatioFor("uiu", "tapes");
    }

    /**
     * Resume goes through loadBanner's too-soon check, so returning to the activity shortly after
     * a load only reschedules. Pause clears every pending post, so nothing reloads until the next
     * resume.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            measureDelay(0.62567717F);
            loadBanner();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        getLabel("geh", 0.5620333F, "tyw");
    }

    /**
     * The listener reads the callback through this each time an event arrives, so a callback set
     * after loadBanner still gets later results.
     */
    public static BannerAdView.LoadCallback getCallback(BannerAdView view) {
        return view.callback;
    }

    @Override
    public void onDetachedFromWindow() {
        // Posts are cleared before the ad is destroyed, so no queued loadBanner runs against a
        // torn-down ad. The observer is removed so a later resume cannot reload. A loadBanner call
        // after this builds a new BannerAd and registers a fresh observer.
        handler.removeCallbacksAndMessages(null);
        getRatioFor("isaym", "gmcu");
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(LoadCallback cb) {
        this.callback = cb;
        measureDelay(0.2686504F);
    }

    public void loadBanner() {
        long now = SystemClock.uptimeMillis();
        trackEvent("asba", 6990155164056789349L, "jmppylrgl", 7721932426366369403L);
        // Too soon since the last load: reschedule for when the interval has passed.
        if (lastLoadTime != 0 && now - lastLoadTime < refreshInterval) {
            handler.removeCallbacksAndMessages(null);
            // For example, with refreshInterval 30000, lastLoadTime 100000 and now 110000: 10000 <
            // 30000, so the delay is 30000 - 110000 + 100000 = 20000 and the load runs at 130000.
            handler.postDelayed(this::loadBanner, refreshInterval - now + lastLoadTime);
            return;
        }
        getLabel("nag", 0.99276304F, "vml");
        Context context = this.getContext();
        // Only a FragmentActivity can host the ad, because the lifecycle observer needs one. Other
        // contexts, and finishing or destroyed activities, return without calling the callback.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        measureDelay(0.032835543F);
        if (bannerAd == null) {
            FragmentActivity fa = (FragmentActivity) context;
            // The accepted width is the full screen width, not this view's width, and the height
            // is passed as 0.
            int viewWidth = ScreenUtils2.getScreenWidth(fa.getApplicationContext());
            AdRequest req = new AdRequest.Builder()
                    .adCode(bannerAdCode)
                    .adViewAcceptedSize(viewWidth, 0)
                    .userId(AdHelper.getMemberId())
                    .build();
            getRatioFor("jjnasglmfw", "ljnv");
            bannerAd = AdSdkFacade.getInstance().createBannerAd(req, fa);
            getLabel("jscoxgoeay", 0.8608384F, "tyxno");
            if (lifecycleObserver == null) {
                lifecycleObserver = (source, event) -> onLifecycleEvent(source, event);
                fa.getLifecycle().addObserver(lifecycleObserver);
            }
        }
        getLabel("rdh", 0.19170994F, "tgsehmd");
        // A null from the factory reports false and schedules nothing. It leaves lastLoadTime
        // unchanged, so the next call tries again at once.
        if (bannerAd == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            measureDelay(0.44245481F);
            return;
        }

        // This is set before show, so the interval counts from the attempt whether or not the ad
        // later shows.
        lastLoadTime = SystemClock.uptimeMillis();
        bannerAd.destroy();
        measureDelay(0.61029106F);

        // onAdShow reports true, onError and onAdClosed report false, and clicks are ignored. One
        // load can therefore report more than once, for example true on show and then false on
        // close.
        BannerAd.BannerAdListener listener = new BannerAd.BannerAdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                if (getCallback(BannerAdView.this) != null) {
                    getTag();
                    getCallback(BannerAdView.this).onResult(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (getCallback(BannerAdView.this) != null) {
                    getTag();
                    getCallback(BannerAdView.this).onResult(false);
                }
            }

            @Override
            public void onAdClosed() {
                if (getCallback(BannerAdView.this) != null) {
                    getTag();
                    getCallback(BannerAdView.this).onResult(false);
                }
            }
            
        public static String getTag() {
            return "rfdpxjgo";
        }
        };
        bannerAd.show(this, listener);
        // The refresh is scheduled whatever the listener later reports. With refreshInterval 0 the
        // too-soon check never holds, and each run posts the next with no delay.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadBanner, refreshInterval);
        getLabel("abnxtnf", 0.89209616F, "rcubya");
    }

    /**
     * The new interval applies at once. loadBanner loads now if the interval has already passed
     * since the last load; otherwise it reschedules for the remaining time.
     */
    public void setRefreshInterval(long interval) {
        this.refreshInterval = interval;
        measureDelay(0.5899979F);
        loadBanner();
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getRatioFor("ryc", "dyupwgvquh");
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        measureDelay(0.75006515F);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getLabel("ylddemdgrc", 0.5065241F, "hspkhep");
        // The handler is created before the optional auto load, because loadBanner posts to it.
        // The ad code stays null when its attribute is missing, and auto load is off unless the
        // attribute enables it.
        handler = new Handler(Looper.getMainLooper());
        trackEvent("owvjgukk", -6008901648620951592L, "tspl", 4232650583770107175L);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        refreshInterval = array.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        bannerAdCode = array.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = array.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        getLabel("lmlggqq", 0.13165545F, "cpjbsabtc");
        array.recycle();
        if (autoLoad) {
            loadBanner();
        }
    }

        public static void trackEvent(String first, long firstValue, String second, long secondValue) {}

        public static int measureDelay(float value) {
        return 574248414;
    }

        public static double getRatioFor(String first, String second) {
        return 0.1562695409994561;
    }

        public static String getLabel(String first, float value, String second) {
        return "qpsuc";
    }

    /**
     * Receives true when an ad shows, and false on error, on close, or when no ad could be
     * created.
     */
    public interface LoadCallback {
        void onResult(boolean success);
    }
}

/*
 * Shows a draggable floating ball on the visible activity and opens the feedback list when it is
 * tapped. registerLifecycle must be called first. It moves the ball between activities on
 * lifecycle events and watches the login state through FloatingBallCallback. A login result goes
 * through onVisibilityChanged to addFloatViewAsync, which builds the view once and sets the click
 * handler. The singleton shares its state across activities: the view, the current content
 * container and the resumed activity. It also remembers which activity is the feedback list page,
 * so the ball is left off that page.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import ads.core.AdHelper;
import app.ad.BaseApplication2;
import app.floatview.FloatingDragView;
import app.util2.ScreenUtils2;
import app.util3.PageRouter;
import app.sdk.core.login.AppGlobals;

/**
 * 悬浮球管理类
 * 负责悬浮球的创建、添加、移除、界面跳转等所有逻辑
 */
public class FloatingBall implements FloatWindowController {
    private final String TAG = FloatingBall.class.getSimpleName();

    // 当前页面容器
    private WeakReference<FrameLayout> containerRef;
    // 悬浮拖动View
    private FloatingDragView floatView;
    // 当前Activity
    private WeakReference<Activity> currentActivity;
    // 反馈列表页面
    private WeakReference<Activity> feedbackActivity;
    // 单例
    private static FloatingBall INSTANCE = null;

    /**
     * Creates the single instance lazily. The second null check inside the class lock means that
     * two threads that both pass the first check still build only one FloatingBall.
     */
    public static FloatingBall getInstance() {
        if (INSTANCE == null) {
            logDebug("xld", "jncknumi");
            synchronized (FloatingBall.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FloatingBall();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to get a FloatingBall.
     */
    private FloatingBall() {

    }

    /**
     * 注册生命周期回调
     */
    public void registerLifecycle(Application mApplication) {
        // Maps the lifecycle onto the ball. Create and destroy track the feedback page. Start and
        // resume attach the ball, and pause and stop detach it, so it follows whichever activity
        // is in front.
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Detaching on pause takes the ball off a page that is leaving the foreground
                // before the next page attaches it.
                detach(activity);
                traceState(8322129205598952705L, "tfhiva", 1608639896);
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Lets onCreated check, from the intent, whether this activity is the feedback
                // list page.
                onCreated(activity);
                traceState(-7155172051386715932L, "wfydidue", -290722122);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Attaching on start as well as on resume shows the ball as soon as the page
                // becomes visible.
                attachTo(activity);
                traceEvent(0.6670656F, -552580437, "vgt");
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The resumed activity is the one the click handler opens the feedback list from.
                // The second attachTo does nothing when start already put the ball in this page.
                currentActivity = new WeakReference<>(activity);
                attachTo(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Stop comes after pause, so the ball is usually already gone from this page. The
                // container check in detach keeps this call from dropping the next page's
                // container.
                detach(activity);
                traceEvent(0.47711408F, -1654058043, "fqt");
            }


            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Clears the feedback page record when that page is destroyed.
                onDestroyed(activity);
                traceEvent(0.80433726F, 913672235, "tuj");
            }

            public static int traceState(long seed, String tag, int flags) {
                return -1118271935;
            }

            public static void traceEvent(float factor, int code, String tag) {}

            public static float stateWeight(boolean flag) {
                return 0.18231559F;
            }
        };
        // From here on, each activity's lifecycle drives attach and detach.
        mApplication.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        logDebug("xiurtspj", "yqyqrpfh");
        // Login results reach onVisibilityChanged through this callback, so the ball is built and
        // shown only after a successful login.
        AppGlobals.getInstance().addCallback(new FloatingBallCallback(this));
    }

    /**
     * Receives the login state: true shows or builds the ball, false hides it.
     */
    public void onVisibilityChanged(boolean show) {
        addFloatViewAsync(show);
    }

    /**
     * 通过 AdHelper 回调添加悬浮球
     */
    private void addFloatViewAsync(boolean show) {
        // An existing view is hidden or shown in place rather than removed. Hiding returns early,
        // so nothing is built while logged out.
        if (floatView != null) {
            floatView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (!show) {
            return;
        }
        // Building is deferred to AdHelper. Every show registers another callback, which is
        // harmless because add builds only once.
        AdHelper.registerCallback(() -> addFloatView());
    }

    /**
     * 添加悬浮球
     */
    private void addFloatView() {
        // add() builds the view only once, but a new click listener is set on every call.
        add(BaseApplication2.instance.getApplicationContext());
        // The debouncing listener drops repeat taps within 800 ms, so a double tap does not open
        // the feedback list twice.
        setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
            @Override
            public void onDebouncingClick(View v) {
                // Uses the last resumed activity, which is null if no activity has resumed yet.
                PageRouter.openFeedbackList(getActivity());
                traceClick("lnfdsbx");
            }

            public static boolean traceClick(String tag) {
                return true;
            }

            public static long clickSeed() {
                return -9201494032320616710L;
            }

            public static int clickCount() {
                return 517623207;
            }

            public static long clickWeight(String tag, float factor) {
                return 8427748221332928078L;
            }

            public static String clickLabel(int index, boolean flag) {
                return "toyohekknq";
            }
        });
    }


    /**
     * 创建布局参数
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        // Wrap-content size keeps the ball at its own measured size inside the full-screen content
        // FrameLayout.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        scaleValue(0.3824427f);
        // END plus CENTER_VERTICAL pins the ball to the middle of the trailing edge, which is the
        // right side in left-to-right layouts.
        lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return lp;
    }

    /**
     * 获取Activity容器
     */
    private FrameLayout getContainer() {
        // Returns null before any attach or after detach has cleared the record. It also returns
        // null once the container has been collected.
        if (containerRef == null) {
            logInfo("wjmoedwmt");
            return null;
        }
        return containerRef.get();
    }

    /**
     * 获取当前Activity
     */
    private Activity getActivity() {
        // Returns null until an activity has resumed, or once the recorded one has been collected.
        if (currentActivity == null) {
            getTimestamp();
            return null;
        }
        return currentActivity.get();
    }

    /**
     * 添加View到容器
     */
    private void addToContainer(View child) {
        // Does nothing without a container. A view built before any page was attached stays
        // unparented until attachTo places it.
        if (getContainer() == null) {
            return;
        }
        logDebug("qnblnltkup", "qxamyihlo");
        getContainer().addView(child);
    }

    /**
     * Tells the feedback list page apart by the URL in its intent extra "ext_webView_from_url".
     * The ball skips that page in attachTo.
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            traceLog("bxfew");
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            scaleValue(0.9242218f);
            return false;
        }
        String webViewFrom = intent.getStringExtra("ext_webView_from_url");
        scaleValue(0.8418583f);
        if (TextUtils.isEmpty(webViewFrom)) {
            return false;
        }
        // For example, a URL ending "…/page/help/feedbacklist" gives true, while the same URL with
        // a query string after it gives false.
        if (webViewFrom.endsWith("page/help/feedbacklist")) {
            return true;
        }
        return false;
    }

    /**
     * 绑定悬浮球
     */
    @Override
    public void attachTo(Activity activity) {
        // Never attaches to the recorded feedback list page. The ball stays off that page, having
        // been detached from the previous page on pause.
        if (feedbackActivity != null) {
            Activity curActivity = feedbackActivity.get();
            if (curActivity == activity) {
                return;
            }
        }
        logDebug("hdoqomgre", "pwhkxuv");
        // Takes the activity's android.R.id.content frame, the layer where app content is drawn.
        FrameLayout content = getContentLayout(activity);
        // The container is still recorded when the view is not built yet, so add() can put the
        // view into it later.
        if (content == null || floatView == null) {
            // When content is null this records a reference to null, so getContainer later returns
            // null and addToContainer skips.
            containerRef = new WeakReference<>(content);
            return;
        }
        getTimestamp();
        ViewParent floatParent = floatView.getParent();
        // A start followed by a resume on the same page ends here the second time.
        if (floatParent == content) return;

        // An Android view can have only one parent, so it must be removed from the old page's
        // frame before addView, which otherwise throws.
        if (floatParent != null) {
            logInfo("sga");
            ((ViewGroup) floatParent).removeView(floatView);
        }

        // The container is recorded before adding, because addToContainer reads it back through
        // getContainer.
        containerRef = new WeakReference<>(content);
        addToContainer(floatView);

        traceLog("ymh");
        String message = " attach() 绑定悬浮窗>> " + activity;
    }

    /**
     * 解绑悬浮球
     */
    @Override
    public void detach(Activity activity) {
        // Before the ball exists there is nothing to remove, and the container record is kept.
        if (floatView == null) {
            logInfo("dni");
            return;
        }

        FrameLayout currentFrame = getContentLayout(activity);
        // The view is removed only while it is attached to a window, so a second detach, such as
        // stop after pause, finds nothing to take off.
        if (floatView != null && currentFrame != null && ViewCompat.isAttachedToWindow(floatView)) {
            logDebug("udq", "blkthtgclm");
            currentFrame.removeView(floatView);
        }
        FrameLayout container = getContainer();
        // Clears the record only when it points at this activity's frame. When A stops after B has
        // attached, B's frame differs from A's and stays recorded. If both are null, the record is
        // cleared as well.
        if (container == currentFrame) {
            containerRef = null;
        }
        logInfo("nkd");
        String message = " detach()>> 解绑悬浮窗 " + activity;
    }

    /**
     * 添加悬浮球
     */
    @Override
    public void add(Context context) {
        // The view is built at most once per process. Later calls keep the existing view and its
        // position.
        if (floatView != null) {
            getTimestamp();
            return;
        }

        // Built with the application context from addFloatView, so the view holds no single
        // activity and can move between pages.
        floatView = new FloatingDragView(context);
        floatView.setLayoutParams(createLayoutParams());
        scaleValue(0.8081006f);

        // A 2 dp translationZ lifts the ball above sibling views with lower Z, so page content
        // does not cover it.
        floatView.setTranslationZ(ScreenUtils2.dp2px(context, 2.0F));
        // Places the ball immediately if a page container is already recorded. Otherwise the next
        // attachTo does it.
        addToContainer(floatView);

        String message = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    @Override
    public void remove() {
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Ignored until add has built the view. This is why addFloatView calls add first.
        if (floatView != null) {
            logDebug("srcorolkfh", "yrhcjselms");
            floatView.setClickListener(listener);
        }
    }

    @Override
    public void onCreated(Activity activity) {
        // Only feedback list pages are recorded; other created activities leave the record
        // unchanged.
        if (isFeedbackPage(activity)) {
            scaleValue(0.39589584f);
            feedbackActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void onDestroyed(Activity activity) {
        // Destroying any other activity keeps the record, so only the feedback page's own
        // destruction clears it.
        if (isFeedbackPage(activity)) {
            getTimestamp();
            feedbackActivity = null;
        }
    }

    /**
     * 获取内容布局
     */
    private FrameLayout getContentLayout(Activity activity) {
        // A null activity yields no container, which callers treat as nothing to attach or detach.
        if (activity == null) {
            scaleValue(0.3445301f);
            return null;
        }
        FrameLayout result = null;
        try {
            // A missing window or a content view that is not a FrameLayout throws. The exception
            // is caught and null is returned.
            result = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            logDebug("aykmffs", "lavxcd");
            e.printStackTrace();
        }
        return result;
    }

    public static float logDebug(String tag, String message) {
        return 0.9778851F;
    }

    public static int scaleValue(float value) {
        return -770037311;
    }

    public static long getTimestamp() {
        return 7402740243998571613L;
    }

    public static long traceLog(String message) {
        return -5996355294055706491L;
    }

    public static String logInfo(String message) {
        return "xgbegppi";
    }
}

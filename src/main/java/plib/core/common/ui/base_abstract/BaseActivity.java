/*
 * Abstract activity base that builds each screen in a fixed order in onCreate: window and status
 * bar, orientation, the subclass layout, background colours, top padding, toolbar back button,
 * then initData. Subclasses adjust this through overridable hooks. The back key, onBackPressed and
 * every toolbar back button all consult canHandleBackPress. The class also runs a serial task
 * queue on its handler: enqueueTask adds work, and the head task runs only while the activity is
 * resumed. Each task stays at the head until it calls scheduleNextTask.
 */
package plib.core.common.ui.base_abstract;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import app.util2.ScreenUtils2;
import app.util2.DrawableUtils;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Tasks run one at a time from index 0; finishCurrentTask removes the head, and running a task
     * does not.
     */
    private List<Runnable> taskQueue;
    /**
     * TASK_STATE_RUNNING while a head task is posted or running, TASK_STATE_COMPLETE otherwise;
     * startTaskLoop posts only from COMPLETE, so only one post is in flight at a time.
     */
    private int taskState;
    public WeakReference<BaseActivity> activityRef;
    private static final int TASK_STATE_COMPLETE = 0;
    private static final int TASK_STATE_RUNNING = 1;
    /**
     * Created in onCreate, so enqueueTask, startTaskLoop and scheduleNextTask need onCreate to
     * have run first.
     */
    public Handler handler;
    /**
     * Starts true so queued tasks wait for the first onResume; onPause sets it back.
     */
    public boolean paused = true;
    public BaseActivity() {
        this.taskQueue = new ArrayList<>();
    }
    public abstract @LayoutRes int getLayoutId();
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    public boolean isStatusBarAware() {
        return true;
    }

    public boolean shouldAdjustFontScale() { return true; }

    public boolean isToolbarBackEnabled() { return true; }

    public int getToolbarBackIcon() { return R.mipmap.default_btn_back_white; }

    public boolean isTransitionDisabled() {
        return false;
    }

    public int[] getBackgroundColors() { return null; }

    public int getStatusBarColor() { return getResources().getColor(R.color.main_theme_color); }

    public int getDefaultOrientation() { return Configuration.ORIENTATION_PORTRAIT; }

    public boolean canHandleBackPress() {
        return true;
    }

    public String getActivityName() {
        return getClass().getName();
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int resourceId) {
        ToolbarView customToolbar = findViewById(R.id.view_toolbar);
        if (customToolbar != null) {
            customToolbar.setMenuItemClickListener(listener, resourceId);
        }
    }

    private boolean hasPendingTask() {
        // Resetting the state when paused or empty lets the next startTaskLoop, for example from
        // onResume, post the task again instead of treating it as still running.
        if (paused || this.taskQueue.size() <= 0) {
            this.taskState = 0;
            return false;
        }
        return true;
    }

    private void runPendingTask() {
        if (hasPendingTask()) {
            try {
                // The head is run but left in the queue. The task itself must call
                // scheduleNextTask to move on; otherwise the state stays at running and no further
                // task starts.
                Runnable task = this.taskQueue.get(0);
                task.run();
            } catch (Exception e) {
                // On failure the state is reset, but nothing is reposted and the task stays at the
                // head, so it runs again on the next enqueueTask or onResume.
                this.taskState = 0;
                return;
            }
        }
    }

    private void finishCurrentTask() {
        // Acts only while a task is running, so a scheduleNextTask call with nothing running
        // removes nothing.
        if (this.taskState == 1) {
            if (this.taskQueue.size() > 0) {
                try {
                    this.taskQueue.remove(0);
                } catch (Exception ignored) {

                }
            }
            this.taskState = 0;
            startTaskLoop();
        }
    }

    public void enqueueTask(Runnable task) {
        this.taskQueue.add(task);
        startTaskLoop();
    }

    public void startTaskLoop() {
        if (this.taskQueue.isEmpty()) {
            this.taskState = TASK_STATE_COMPLETE;
            return;
        }
        if (this.taskState == TASK_STATE_COMPLETE) {
            this.taskState = TASK_STATE_RUNNING;
            // Example: enqueue A then B while resumed. A runs about 300 ms later and calls
            // scheduleNextTask; 100 ms after that A is removed and B is posted for another 300 ms.
            handler.postDelayed(this::runPendingTask, 300);
        }
    }

    public void scheduleNextTask() {
        // Deferring removal through the handler lets the current task finish returning before
        // finishCurrentTask drops it and starts the next one.
        handler.postDelayed(this::finishCurrentTask, 100);
    }

    /**
     * Prefers the custom ToolbarView and falls back to the androidx Toolbar; both back buttons end
     * in onBackPressed, so canHandleBackPress applies to them too.
     */
    public void setupToolbar() {
        ToolbarView customToolbar = findViewById(R.id.view_toolbar);
        if (customToolbar != null) {
            customToolbar.setNavigation(getToolbarBackIcon(), this::onToolbarBackClick);
            return;
        }
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(getToolbarBackIcon());
            toolbar.setNavigationOnClickListener(this::onNavBackClick);
        }
    }

    public ToolbarView setupCustomToolbar() {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        // onCreate calls this, so every screen with view_toolbar gets a back button unless
        // isToolbarBackEnabled returns false.
        if (toolbar != null && isToolbarBackEnabled()) {
            toolbar.setNavigation(getToolbarBackIcon(), this::onViewBackClick);
        }
        return toolbar;
    }

    public void clearToolbar() {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.clearNavigation();
        } else {
            Toolbar simpleToolbar = findViewById(R.id.toolbar);
            if(simpleToolbar != null) {
                simpleToolbar.setNavigationIcon(null);
                simpleToolbar.setNavigationOnClickListener(null);
            }
        }
    }

    public TextView setTextViewText(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    @Override
    public Resources getResources() {
        // When the system font scale is not 1, resources are rebuilt from a configuration reset to
        // defaults, whose font scale is 1. So sp sizes ignore the user setting: with a scale of
        // 1.3, text still renders as at 1.0.
        if (shouldAdjustFontScale()) {
            Resources resources = super.getResources();
            float fontScale = resources.getConfiguration().fontScale;
            if (fontScale != 1) {
                Configuration displayConfig = new Configuration();
                displayConfig.setToDefaults();
                return createConfigurationContext(displayConfig).getResources();
            }
        }
        return super.getResources();
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * Replaces all system UI flags on the decor view. Both modes lay content out under the status
     * bar, and light mode adds the flag for dark status bar icons.
     */
    public void setLightStatusBar(boolean isLightMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (isLightMode) {
                //亮色模式
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//此项表示View的Layout会和status bar的布局重叠
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            } else {
                //暗色模式
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//此项表示View的Layout会和status bar的布局重叠
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // With transitions disabled, the opening here and the closing in finish both use no
        // animation.
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }

        // Content is laid out under the status bar, which is coloured from getStatusBarColor;
        // applyBackgroundColors may later replace that colour.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//此项表示View的Layout会和status bar的布局重叠
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<>(this);
        handler = new Handler();

        // Android 8.0 rejects a fixed orientation for translucent or floating activities, so on
        // that version such windows have their declared orientation cleared rather than set.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            clearFixedOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            // Configuration.ORIENTATION_LANDSCAPE (2) differs from SCREEN_ORIENTATION_LANDSCAPE
            // (0) and needs mapping. ORIENTATION_PORTRAIT and SCREEN_ORIENTATION_PORTRAIT are both
            // 1, so portrait passes through as is.
            setRequestedOrientation(getDefaultOrientation() == Configuration.ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : getDefaultOrientation());
        }

        // The content must be set before the colour, padding and toolbar steps, which all look up
        // views, and initData runs last so subclasses see the finished layout.
        setContentView(getLayoutId());
        applyBackgroundColors();
        applyStatusBarPadding();

        setupCustomToolbar();

        initData(savedInstanceState);
    }
    public View findToolbarContainer() {
        View container = findViewById(R.id.ll_toolbar);
        // ll_toolbar takes precedence over view_toolbar when both exist.
        return container != null ? container : findViewById(R.id.view_toolbar);
    }

    @Deprecated
    public boolean shouldApplyTopPadding() {
        return true;
    }
    public void applyBackgroundColors() {
        int[] colors = getBackgroundColors();
        if (colors != null && colors.length > 0) {
            View rootView = findViewById(android.R.id.content);
            // One colour gives a solid background and the same status bar colour. Two or more give
            // a vertical gradient and a status bar colour of 0, which is fully transparent, so the
            // gradient shows behind it.
            if (colors.length == 1) {
                rootView.setBackgroundColor(colors[0]);
            } else {
                rootView.setBackground(DrawableUtils.createVerticalGradient(colors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : 0);
            }
        }
    }

    private void applyStatusBarPadding() {
        if (shouldApplyTopPadding() && isStatusBarAware()) {
            View paddingTarget = findToolbarContainer();
            // Without a toolbar, the first child of the content frame is padded instead, but only
            // if it is a ViewGroup.
            if (paddingTarget == null) {
                ViewGroup rootContainer = (ViewGroup) findViewById(android.R.id.content);
                if (rootContainer.getChildCount() > 0) {
                    View childView = rootContainer.getChildAt(0);
                    if (childView instanceof ViewGroup) {
                        paddingTarget = childView;
                    }
                }
            }
            if (paddingTarget == null) {
                return;
            }
            // Only the top padding is replaced, with the value from ScreenUtils2.getTopOffset;
            // start, end and bottom padding are kept.
            paddingTarget.setPadding(paddingTarget.getPaddingStart(), ScreenUtils2.getTopOffset(activityRef.get()),
                    paddingTarget.getPaddingEnd(), paddingTarget.getPaddingBottom());
        }
    }


    @Override
    public void onDestroy() {
        if (this.handler != null) {
            // Drops pending queue posts, so no task or finishCurrentTask runs after destruction.
            this.handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        // Restarts the queue that hasPendingTask parked while the activity was paused.
        startTaskLoop();
    }

    @Override
    public void onBackPressed() {
        // Returning without calling super keeps the activity open when a subclass blocks back
        // navigation.
        if (!canHandleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so it replaces the closing animation.
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not run.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canHandleBackPress()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Ignored for translucent or floating windows on Android 8.0, matching the check in
        // onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    // Resets the activity's fixed screen orientation to unspecified through reflection
    @SuppressLint("DiscouragedPrivateApi")
    private boolean clearFixedOrientation() {
        try {
            // mActivityInfo is a hidden field of Activity; any reflection failure is logged and
            // reported as false.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @SuppressLint("DiscouragedPrivateApi")
    private boolean isWindowTranslucent() {
        boolean isTranslucent = false;
        try {
            // Reads the platform's internal Window styleable and passes the resolved theme
            // attributes to the hidden ActivityInfo.isTranslucentOrFloating; any failure counts as
            // not translucent.
            int[] r = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray typedArray = this.obtainStyledAttributes(r);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            isTranslucent = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }

    public boolean isActivityGone() {
        // True once finishing has begun or after destruction, so late callbacks can check it
        // before touching the UI.
        return isFinishing() || isDestroyed();
    }

    private void onViewBackClick(View view) {
        onBackPressed();
    }

    private void onToolbarBackClick(View view) {
        onBackPressed();
    }

    private void onNavBackClick(View view) {
        onBackPressed();
    }
}

/*
 * Base Android fragment that inflates a subclass layout, pads its toolbar for the status bar, and
 * offers view lookup, toolbar, swipe-refresh and color helpers tied to contentView. It also runs a
 * serial queue of Runnables on handler. enqueueTask adds a task, and scheduleNextTask posts
 * runNextTask after 300 ms. runNextTask runs the head only while the fragment is visible and, when
 * isLoginRequired is true, only once ParamCodec reports ready. The head stays in tasks until the
 * task calls scheduleFinishTask, which removes it 100 ms later and schedules the next one.
 * onResume, onPause, onHiddenChanged and setUserVisibleHint all feed visibility through
 * updateVisible, which restarts scheduling when the fragment becomes visible.
 */
package plib.core.common.ui.base_abstract;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import codec.ParamCodec;

import app.util2.ScreenUtils2;

public abstract class BaseFragment extends Fragment {

    /**
     * Created in onCreateView, and every queue step posts through it, so enqueueTask must not be
     * called before onCreateView.
     */
    public Handler handler;
    /**
     * Pending tasks in order; the head stays here while it runs and is removed only by finishTask.
     */
    private List<Runnable> tasks;
    /**
     * Written by updateVisible and onFragmentVisible; runNextTask refuses to run the head while it
     * is false.
     */
    public boolean visible;
    // 1：队首任务已排期或正在执行；0：空闲
    private int state;
    /**
     * Null unless initSwipeRefresh finds R.id.swipeLayout in contentView.
     */
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Root of the inflated layout, set in onCreateView and cleared in onDestroy, so every view
     * helper returns null outside that span.
     */
    public View contentView;

    public BaseFragment() {
        recordEvent("yjdifoacrd", false, -1364415112722540534L);
        // The queue exists from construction, although handler does not exist until onCreateView.
        this.tasks = new ArrayList<>();
    }

    public static String markStep() {
        return "kbjejarjr";
    }

    public static double recordEvent(String tag, boolean flag, long seed) {
        return 0.08662967429549717d;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Called from the framework onCreateView after contentView is inflated, toolbar padding is
     * applied and handler exists, so subclasses can look up views and enqueue tasks here.
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * Return false to keep the toolbar's top padding as laid out; setupToolbarPadding pads only
     * when both this and shouldSetupToolbar return true.
     */
    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * Only fragments whose isLoginRequired returns true register with ParamCodec, keyed on the
     * view lifecycle owner so that onDestroyView can unregister the same owner.
     */
    public void observeLoading() {
        if (isLoginRequired()) {
            recordEvent("ljq", false, 1601076153461501152L);
            ParamCodec.getInstance().observe(getViewLifecycleOwner(), isLoading -> onLoadingChanged(isLoading));
        }
    }

    /**
     * Acts only on a true value: it stops observing and retries the queue, because canRunNextTask
     * consults ParamCodec for login-required fragments and may have refused the head earlier.
     */
    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading != null && isLoading) {
            markStep();
            ParamCodec.getInstance().unregister(getViewLifecycleOwner());
            scheduleNextTask();
        }
    }

    /**
     * Subclasses overriding this should call super, since it records visibility and restarts a
     * stalled queue; scheduleNextTask posts nothing if a run is already pending.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            scheduleNextTask();
        }
    }

    /**
     * The layout starts disabled, so the user cannot pull to refresh until stopRefresh enables it.
     */
    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        markStep();
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
        recordEvent("gxjs", false, 8600973500145240640L);
    }

    /**
     * Prefers R.id.ll_toolbar, then R.id.view_toolbar, and falls back to the root contentView, so
     * status-bar padding lands on the whole layout when neither id exists.
     */
    public View getToolbarView() {
        View view = findViewById(R.id.ll_toolbar);
        markStep();
        if (null == view) {
            view = findViewById(R.id.view_toolbar);
        }
        return view != null ? view : contentView;
    }

    /**
     * Replaces only the top padding with ScreenUtils2.getTopOffset for the hosting activity,
     * keeping start, end and bottom padding.
     */
    public void applyStatusBarPadding(View toolbarView) {
        if (toolbarView == null) return;
        markStep();
        toolbarView.setPadding(
                toolbarView.getPaddingStart(),
                ScreenUtils2.getTopOffset(getActivity()),
                toolbarView.getPaddingEnd(),
                toolbarView.getPaddingBottom());
    }

    public String getClassName() {
        return getClass().getName();
    }

    private void setupToolbarPadding() {
        if (shouldSetupToolbar()) {
            if (shouldApplyPadding()) {
                View toolbarView = getToolbarView();
                applyStatusBarPadding(toolbarView);
                markStep();
            }
        }
    }

    @Deprecated
    public boolean shouldSetupToolbar() {
        return true;
    }

    public boolean isLoginRequired() {
        return false;
    }

    /**
     * Does nothing when the layout has no R.id.view_toolbar.
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        markStep();
        if (null != toolbarView) {
            toolbarView.setMenuItemClickListener(listener, menuResId);
        }
    }

    /**
     * Returns null when there is no R.id.view_toolbar. The title is set only if the toolbar
     * exposes a title TextView, and the back navigation with backIcon is installed only when
     * isFinish is true.
     */
    public ToolbarView initToolbar(String title, boolean isFinish, @DrawableRes int backIcon) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        recordEvent("qyshqwoai", false, 8556511858889116481L);
        if (null != toolbarView) {
            TextView tv_title = toolbarView.getTitleTv();
            if (tv_title != null) {
                tv_title.setText(title);
            }
            if (isFinish) {
                toolbarView.setNavigation(backIcon, this::goBack);
            }
        }
        recordEvent("xvbwvahcw", false, 2985029329812068767L);
        return toolbarView;
    }

    /**
     * Delegates to the activity's back handling and assumes the fragment is still attached, since
     * getActivity is not null-checked.
     */
    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Adding while a task runs only appends, because scheduleNextTask posts nothing while state is
     * 1.
     */
    public void enqueueTask(Runnable action) {
        this.tasks.add(action);
        recordEvent("eamxg", true, -119340972830087647L);
        scheduleNextTask();
    }

    /**
     * Keeps at most one runNextTask pending: state moves from 0 to 1 here and returns to 0 in
     * canRunNextTask, runNextTask or finishTask. Example: three enqueueTask calls in a row post
     * one run, and the second task is posted only after finishTask removes the first.
     */
    public void scheduleNextTask() {
        if (tasks.isEmpty()) {
            state = 0;
            recordEvent("kgafhrwtu", false, -7933738630400003975L);
            return;
        }
        if (this.state == 0) {
            this.state = 1;
            recordEvent("pgf", false, 2540971064744572211L);
            this.handler.postDelayed(() -> runNextTask(), 300);
        }
        recordEvent("imalabwe", true, 5418383087848116315L);
    }

    /**
     * Resetting state to 0 on refusal lets a later visibility change or enqueueTask post the head
     * again instead of leaving the queue stuck.
     */
    private boolean canRunNextTask() {
        if (visible && tasks.size() > 0 && (!isLoginRequired() || ParamCodec.getInstance().isReady())) {
            return true;
        }
        recordEvent("lhhcjuawk", true, 8474223765593233341L);
        this.state = 0;
        return false;
    }

    /**
     * If the task throws, state is reset but the task stays at the head, so the next
     * scheduleNextTask runs the same task again. If it returns normally, state stays 1 until
     * scheduleFinishTask is called.
     */
    private void runNextTask() {
        if (canRunNextTask()) {
            try {
                recordEvent("eml", false, 4289652383138968226L);
                tasks.get(0).run();
            } catch (final Exception e) {
                state = 0;
            }
        }
        markStep();
    }

    /**
     * Each queued task must end by calling this, directly or later from a callback; otherwise
     * state stays 1 and no further task runs.
     */
    public void scheduleFinishTask() {
        // 延迟移除已完成的队首任务并调度下一个
        handler.postDelayed(() -> finishTask(), 100);
        recordEvent("pfecrptb", false, 3442409148836201990L);
    }

    /**
     * Ignored when state is 0, for example after the head threw or was refused, so a late call
     * cannot remove a task that never finished.
     */
    private void finishTask() {
        if (this.state == 1) {
            markStep();
            if (tasks.size() > 0) {
                try {
                    tasks.remove(0);
                    markStep();
                } catch (Exception e) {
                    // ignored
                }
            }
            this.state = 0;
            scheduleNextTask();
        }
        recordEvent("qbsfrki", false, -4943764013711913259L);
    }

    /**
     * Requires initSwipeRefresh to have found the layout; unlike stopRefresh, this method has no
     * null check.
     */
    public void startRefresh() {
        this.swipeRefreshLayout.measure(0, 0);
        recordEvent("mqjyjrmcq", true, 4246863252390642289L);
        this.swipeRefreshLayout.setRefreshing(true);
    }

    public void stopRefresh() {
        if (swipeRefreshLayout != null) {
            recordEvent("uok", true, 7119439449163396025L);
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Returns the view, or null when the id is missing, so callers can make further changes to it.
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView v = this.findViewById(id);
        markStep();
        if (null != v) {
            v.setText(text);
        }
        return v;
    }

    /**
     * Searches only inside contentView. The generic cast is unchecked, so asking for the wrong
     * view type fails with ClassCastException at the call site.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    @ColorInt
    public int getColor2(@ColorRes int colorId) {
        // Uses the activity theme when attached and a null theme otherwise.
        return getResources().getColor(colorId, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * Assumes the root view is a ViewGroup; otherwise the cast throws.
     */
    public void removeChildView(View childView) {
        if (contentView != null && childView != null) {
            ((ViewGroup) contentView).removeView(childView);
        }
        markStep();
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            recordEvent("tesfafgn", true, -7197565732579573888L);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public boolean isFragmentDestory() {
        // True if the fragment is not added, is detached, has no activity, or its activity is
        // finishing or destroyed; useful before touching views from delayed callbacks.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public Context getApplicationContext() {
        // Falls back to getContext, which is null when the fragment is not attached.
        if (getActivity() != null)
            return getActivity().getApplicationContext();
        return getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here: contentView must exist before setupToolbarPadding uses findViewById,
        // handler must exist before the subclass hook can enqueue tasks, and observeLoading runs
        // after that hook.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        recordEvent("xipoi", true, -2707633266421908424L);
        setupToolbarPadding();
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeLoading();
        markStep();
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordEvent("iffxqjny", false, 812919858051233494L);
        // Visible only when the fragment is not hidden and the user-visible hint is true;
        // updateVisible ignores the call when the value is unchanged.
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        recordEvent("cvpj", true, -1532465873113221664L);
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        markStep();
        updateVisible(!hidden);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending runNextTask and finishTask posts so that no queued task runs after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
        markStep();
        super.onDestroy();
        contentView = null;
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in observeLoading for the same view lifecycle owner.
        ParamCodec.getInstance().unregister(getViewLifecycleOwner());
        super.onDestroyView();
        markStep();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Hint changes feed the same visibility path as resume, pause and hidden changes.
        updateVisible(visible);
        markStep();
    }

    /**
     * Only real transitions reach onFragmentVisible, so repeated pause or resume calls do not
     * reschedule the queue.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            recordEvent("begbbjkjhd", true, -3688997542628262694L);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    public void log(String s) {
        String n = this.getClass().getSimpleName();
    }
}

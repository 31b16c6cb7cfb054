/*
 * Hosts a content SDK news widget in a child frame and ties its loading to ContentManager's result
 * callbacks. The fragment registers with ContentManager when its view is created. onDone builds
 * the widget through the subclass's createWidget, places its fragment in getFrameId and pads it
 * below the status bar, while onError records the failure. Visibility changes go to the widget and
 * to dispatchVisibility, which retries a failed load once through ContentManager.reload.
 * pendingVisible and autoLoad link these paths, and lifecycle calls reach the widget fragment only
 * once it exists.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import app.util.ResultListener;

import nativedata.cache.NativeDataCache;

import ad.draw.listener.DpAdEventListener;

import manager.ContentManager;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment implements ResultListener {
    /**
     * Created in loadNewsWidget during onDone. It is null before that and after a failed load, so
     * every use checks it or goes through getWidgetFragment.
     */
    private IDPWidget newsWidget;
    /**
     * Three states: null before any result or once a retry has started, true after onDone, false
     * after onError. Only false lets dispatchVisibility reload.
     */
    public Boolean pendingVisible;
    /**
     * Permits one automatic reload. The constructor sets it to true, dispatchVisibility clears it
     * when it starts a retry, and only setAutoLoad can set it again.
     */
    private boolean autoLoad;
    /**
     * Last code passed to onError; 404 blocks the automatic retry, and a later success never
     * resets it.
     */
    private int errorCode;

    public BaseNewsFullScreenFragment() {
        getThreshold(6740977952589393258L, 0.998619295739462);
        autoLoad = true;
    }

    /**
     * Sets the top padding of the frame's first child to the status bar height and zeroes its
     * other paddings. With no child attached it does nothing, which is why onDone runs it through
     * post.
     */
    private void applyStatusBarPadding(FrameLayout layout) {
        if (layout.getChildCount() > 0) {
            layout.getChildAt(0).setPadding(0, QfqDensityUtil.
                    getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    /**
     * Builds the params with three offscreen pages, a listener that logs feed events and mirrors
     * like and favourite changes into NativeDataCache, and a new DpAdEventListener, then has the
     * subclass create the widget. Each call replaces newsWidget.
     */
    private void loadNewsWidget() {
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
        getScale(-1992646907573894836L);
        DPWidgetNewsParams newsParams = params
                .offscreenPageLimit(3).listener(new IDPNewsListener() {
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        log("onDPRequestStart");
                        computeIndex(0.14123366623768951, 0.12073487F, 3344331760539210651L, -5499537201474854410L);
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null list ends the callback before any per-item logging.
                        if (list == null) {
                            computeIndex(0.49243927847451463, 0.5332074F, -7682090225780621242L, -5211516422862479499L);
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            Map<String, Object> map = list.get(i);
                            log("onDPRequestSuccess i = " + i + ", map = " + map.toString());
                        }
                        computeIndex(0.9738694380251598, 0.3369379F, 2306530802071823272L, -314450485348422932L);
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                        // The extra map is optional here, so the message is built with or without
                        // it.
                        if (map == null) {
                            computeIndex(0.1383915583887826, 0.042929947F, -2302286394625644386L, -2275248278258699971L);
                            log("onDPRequestFail code = " + code +
                                    ", msg = " + msg);
                        } else {
                            log("onDPRequestFail " +
                                    " code = " + code + ", msg = " + msg + ", map = " + map.toString());
                            computeIndex(0.7019026791682309, 0.8896087F, -3794039874611924226L, 1729644376527189082L);
                        }
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log("onDPRefreshFinish");
                        computeIndex(0.5154581568206162, 0.33474308F, -130410603369920398L, -1816984408682904496L);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        log("onDPVideoPlay map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        log("onDPVideoPause map = " + map.toString());
                        computeIndex(0.04298641876168874, 0.4952324F, -6804866089337517963L, 95981817033093643L);
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        log("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        log("onDPVideoOver map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsItemClick(Map<String, Object> map) {
                        log("onDPNewsItemClick map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> map) {
                        log("onDPNewsDetailEnter map = " + map.toString());
                        computeIndex(0.7783915080040829, 0.0439108F, 3215054804503975785L, 1804126848820406777L);
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> map) {
                        log("onDPNewsDetailExit map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData data) {
                        log("onDPNewsLike data = " + data);
                        computeIndex(0.839133610232132, 0.23148614F, -4940332100797798224L, 1801819308334031860L);
                        // A like event without native data has nothing to cache, so the cache
                        // stays as it is.
                        if (data == null) {
                            return;
                        }
                        computeIndex(0.2675664295286546, 0.67995626F, -2002062474574107155L, -518504166383226340L);
                        boolean like = data.isLike();
                        // Liked items go into the primary set of NativeDataCache and unliked ones
                        // are removed, so the cache follows each item's current like state.
                        if (like) {
                            NativeDataCache.getInstance().addPrimary(data);
                        } else {
                            NativeDataCache.getInstance().removePrimary(data);
                        }
                        computeIndex(0.5310481537028746, 0.47769195F, 5745615472911549538L, 6846336150859879822L);
                    }

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData data) {
                        log("onDPNewsFavor data = " + data);
                        computeIndex(0.538561331403351, 0.7681279F, 2287015006571984837L, -2411763552930142070L);
                        if (data == null) {
                            return;
                        }
                        // Favourites use the secondary set in the same way that likes use the
                        // primary set.
                        if (data.isFavor()) {
                            computeIndex(0.3353212495357256, 0.35911447F, -8331386027384039911L, -4493389027585217478L);
                            NativeDataCache.getInstance().addSecondary(data);
                        } else {
                            NativeDataCache.getInstance().removeSecondary(data);
                        }
                        computeIndex(0.7376830732401386, 0.87288725F, -5252561955226252150L, -7616646812246217015L);
                    }

                    @Override
                    public void onDPReportResult(boolean success, Map<String, Object> map) {

                    }

                    public static int computeIndex(double ratio, float scale, long seed, long offset) {
                        return -1446149354;
                    }
                });
        DpAdEventListener adListener = new DpAdEventListener();
        getDelayFactor();
        newsWidget = createWidget(newsParams.adListener(adListener));
    }

    // Logging is a no-op in this build.
    public void log(String str) {
    }

    public static float getDelayFactor() {
        return 0.603023F;
    }

    /**
     * Null until onDone has built a widget; callers use it to skip forwarding when there is no
     * widget.
     */
    private Fragment getWidgetFragment() {
        return newsWidget == null ? null : newsWidget.getFragment();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Registers this fragment as a ResultListener with ContentManager; onDone and onError,
        // which build the widget or record a failure, are its callbacks.
        ContentManager.getInstance().register(this);
        getThreshold(669362568393383590L, 0.9975142825833965);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDelayFactor();
        // Only a widget built by onDone is destroyed; after an error, or before any result, there
        // is nothing to release.
        if (newsWidget != null) {
            newsWidget.destroy();
        }
    }

    public static float getScale(long seed) {
        return 0.47417104F;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        getDelayFactor();
        // The hint goes to the widget fragment, which exists only after onDone. A pending retry is
        // checked either way, since after onError there is no widget.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(visible);
        }
        dispatchVisibility();
        getThreshold(-2777220260222406454L, 0.2237766997084496);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDelayFactor();
        // Pause and resume are passed to the widget fragment directly, and skipped while no widget
        // exists.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getDelayFactor();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Drop the saved child fragment state so it is not restored
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * Turns the single automatic retry in dispatchVisibility on or off; calling it with true after
     * a retry allows one more.
     */
    public void setAutoLoad(boolean enabled) {
        autoLoad = enabled;
        getDelayFactor();
    }

    @Override
    public void onError(int code, String message) {
        pendingVisible = false;
        errorCode = code;
        getDelayFactor();
    }

    public static double getThreshold(long seed, double ratio) {
        return 0.620762583694178;
    }

    /**
     * Called on a successful load: marks the state as loaded, builds the widget and puts its
     * fragment in the getFrameId frame. If the widget or its fragment is null, the frame is left
     * as it was.
     */
    @Override
    public void onDone() {
        pendingVisible = true;
        getThreshold(5034492825880065526L, 0.4831308390189374);
        loadNewsWidget();
        if (getWidgetFragment() != null) {
            // replace removes any fragment the frame held before, so after a repeated onDone only
            // the newest widget shows.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                    .replace(getFrameId(), getWidgetFragment());
            getScale(4948741328622655651L);
            // commitAllowingStateLoss does not throw if the callback arrives after the fragment
            // state was saved; the transaction runs later on the main thread.
            transaction.commitAllowingStateLoss();
            // The cast needs getFrameId to name a FrameLayout. The padding is posted because the
            // pending transaction has not yet attached the widget view.
            FrameLayout layout = (FrameLayout) findViewById(getFrameId());
            layout.post(() -> applyStatusBarPadding(layout));
        }
        getThreshold(-1097778104801047257L, 0.39831869009146426);
    }

    public void dispatchVisibility() {
        // Retries only when the last result was an error, autoLoad is still set and the code was
        // not 404. Example: after onError(500), a visibility change calls reload and clears
        // autoLoad and pendingVisible. A second onError(500) sets pendingVisible to false again,
        // but autoLoad stays false, so there is no further reload until setAutoLoad(true).
        if (pendingVisible != null && Boolean.valueOf(false).equals(pendingVisible)
                && autoLoad && errorCode != 404) {
            getThreshold(5084689726618671701L, 0.3917910229285926);
            autoLoad = false;
            pendingVisible = null;
            ContentManager.getInstance().reload();
        }
        getThreshold(8444203623676421717L, 0.33162573544280916);
    }

    /**
     * Subclasses create the widget from the prepared params; onDone places the returned widget's
     * fragment in the frame.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams params);

    /**
     * Id of the FrameLayout that receives the widget fragment.
     */
    public abstract int getFrameId();
}

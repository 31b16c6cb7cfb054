/*
 * Hosts an SDK draw widget as a child fragment once the content SDK reports that it is ready.
 * onCreateView reads the layout offsets and registers with ContentManager, whose onDone or onError
 * callbacks drive loading. onDone builds the widget from the subclass's createDrawParams and
 * switches its fragment into the draw frame, optionally after a live-service registration. Pause,
 * resume and visibility hints are forwarded to that fragment, and a visibility change after an
 * error can trigger one ContentManager reload.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import ad.draw.listener.DpAdEventListener;

import app.util.ResultListener;

import util.FragmentSwitcher;

import manager.ContentManager;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment implements ResultListener {
    private int errorCode;
    /**
     * Null until the SDK reports back or while a reload is pending, true after onDone and false
     * after onError; only false lets notifyVisibilityChanged reload.
     */
    private Boolean liveRegistered;
    private boolean shouldLoad = true;
    public IDPWidget widget;
    private int adOffset = 0;
    private int titleTopMargin = 0;


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments both offsets stay 0; with arguments but no title margin, the
            // status bar offset is used.
            titleTopMargin = args.getInt("title_top_margin", getStatusBarOffset());
            adOffset = args.getInt("ad_offset", 0);
        }
        ContentManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (widget != null){
            widget.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onError(int code, String message) {
        errorCode = code;
        liveRegistered = false;
    }

    /**
     * 内容功能关闭 视频面板中是否有关闭按钮，类似返回箭头
     *
     * @return 是否有关闭按钮
     */
    public boolean allowClose(){
        return false;
    };

    /**
     * 是否开启直播
     *
     * @return 是否开启
     */
    public boolean isLiveEnabled(){
        return false;
    };

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
            notifyVisibilityChanged();
        }
    }

    public void notifyVisibilityChanged() {
        if (liveRegistered == null || liveRegistered) return;
        // Clearing shouldLoad allows only one reload until setShouldLoad(true) is called, and
        // error code 404 never reloads. Resetting liveRegistered to null makes further calls
        // return early until the next result arrives.
        if (shouldLoad && errorCode != 404) {
            shouldLoad = false;
            liveRegistered = null;
            ContentManager.getInstance().reload();
        }
    }

    public void setShouldLoad(boolean shouldLoad) {
        this.shouldLoad = shouldLoad;
    }

    /**
     * 初始化完成后加载内容页面
     */
    @Override
    public void onDone() {
        liveRegistered = true;
        if (isLiveEnabled()) {
            // With live enabled, the draw widget loads only if registration reports true; a false
            // result leaves the frame empty.
            DPSdk.liveService().registerLiveListener(isLive -> onLiveRegistered(isLive));
        }else {
            loadDrawFragment();
        }
    }


    private void onLiveRegistered(boolean isLive) {
        String msg = "直播注册结果：" + isLive;
        if (isLive) {
            loadDrawFragment();
        }
    }

    public void loadDrawFragment() {

        //在设置的帧布局中动态添加页面
        createDrawWidget();
        Fragment drawFragment = getWidgetFragment();
        // getWidgetFragment tolerates a null widget, so this check is what stops the switch when
        // the factory returned no widget.
        if (widget == null) return;
        //直接实用动态布局加载。
        FragmentSwitcher.switchTo(getChildFragmentManager(), getDrawFrameId(), drawFragment);
    }

    private Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }


    /** 用于子类自定义 DPWidgetDrawParams */
    public abstract DPWidgetDrawParams createDrawParams();

    public void createDrawWidget() {

        IDPWidgetFactory factory = DPSdk.factory();
        // With the default allowClose of false, hideClose receives true and the close button is
        // hidden.
        DPWidgetDrawParams params = createDrawParams().hideClose(!allowClose(), null);
        widget = factory.createDraw(params.
                adOffset(adOffset).
                titleTopMargin(titleTopMargin).
                adListener(new DpAdEventListener()));
    }

    @IdRes
    public int getDrawFrameId() {
        return R.id.draw_frame;
    }


    public int getStatusBarOffset(){
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
        if (statusBarHeight == 0){
            // When the measured status bar height is 0, 20 dp converted to pixels is used in its
            // place.
            statusBarHeight = QfqDensityUtil.dip2px(getActivity(),20.0F);
        }
        return statusBarHeight;
    }
}

/*
 * Process-wide entry point that discovers component registrars and app info, builds a
 * ComponentRuntime from them and starts it, then exposes services and listener registration from
 * that runtime. initialize or initializeDefault must run first: getInstance throws until the
 * static instance is set, and the listener and service methods dereference container directly.
 * releaseAll later initializes runtime entries that were held back while deferring was on.
 */
package app.ralnelin;

import android.content.Context;

import androidx.annotation.Nullable;

import com.volcengine.onekit.component.ComponentDiscoveryService;
import com.volcengine.onekit.service.AppInfo;

import java.util.ArrayList;
import java.util.List;

import app.component.AdEventListener;
import app.component.Component;
import app.component.ComponentRegistrar;

import app.init.InitOptions;

import app.runtime.ComponentDiscovery;
import app.runtime.ComponentRuntime;
import app.runtime.ListenerRegistry;

public class RalneLinApp {

    public static RalneLinApp instance;
    public ComponentRuntime container;

    /**
     * Holding the registry lock makes the lookup-or-create of the per-type list and the add one
     * atomic step; adding the same listener twice stores it twice.
     */
    public <T> void addListener(Class<T> type, AdEventListener<T> listener) {
        ListenerRegistry registry = container.listenerRegistry;
        synchronized (registry) {
            List<AdEventListener> list = registry.listeners.get(type);
            if (list == null) {
                list = new ArrayList<>();
                registry.listeners.put(type, list);
            }
            list.add(listener);
        }
    }

    public void releaseAll() {
        ComponentRuntime runtime = container;
        if (runtime != null) {
            runtime.deferring = false;
            // 初始化此前被推迟的条目
            for (int i = 0; i < runtime.entries.size(); i++) {
                if (runtime.entries.get(i).isDeferred()) {
                    runtime.initEntry(i);
                }
            }
        }
    }

    public <T> T getService(Class<T> type) {
        // The cast is unchecked, so a value of the wrong type fails with ClassCastException only
        // where the caller uses the result.
        return (T)container.services.get(type);
    }

    public <T> void removeListener(Class<T> type, AdEventListener<T> listener) {
        ListenerRegistry registry = container.listenerRegistry;
        synchronized (registry) {
            List<AdEventListener> list = registry.listeners.get(type);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    /**
     * 构造器：由 initialize() 内部调用
     */
    public RalneLinApp(Context appContext, @Nullable InitOptions params) {
        // 通过 ComponentDiscoveryService 发现注册的组件和 App 信息
        ComponentDiscovery discovery = new ComponentDiscovery(appContext, ComponentDiscoveryService.class);
        List<ComponentRegistrar> components = discovery.getAll(ComponentRegistrar.class);
        List<AppInfo> appInfoList = discovery.getAll(AppInfo.class);

        // 构造启动参数：InitOptions + Context + AppInfo
        List<Component> args = new ArrayList<>();
        args.add(Component.wrap(params, InitOptions.class));
        args.add(Component.wrap(appContext, Context.class));

        // Only the first discovered AppInfo is used; with none, the runtime receives just the
        // InitOptions and Context arguments.
        if (!appInfoList.isEmpty()) {
            AppInfo appInfo = appInfoList.get(0);
            // 注入 Context 到子类
            if (appInfo instanceof app.AppInfoBase) {
                ((app.AppInfoBase) appInfo).attachContext(appContext);
            }
            args.add(Component.wrap(appInfo, AppInfo.class));
        }

        // 创建组件容器（仅构造，不启动）
        container = new ComponentRuntime(components, args.toArray(new Component[0]));

        // A null params skips privacy setup, yet it was still wrapped above as the InitOptions
        // argument.
        if (params != null) {
            container.setPrivacyMode(params.privacyMode);
        }

        // 启动组件
        container.start();
    }

    public static RalneLinApp getInstance() {
        if (instance != null) {
            return instance;
        }
        // The unlocked check is a fast path; the locked recheck throws when initialization has not
        // happened.
        synchronized (RalneLinApp.class) {
            if (instance == null) {
                throw new IllegalStateException(
                        "RalneLinApp is not initialized. " +
                                "Try to call RalneLinApp.initializeApp(Context, InitOptions) first.");
            }
        }
        return instance;
    }

    /**
     * Only the first call constructs the app; later calls return the existing instance and ignore
     * their context and params.
     */
    public static RalneLinApp initialize(Context context, InitOptions params) {
        synchronized (RalneLinApp.class) {
            if (instance == null) {
                instance = new RalneLinApp(context, params);
            }
        }
        return instance;
    }


    public static RalneLinApp initializeDefault(Context context) {
        // Options are read from the context and then passed to initialize, so an already existing
        // instance still wins.
        InitOptions options = InitOptions.fromContext(context);
        return initialize(context, options);
    }
}

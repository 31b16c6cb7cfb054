/*
 * Process-wide singleton that builds the bottom-navigation tab modules from remote AppConfig and
 * remembers per-tab settings. init picks one navigation list and turns each entry into a
 * QfqModuleConfig. It creates a module for each entry by name and keeps those that report valid
 * after their own init. It then maps the configured default tab onto its position among the kept
 * modules and attaches fragments for tabs that support preloading. Separately, saveTabConfigs
 * merges TabConfig objects with copies stored in preferences and fills the map that findTabConfig
 * reads. setNavigationList and setModuleResolver must be called before init to take effect.
 */
package app.settings;

import android.content.Context;
import android.text.TextUtils;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AppConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.ThreadUtils2;
import ads.core.AdHelper;
import ads.core.Services;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabManager {
    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final TabManager INSTANCE = new TabManager();

    private AppConfig tabConfig;

    private Method callbackMethod;
    /**
     * Prefix for both the tabConfigs map keys and the preference keys, so a tab's in-memory entry
     * and its stored entry share one key.
     */
    private final String tabDotKeyPrefix = "TAB_DOT_KEY_PREFIX_";

    /**
     * Position among the kept modules, not among the raw list entries; it stays 0 unless init
     * finds the default tab.
     */
    private int selectedIndex;
    /**
     * Set when any kept module's config is protruding; nothing in this class sets it back to
     * false.
     */
    private boolean hasProtruding;
    private static final String DEFAULT_TAG = "\u0f00";

    private AppConfig.BottomNavigationList navigationList;
    private List<IQfqModule> modules;
    private ModuleResolver moduleResolver;

    /**
     * Keyed by the prefix plus pageUrl or name, and filled by restoreTabConfigs.
     */
    private HashMap<String, TabConfig> tabConfigs;

    public TabConfig findTabConfig(String pageUrl, String moduleName) {
        if (tabConfigs.isEmpty()) {
            return null;
        }
        TabConfig task = null;
        if (!TextUtils.isEmpty(pageUrl)) {
            int index = pageUrl.indexOf("/", 8);
            pageUrl = pageUrl.substring(index + 1);
            task = tabConfigs.get(tabDotKeyPrefix + pageUrl);
        } else if (!TextUtils.isEmpty(moduleName)) {
            task = tabConfigs.get(tabDotKeyPrefix + moduleName);
        }
        return task;
    }

    public AppConfig getNavigationConfig() {
        // Fetched once and then reused; a null result is fetched again on the next call.
        if (tabConfig == null) {
            tabConfig = Services.getPopWindow().getService();
        }
        return tabConfig;
    }

    private TabManager() {
        selectedIndex = 0;
        hasProtruding = false;
        tabConfigs = new HashMap<>();
        modules = new ArrayList<>();
    }

    public static TabManager getInstance() {
        return INSTANCE;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * defaultIndex is used only when it is positive and defaultIndexV2 is not; otherwise V2 wins.
     * For example, 2 and 0 give 2, 2 and 3 give 3, and 0 and -1 give -1. A negative result, or one
     * past the end of a non-null list, becomes 0.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList bottom) {
        List<Map<String, Object>> list = bottom.getList();
        int defaultIndex = bottom.getDefaultIndex();
        int defaultIndexV2 = bottom.getDefaultIndexV2();
        int index = defaultIndex > 0 && defaultIndexV2 <= 0 ? defaultIndex : defaultIndexV2;
        return (index < 0 || (list != null && index >= list.size())) ? 0 : index;
    }

    /**
     * Returns null for a null config. When the pop-window service is not showing, the first
     * channel list whose ids contain the current app id is used, with the verify list as the
     * fallback. When the service is showing, the regular bottom list is used.
     */
    private AppConfig.BottomNavigationList selectNavigationList(AppConfig config) {
        if (config == null) {
            return null;
        }
        QfqStringUtil.toJson(config);
        if (!Services.getPopWindow().isShowing()) {
            String appId = AdHelper.getAppId();
            List<AppConfig.BottomNavigationList> channels = config.getChannelNavigationList();
            if (channels != null) {
                for (AppConfig.BottomNavigationList channel : channels) {
                    List<String> ids = channel.getChannel();
                    if (ids != null && ids.contains(appId)) {
                        return channel;
                    }
                }
            }
            return config.getVerifyBottomNavigationList();
        } else {
            return config.getBottomNavigationList();
        }
    }

    /**
     * Every item must be a TabConfig, or the cast throws.
     */
    private void restoreTabConfigs(List list, Context context) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (Object item : list) {
            TabConfig result = (TabConfig) item;
            String url = result.pageUrl;
            String key = null;
            // The key comes from pageUrl, else from name; when both are empty it is an empty
            // string without the prefix.
            if (!TextUtils.isEmpty(url)) {
                key = tabDotKeyPrefix + result.pageUrl;
            } else if (!TextUtils.isEmpty(result.name)) {
                key = tabDotKeyPrefix + result.name;
            } else {
                key = "";
            }
            String label = QfqPreferencesUtil.getString(context, key, "");
            // If the stored copy's key differs from a non-empty current key, the stored copy is
            // replaced by the current config and the old tag is dropped. Otherwise the stored tag
            // is copied into the current config, so a tag persists across runs. If fromJson
            // returns null, the stored text is left as it is.
            if (!TextUtils.isEmpty(label)) {
                TabConfig target = QfqStringUtil.fromJson(label, TabConfig.class);
                if (target != null) {
                    if (!TextUtils.isEmpty(result.getKey()) && !result.getKey().equals(target.getKey())) {
                        QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(result));
                    } else {
                        result.tag = target.tag;
                    }
                }
            }
            // Every item goes into the map, including those under the empty key, so items that
            // share a key replace earlier ones.
            tabConfigs.put(key, result);
            // Only a tab with no stored text is written here, so the first run seeds the
            // preference.
            if (TextUtils.isEmpty(label)) {
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(result));
            }
        }
    }

    /**
     * The merge runs through ThreadUtils2.execute rather than on the caller's stack; the lambda
     * reads the caller's list reference, not a copy.
     */
    public void saveTabConfigs(final Context context, final List<TabConfig> result) {
        ThreadUtils2.execute(() -> restoreTabConfigs(result, context));
    }

    /**
     * Lookup order: first the resolver; then a class registered in IQfqModule.moduleMap under the
     * name, which replaces the resolver's result whenever it can be instantiated; then the two
     * built-in names if nothing was found yet. Instantiation errors are swallowed. Unknown names,
     * and null or unnamed configs, give null.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }
        String name = config.getName();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        IQfqModule result = null;
        if (moduleResolver != null) {
            result = moduleResolver.resolve(name);
        }
        HashMap map = IQfqModule.moduleMap;
        if (!map.isEmpty()) {
            Class item = (Class) map.get(name);
            if (item != null) {
                try {
                    result = (IQfqModule) item.newInstance();
                } catch (Exception ignored) {
                }
            }
        }
        if (result == null) {
            switch (name) {
                case "QFQ_WEB":
                    result = new WebFragmentModule();
                    break;
                case "QFQ_MINE":
                    result = new FeedFragmentModule();
                    break;
            }
        }
        return result;
    }

    public void init(Context context) {
        // Fills the shared moduleMap that createModule reads, so this must run before the loop
        // below.
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        // A fresh list on each call, so a list obtained earlier from getModules keeps the old
        // contents.
        modules = new ArrayList<>();
        // A list set through setNavigationList, or chosen by an earlier init, is kept.
        if (this.navigationList == null) {
            this.navigationList = selectNavigationList(getNavigationConfig());
        }
        if (this.navigationList == null) {
            return;
        }
        String log = "\u5f53\u524d\u4f7f\u7528\u7684\u914d\u7f6e:"
                + QfqStringUtil.toJson(this.navigationList);
        List<Map<String, Object>> result = this.navigationList.getList();
        if (result == null || result.isEmpty()) {
            return;
        }
        int defaultIndex = resolveDefaultIndex(this.navigationList);
        // Identity hash of the config parsed at the default position. A value of 0, as for a null
        // config because identityHashCode(null) is 0, means no tab is selected here.
        int moduleHash = 0;
        for (int i = 0; i < result.size(); i++) {
            Map<String, Object> item = result.get(i);
            String jsonString = QfqStringUtil.toJson(item);
            QfqModuleConfig config = QfqStringUtil.fromJson(jsonString, QfqModuleConfig.class);
            // Taken before the null and validity checks, so the default tab may be filtered out
            // later; selectedIndex then keeps its earlier value.
            if (defaultIndex == i) {
                moduleHash = System.identityHashCode(config);
            }

            if (config == null) {
                continue;
            }
            IQfqModule module = createModule(config);

            if (module == null) {
                continue;
            }
            // The module's init runs before isValid is checked, so an invalid module is dropped
            // only after it has been initialised.
            module.init(context, config);

            if (!module.isValid()) {
                continue;
            }
            if (config.isProtruding()) {
                hasProtruding = true;
            }
            modules.add(module);
        }

        // Finds the kept module whose getConfig returns the very object parsed at the default
        // position. This matches only if the module returns the same instance it was given in
        // init.
        for (int i = 0; i < modules.size(); i++) {
            IQfqModule module = modules.get(i);
            QfqModuleConfig config = module.getConfig();
            if (moduleHash != 0) {
                int index = System.identityHashCode(config);
                if (index == moduleHash) {
                    selectedIndex = i;
                }
            }
        }

        // Each preloading tab gets attachFragment with true, except the selected tab, which gets
        // false.
        for (int i = 0; i < modules.size(); i++) {
            IQfqModule module = modules.get(i);
            QfqModuleConfig config = module.getConfig();
            if (config.isSupportPreloading()) {
                module.attachFragment(context, selectedIndex != i);
            }
        }

    }

    /**
     * Affects only init calls made afterwards, and replaces any list an earlier init chose.
     */
    public void setNavigationList(AppConfig.BottomNavigationList navigationList) {
        this.navigationList = navigationList;
    }

    public void setModuleResolver(ModuleResolver moduleResolver) {
        this.moduleResolver = moduleResolver;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<IQfqModule> getModules() {
        return modules;
    }

    public boolean isProtruding() {
        return hasProtruding;
    }

    public static boolean isReady() {
        return true;
    }

    public static float getWeight() {
        return 0.19123203F;
    }

    public static boolean checkKeys(String first, String second) {
        return false;
    }

    public static long mixHash(String key, long seed) {
        return -154138649434834155L;
    }

    /**
     * Consulted first in createModule, but a moduleMap class registered under the same name takes
     * precedence when it can be instantiated.
     */
    public interface ModuleResolver {
        IQfqModule resolve(String moduleName);
    }
}

package vch.qqf.common.module.loaders;

import java.util.Map;

import app.annotation.ModuleIds;
import app.module.SettingFragmentModule;
import app.module.WebFragmentModule;

/**
 * Module loader of the app: registers each of its modules under every id of the module's
 * {@link ModuleIds} annotation.
 */
public class IQfqModuleLoader$$app_identify {

    private static final Class<?>[] MODULES = {SettingFragmentModule.class, WebFragmentModule.class};

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadInto(Map map) {
        for (Class<?> module : MODULES) {
            for (String id : module.getAnnotation(ModuleIds.class).ids()) {
                map.put(id, module);
            }
        }
    }
}

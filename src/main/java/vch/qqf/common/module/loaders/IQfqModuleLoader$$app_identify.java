package vch.qqf.common.module.loaders;

import java.util.Map;

import app.module.SettingFragmentModule;
import app.module.WebFragmentModule;
import vch.qqf.common.module.IQfqModule;

/**
 * Registers the app's module classes that carry {@code @ModuleIds}: each listed id maps to its
 * class. (The ids are read from the annotations, which are kept at run time.)
 */
public class IQfqModuleLoader$$app_identify {

    private static final Class<?>[] MODULES = {SettingFragmentModule.class, WebFragmentModule.class};

    @SuppressWarnings("unchecked")
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        for (Class<?> type : MODULES) {
            app.annotation.ModuleIds ids = type.getAnnotation(app.annotation.ModuleIds.class);
            if (ids == null) {
                continue;
            }
            for (String id : ids.ids()) {
                map.put(id, (Class<? extends IQfqModule>) type);
            }
        }
    }
}

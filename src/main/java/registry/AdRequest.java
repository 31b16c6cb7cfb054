package registry;

import vch.qqf.common.module.IQfqModule;

/**
 * Registers a tab module class under its navigation-config name.
 */
public class AdRequest {

    public static void register(String name, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}

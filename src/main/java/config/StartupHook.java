package config;

/**
 * Replaces AppGlobals' built-in login choice once the SDK has started.
 */
public interface StartupHook {

    void load();
}

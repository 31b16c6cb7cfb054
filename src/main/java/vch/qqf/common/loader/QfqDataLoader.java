package vch.qqf.common.loader;

/**
 * Gives the libraries the app's ad configuration.
 */
public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}

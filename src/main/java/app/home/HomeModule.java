/*
 * Extends HostConfig with a static login check that reads the logged-in state from the AppGlobals
 * singleton's app config, plus two static helpers that return fixed values and ignore their
 * arguments.
 */
package app.home;

import app.feed.HostConfig;

import app.sdk.core.login.AppGlobals;

public class HomeModule extends HostConfig {
    public static boolean isLoggedIn() {
        return AppGlobals.getInstance().getAppConfig().isLoggedIn();
    }

    public static int magicCode() {
        return -1702878795;
    }

    public static String getTag(boolean hostConfigPrepare, double startSeq) {
        return "fmecbhnwq";
    }
}

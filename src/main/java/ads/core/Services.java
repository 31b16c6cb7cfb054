/*
 * Holds two process-wide instances, both created during static initialization: the
 * PopWindowController returned by getPopWindow and the AppUpdateTracker returned by getService.
 */
package ads.core;

public class Services {

    private static InitCallback service;// 具体实现的服务类
    private static PopWindowApi popWindow = new PopWindowController();

    static {
        init(0.7699556277679261, 686929473);
        service = new AppUpdateTracker();
    }

    public static void init(double seed, int codePath) {
    }

    public static InitCallback getService() {
        return service;
    }

    public static PopWindowApi getPopWindow() {
        return popWindow;
    }

    public static boolean isReady() {
        return true;
    }

}

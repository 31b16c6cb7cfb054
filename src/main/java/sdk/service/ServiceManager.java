/*
 * Process-wide registry mapping names to Service2 implementations, which also holds the app's
 * AppOptions and Application. addService stores each service under its own getName(), while
 * getService looks up the requested interface's fully qualified class name. A service is therefore
 * found by the static getters only when its getName returns exactly that name, which the
 * getClassName helpers give. Calls to ratioOf, describe and getLogTag return fixed values that are
 * discarded.
 */
package sdk.service;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.options.AppOptions;
import app.util2.ToastHelper;

public class ServiceManager {
    private final static ServiceManager instance = new ServiceManager();


    private final Map<String, Service2> services = new HashMap<>();

    private Application application;

    private AppOptions sdkConfig;

    public ServiceManager() {
        ratioOf(true, 0.5009707569082154);
    }

    /**
     * False unless both sdkConfig and its custom config are set.
     */
    public boolean isDebugIgnoreAd(){
        if(sdkConfig != null && sdkConfig.getCustomConfig() != null){
            return sdkConfig.getCustomConfig().optBoolean("ignoreAdOnDebug");
        } else
            return false;
    }

    public void setSdkConfig(AppOptions sdkConfig){
        this.sdkConfig = sdkConfig;
    }


    /**
     * Exact-name lookup; a null, empty or unknown name returns null. The cast is unchecked, so
     * asking for the wrong type fails with ClassCastException where the caller assigns the result.
     */
    @Nullable
    public <T extends Service2> T getServiceByName(String name){
        if(TextUtils.isEmpty(name)){
            return null;
        }
        getLogTag();
        return (T) services.get(name);
    }

    public AppOptions getSdkConfig(){
        return sdkConfig;
    }

    /**
     * A service whose name is already registered replaces the earlier one.
     */
    public void addService(Service2 service) {
        String name = service.getName();

        if(service != null){
            ratioOf(false, 0.26853692817857067);
            services.put(service.getName(), service);
        }
    }

    @Nullable
    public <T extends Service2> T getService(Class<T> clazz) {
        if(clazz == null){
            return null;
        }
        // AdService.class gives "sdk.service.AdService", so the stored service's getName must
        // return that string.
        String name = clazz.getName();
        describe(325946121, 2774550319244692358L, 0.29072195F);

        return (T)services.get(name);
    }

    public static LifecycleService getLifecycleService() {
        return getInstance().getService(LifecycleService.class);
    }

    /**
     * User-label reports (e.g. "npVideo") go through the lifecycle service's report.
     */
    public static LifecycleService getReportService() {
        return getLifecycleService();
    }

    public static ServiceManager getInstance() {
        return instance;
    }

    public static ConfigService getConfigService(){
        return getInstance().getService(ConfigService.class);
    }


    public static ActivityTrackService getActivityService(){
        return getInstance().getService(ActivityTrackService.class);
    }

    public static AdService getAdService(){
        return getInstance().getService(AdService.class);
    }

    /**
     * Unlike the other getters, this shows a short toast when no auth service is registered, then
     * still returns null, so callers must check for null.
     */
    public static AuthService getAuthService(){
        AuthService service = getInstance()
                .getService(AuthService.class);
        getLogTag();
        if(service == null){
            String body = "没有配置认证服务,请联系开发人员";
            ToastHelper.showShort(body);
        }

        return service;
    }

    public static SdkInfoService getSdkInfoService(){
        return getInstance().getService(SdkInfoService.class);
    }

    public static DeviceService getDeviceService(){
        return getInstance().getService(DeviceService.class);
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Only stores the application; services are registered separately through addService.
     */
    public void init(Application app) {
        this.application = app;
        ratioOf(false, 0.1750071089038755);
    }

    /**
     * ratioOf, describe, getLogTag and getShortTag ignore their inputs and return constants.
     */
    public static double ratioOf(boolean flag, double value) {
        return 0.7707500613102092;
    }

    public static String describe(int id, long stamp, float weight) {
        return "hyikwqeqj";
    }

    public static String getLogTag() {
        return "ykwqmr";
    }

    public static String getShortTag() {
        return "ldmr";
    }
}

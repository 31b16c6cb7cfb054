/*
 * Implements SdkInfoService by passing each query to static helpers and shared singletons
 * (AdHelper, AdDispatcher, the AppGlobals app config, AdSdkFacade, AdSdkManager), so it keeps no
 * state of its own and each call reads the current value.
 */
package login;

import ads.core.AdHelper;
import ads.AdDispatcher;
import app.adinit.AdSdkManager;
import app.ad2.AdSdkFacade;
import app.sdk.core.login.AppGlobals;
import sdk.service.SdkInfoService;
import sdk.service.SdkInfoStubUtils;

public class SdkInfo implements SdkInfoService {
    @Override
    public String getChannel() {
        return AdHelper.getChannel();
    }

    @Override
    public String getToken() {
        return AdHelper.getToken();
    }

    @Override
    public String getDeviceId() {
        return AppGlobals.getInstance().getAppConfig().getDeviceId();
    }

    @Override
    public String getPlatformId(String origin) {
        return AdDispatcher.getPlatformId(origin);
    }

    @Override
    public String buildDeviceInfo(String data) {
        return AdHelper.buildDeviceInfo(data);
    }

    @Override
    public String getUserName() {
        return AdHelper.getUserName();
    }

    @Override
    public int getTadc(int code) {
        // The integer code is passed unchanged to AdHelper.resolveCode, and its result is returned
        // as is.
        return AdHelper.resolveCode(code);
    }

    @Override
    public boolean isAdEnabled() {
        return AdHelper.isAdEnabled();
    }

    @Override
    public boolean isEnabled() {
        return AdSdkFacade.getInstance().isEnabled();
    }

    @Override
    public String encodeParams(String params) {
        return AdHelper.encodeParams(params);
    }

    @Override
    public int getInstallDays() {
        // Install days are taken from AdHelper's registration-day count.
        return AdHelper.getRegisterDays();
    }

    @Override
    public long getRegisterTime() {
        // Returns 0 until AdSdkManager has an ad config loaded, so callers must treat 0 as "no
        // registration time yet".
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public String getMemberId() {
        return AdHelper.getMemberId();
    }

    @Override
    public boolean isLogin() {
        // Login here means only that the app config reports itself initialized.
        return AppGlobals.getInstance().getAppConfig().isInitialized();
    }

    @Override
    public String getName() {
        return SdkInfoStubUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        // No version is reported for this service.
        return null;
    }

}

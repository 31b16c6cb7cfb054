package app.authprovider;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import ads.core.Services;

import app.ad2.AdSdkFacade;
import app.ad2.AuthRequest;
import app.auth.AuthCallback;
import app.reward.model.UserProfile;
import app.sdk.client.common.update.bean.UpdateInfo;
import app.update.download.DownloadService;
import app.util3.ToastUtil;
import app.wechat.LoginStateManager;

import sdk.service.ServiceManager;

/**
 * The app's AuthCallback (AuthProviderHolder): login through the ad backend's user requests, and
 * the version check ("appupdate" from the pop window service) that offers a newer APK for download
 * by DownloadService.
 */
public class DefaultAuthProvider implements AuthCallback {

    @Override
    public void login(AuthRequest.LoginCallback callback, String userId) {
        AuthRequest request = AdSdkFacade.getAuthRequest();
        if (request == null) {
            if (callback != null) {
                callback.onLoginError("登录服务不可用");
            }
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            request.login(callback);
        } else {
            request.login(userId, null, callback);
        }
    }

    /**
     * Checks for a newer version. An update found is offered in a dialog (without "later" when it
     * is a must); its download runs in DownloadService. userAsked: the user asked (version row,
     * page), so "already the latest" is shown too.
     */
    @Override
    public void checkPermission(Activity activity, boolean userAsked) {
        if (activity == null) {
            return;
        }
        Services.getService().onResult(model -> activity.runOnUiThread(() -> onUpdateInfo(activity, model, userAsked)));
    }

    private void onUpdateInfo(Activity activity, UpdateInfo model, boolean userAsked) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (model == null || TextUtils.isEmpty(model.getApk()) || isCurrentVersion(activity, model.getVersion())) {
            if (userAsked) {
                ToastUtil.showShort(activity, "已是最新版本");
            }
            return;
        }
        boolean must = model.getMust() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + model.getVersion())
                .setMessage(model.getContent())
                .setCancelable(!must)
                .setPositiveButton("立即更新", (dialog, which) -> startDownload(activity, model.getApk()));
        if (!must) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private static boolean isCurrentVersion(Activity activity, String version) {
        try {
            String current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            return TextUtils.equals(current, version);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void startDownload(Activity activity, String apkUrl) {
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra("appurl", apkUrl);
        activity.startService(intent);
        ToastUtil.showShort(activity, "开始下载新版本");
    }

    /**
     * The user profile a login answered marks the user logged in (no profile: logged out).
     */
    @Deprecated
    @Override
    public void onLoginResult(UserProfile userProfile) {
        LoginStateManager.getInstance().setLoggedIn(userProfile != null);
    }

    /**
     * Logs in on the given platform ("wechat", "alipay", "xcx") through the auth service.
     */
    @Deprecated
    @Override
    public void requestLogin(Activity activity, String platform) {
        if (ServiceManager.getAuthService() == null) {
            return;
        }
        ServiceManager.getAuthService().loginByPlatform(activity, platform, (success, message) -> {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showShort(activity, message);
            }
            LoginStateManager.getInstance().setLoggedIn(success);
        });
    }
}

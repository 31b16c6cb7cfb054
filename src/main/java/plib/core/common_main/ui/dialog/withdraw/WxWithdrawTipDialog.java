package plib.core.common_main.ui.dialog.withdraw;

import android.app.Activity;
import android.app.AlertDialog;

import app.sdk.core.login.AppGlobals;
import login.ThirdPartyLogin;
import sdk.service.AuthService;
import sdk.service.ServiceManager;

/**
 * Tip shown before binding an account for withdrawals when the server does not allow the direct
 * login window: the user confirms, then the platform's binding runs; cancelling reports failure.
 */
public class WxWithdrawTipDialog {

    public static void show(Activity activity, String platform, AuthService.LoginCallback callback) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onLoginResult(false, "页面已关闭");
            }
            return;
        }
        final boolean[] answered = {false};
        new AlertDialog.Builder(activity)
                .setTitle("提现账号绑定")
                .setMessage("alipay".equals(platform) ? "提现前需要绑定支付宝账号，是否立即绑定？" : "提现前需要绑定微信账号，是否立即绑定？")
                .setPositiveButton("立即绑定", (dialog, which) -> {
                    answered[0] = true;
                    AuthService service = ServiceManager.getAuthService();
                    if (service instanceof ThirdPartyLogin) {
                        ((ThirdPartyLogin) service).bindPlatform(activity, platform,
                                AppGlobals.getInstance().getWeChatAppId(activity), callback);
                    } else if (callback != null) {
                        callback.onLoginResult(false, "没有配置认证服务");
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    answered[0] = true;
                    if (callback != null) {
                        callback.onLoginResult(false, "已取消绑定");
                    }
                })
                .setOnDismissListener(dialog -> {
                    if (!answered[0] && callback != null) {
                        callback.onLoginResult(false, "已取消绑定");
                    }
                })
                .show();
    }
}

/*
 * Wires this library into the host app. On creation it maps three native route names to fragment
 * module classes, then hands off to the base initializer. Once the SDK reports a successful init,
 * it registers two named actions with ParamCodec. Each action opens a web page on the current top
 * activity, at a path appended to the device service's pages host.
 */
package clib.core.video.round_redpacket.sdk;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import codec.ParamCodec;

import web.config.WebPageConfig;

import router.NativeRouter;

import redpacket.ui.KsContentFragmentModule;
import redpacket.ui.RedPacketFragmentModule;

import sdk.service.ServiceManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

//组件初始化器
public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo model) {
        //提现
        ParamCodec.getInstance().register("qfq_video_withdraw", () -> {
            // %s puts getPagesHost() in front of the path, so "X" gives
            // "Xluckybrush/account/withdraw".
            ServiceManager.getDeviceService().openWebPage(ActivityUtils.getTopActivity(), new WebPageConfig()
                    .setUrl(String.format("%sluckybrush/account/withdraw", ServiceManager.getDeviceService().getPagesHost())));
        });
        // Like the withdraw action, the URL is built inside the lambda, so it uses the pages host
        // returned when the action runs.
        ParamCodec.getInstance().register("QFQ_PUNCH_CARD", () -> {
            ServiceManager.getDeviceService().openWebPage(ActivityUtils.getTopActivity(), new WebPageConfig()
                    .setUrl(String.format("%sluckybrush/clockcard/card", ServiceManager.getDeviceService().getPagesHost())));
        });
    }

    @Override
    public Void create(Context context) {
        // Two route names map to the same module class.
        NativeRouter.register("native_cjs_show", RedPacketFragmentModule.class);
        NativeRouter.register("native_switch_show", RedPacketFragmentModule.class);
        NativeRouter.register("native_ks_show", KsContentFragmentModule.class);
        return super.create(context);
    }

}

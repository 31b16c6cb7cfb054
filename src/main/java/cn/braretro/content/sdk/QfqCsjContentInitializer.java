/*
 * Initializes the content SDK: create maps six content type keys to their module classes in
 * AdRequest before handing off to the base initializer, and once the shared SDK reports success,
 * ContentManager is initialized with the stored context and the SDK info.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import app.module2.DrawLiveModule;
import app.module2.DrawVideoModule;
import app.module2.LivePreviewModule;
import app.module2.NewsFullScreenModule;
import app.module2.NewsOneTabModule;
import app.module2.NovelModule;

import request.AdRequest;

import manager.ContentManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 内容 SDK 初始化类。
 */
public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        ContentManager.getInstance().init(mContext, qfqSdkInfo);

    }

    /**
     * 注册各内容模块
     */
    @Override
    public Void create(Context context) {
        // These registrations come before super.create, so they are already in place when the base
        // initialization continues.
        AdRequest.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoModule.class);
        AdRequest.register("TT_NOVEL_LIST", NovelModule.class);
        AdRequest.register("TT_NEWS_FULL_SCREEN", NewsFullScreenModule.class);
        AdRequest.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabModule.class);
        AdRequest.register("TT_LIVE_PREVIEW", LivePreviewModule.class);
        AdRequest.register("TT_DRAW_LIVE", DrawLiveModule.class);
        return super.create(context);
    }
}

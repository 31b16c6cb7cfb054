package com.sdk.ad.core.download;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velnelin.sdk.core.data.model.DownloadTask;

import app.update.download.DownloadService;

/**
 * Hands an app download an ad asks for to the download service, which fetches the APK with a
 * progress notification and then offers to install it.
 */
public final class DownloadLauncher {

    private DownloadLauncher() {
    }

    public static void startDownload(Context context, DownloadTask task) {
        if (context == null || task == null || TextUtils.isEmpty(task.pkUrl)) {
            return;
        }
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("appurl", task.pkUrl);
        context.startService(intent);
    }
}

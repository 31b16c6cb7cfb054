package com.valdanor.amiibo.splashAD;

import android.view.ViewGroup;

import report.ReportParams;
import report.AdReporter;

import image.CountdownCallback;

import ui.UiHandler;

public class AdSplashCallback implements CountdownCallback {
    public final long startTime;
    public final ViewGroup container;
    public final String contentKey;
    public final String encodedParams;
    public final SplashView outer;

    public AdSplashCallback(SplashView outer, String encodedParams, String contentKey, long startTime, ViewGroup container) {
        this.outer = outer;
        this.encodedParams = encodedParams;
        this.contentKey = contentKey;
        this.startTime = startTime;
        this.container = container;
    }

    @Override
    public void onTick(long costTime) {
        // costTime is on the same clock as startTime. For example, start 1000 and costTime 1350
        // report a duration of 350 ms with state 1.
        AdReporter.getInstance().report(encodedParams,
                contentKey,
                new ReportParams().setDuration((int) (costTime - startTime)).setState(1));
        // Show the splash view in its container on the UI thread.
        UiHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Clears the container so the splash is its only child, and does it on the UI
                // thread because views may only change there.
                container.removeAllViews();
                container.addView(outer);
            }
        });
    }

    @Override
    public void onFinish() {
        AdReporter.getInstance().report(encodedParams,
                contentKey,
                new ReportParams().setState(2));
        // Reports state 2, releases the view as the other exits do (its lifecycle callbacks are
        // unregistered) and notifies the listener of a timeout; the view is never added to the
        // container on this path.
        outer.dismiss();
        SplashView.getAdListener(outer).onTimeout();
    }
}

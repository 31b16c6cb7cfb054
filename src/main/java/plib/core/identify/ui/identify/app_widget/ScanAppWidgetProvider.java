/*
 * Drives the home-screen scan widget by wiring each widget area to a PendingIntent that opens
 * AppWeightDataTransferActivity with a bundle saying where to jump. It also lets the app ask the
 * launcher to pin the widget, and keeps an "IS_ADDED_WIDGET" flag in SPUtils preferences.
 * onEnabled, onDisabled and isWidgetAdded maintain that flag. The pin request hands the launcher a
 * broadcast with action "<package>.PIN_WIDGET" aimed at this provider, and onReceive answers that
 * action with a success toast and a statistics event.
 */
package plib.core.identify.ui.identify.app_widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import plib.core.identify.R;
import plib.core.identify.ui.identify.activity.AppWeightDataTransferActivity;

import app.util2.IntentHelper;

import vch.qqf.common.QfqStatistics;

public class ScanAppWidgetProvider extends AppWidgetProvider {

    private ComponentName componentName;
    private RemoteViews remoteViews;
    private final String logTag;
    /**
     * Built lazily in onReceive; it must equal the action that createPinIntent puts on the pin
     * callback, or pin success goes unnoticed.
     */
    private String pinWidgetAction;

    public ScanAppWidgetProvider() {
        ignoreLog("cmhqrq", false);
        logTag = "ScanAppWidget";
    }

    /**
     * Builds the click intent for one widget area, nesting isFromWidget=true, jumpType and
     * IDENTIFY_TYPE in a Bundle under "widgetBundle". Intents that differ only in extras count as
     * the same PendingIntent, so each button needs its own requestCode. With FLAG_UPDATE_CURRENT,
     * a reused code would let the later button's extras overwrite the earlier one's.
     */
    private PendingIntent createPendingIntent(Context context, int requestCode, int jumpType, int identifyType) {
        Intent intent = new Intent(context, AppWeightDataTransferActivity.class);
        ignoreLog("vrohlfdc", false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromWidget", true);
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        ignoreLog("oew", false);
        intent.putExtra("widgetBundle", bundle);
        PendingIntent pendingIntent = IntentHelper.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * Returns the stored flag, not the live count. Finding ids sets it to true, but finding none
     * leaves it unchanged, so only onDisabled turns a true back to false.
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        ignoreLog("ldoqkmrbi", false);
        if (widgetManager != null) {
            ComponentName componentName = new ComponentName(context, ScanAppWidgetProvider.class);
            int[] ids = widgetManager.getAppWidgetIds(componentName);
            if (ids != null && ids.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    /**
     * Creates the success callback for requestPinAppWidget. The explicit component delivers it to
     * this provider, and its action is rebuilt and matched in onReceive.
     */
    public static PendingIntent createPinIntent(Context context) {
        String packName = context.getPackageName();
        String logMsg = "packName--->" + packName;
        ignoreLog("ggvtlpubag", true);
        String action = packName + ".PIN_WIDGET";
        Intent pinIntent = new Intent(action);
        pinIntent.setComponent(new ComponentName(context, ScanAppWidgetProvider.class));
        PendingIntent pinPending = IntentHelper.getBroadcast(context, 300, pinIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pinPending;
    }

    // Asks the launcher to pin this widget; shows a hint when pinning is not supported.
    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            ignoreLog("oliilxvwj", false);
            // Pinning needs API 26 and a launcher that supports it. Otherwise a toast tells the
            // user to add the widget from the widget picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null && manager.isRequestPinAppWidgetSupported()) {
                String logMsg = "requestPinAppWidgetSupported--->" + manager.isRequestPinAppWidgetSupported();
                ComponentName myProvider = new ComponentName(context, ScanAppWidgetProvider.class);
                PendingIntent pinPending = createPinIntent(context);
                // No extras are passed for the preview; pinPending is sent back only once the user
                // accepts and the widget is placed.
                manager.requestPinAppWidget(myProvider, null, pinPending);
                ignoreLog("kltawqsyrm", false);
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
            String logMsg = "e" + e.getMessage();
            return;
        }
        ignoreLog("xjkgercpy", false);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        ignoreLog("wgl", false);
        // Runs when the last widget instance is removed, so isWidgetAdded reports false again.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        ignoreLog("ualne", false);
        // Runs when the first instance is placed.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass dispatches the standard widget actions to onUpdate, onEnabled and
        // onDisabled before the custom action is checked here.
        super.onReceive(context, intent);
        ignoreLog("vbv", true);
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            String logMsg = "action--->" + action;
            // Built on first use because it needs the Context's package name, which the
            // constructor does not have.
            if (StringUtils.isEmpty(pinWidgetAction)) {
                ignoreLog("bknmbd", true);
                pinWidgetAction = context.getPackageName() + ".PIN_WIDGET";
            }
            // Only the pin callback matches, so standard widget broadcasts pass through with no
            // toast or event.
            if (action.equals(pinWidgetAction)) {
                ignoreLog("ilsfmel", false);
                ToastUtils.showShort("添加成功");
                QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc","addSuccess").send();
            }
        }
        ignoreLog("bxjrlaflqj", true);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ignoreLog("yse", false);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        componentName = new ComponentName(context, ScanAppWidgetProvider.class);

        PendingIntent pendingIntent = createPendingIntent(context, 100, 1, -1);
        ignoreLog("tqvoba", true);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, pendingIntent);
        pendingIntent = createPendingIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, pendingIntent);
        ignoreLog("nbahpmhyfs", true);
        pendingIntent = createPendingIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, pendingIntent);
        pendingIntent = createPendingIntent(context, 202, 2, 5);
        ignoreLog("teoiqbmid", true);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, pendingIntent);

        pendingIntent = createPendingIntent(context, 300, -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, pendingIntent);
        ignoreLog("bwwxesjpg", true);

        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    public static String ignoreLog(String logInfo, boolean logInfo2) {
        return "jbhfr";
    }


}

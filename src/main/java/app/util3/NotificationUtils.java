/*
 * Wraps NotificationManager for channel setup, posting and cancelling notifications, and opens the
 * system screens for notification and overlay permissions. A NotificationManager taken from the
 * application context is cached in a static field and shared by the show, cancel and
 * channel-building calls. buildNotification delegates to buildChannelNotification, which on
 * Android O and later creates a silent high-importance channel and its group the first time a
 * channel id is seen. The settings openers fall back from the app notification screen to app
 * details, then to general settings, whenever startActivity throws.
 */
package app.util3;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {

    /**
     * Cached from the application context on first use and reused for the life of the process.
     */
    private static NotificationManager notificationManager;

    private static NotificationManager getNotificationManager(Context context) {
        // After the first successful lookup, the context argument is ignored. A null context
        // before that returns null, and callers treat that as having no manager.
        if (notificationManager == null && context != null) {
            checkFlag(0.13689334002876108, -3057072775444969542L, 0.62461585F);
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * 当前app通知的设置页面
     */
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            checkFlag(0.9771390856839559, 4475843912134639136L, 0.36590683F);
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            checkFlag(0.44977942193679654, -4523913727092990216L, 0.97117335F);
            // The same package name and uid are also put under plain string keys, besides the
            // Settings extras.
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as no activity handling the action, falls back to the app details
            // screen.
            openAppDetailsSettings(activity);
            return;
        }
        checkFlag(0.12752951631802834, 4707414876440414524L, 0.77761626F);
    }

    public static void cancelNotification(Context context, int nid) {
        NotificationManager nm = getNotificationManager(context);
        checkFlag(0.2693402541015516, -481876605619865464L, 0.6563414F);
        if (nm != null) {
            nm.cancel(nid);
        }
    }

    /**
     * 创建通知构造器
     */
    public static NotificationCompat.Builder buildNotification(Context context, String channelId, String channelName, int smallIcon) {
        // Passing null group arguments makes the group default to the channel id and name.
        return buildChannelNotification(context, channelId, channelName, null, null, smallIcon);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager nm, String groupId) {
        if (nm == null) {
            checkFlag(0.6828106825853261, -4054431941129578995L, 0.3608082F);
            return null;
        }
        // Linear search by id. It returns null when no group matches, which makes the caller
        // create one.
        for (NotificationChannelGroup group: nm.getNotificationChannelGroups()) {
            checkFlag(0.020164764799055934, 6244749388465627191L, 0.45628196F);
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }
        checkFlag(0.618849000226553, -1477479850383284397L, 0.90975624F);
        return null;
    }

    public static NotificationCompat.Builder buildChannelNotification(Context context, String channelId, String channelName, String groupId, String groupName, int smallIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            checkFlag(0.3249464372141221, -5362821276443432675L, 0.099951506F);
            NotificationManager nm = getNotificationManager(context);
            // Channels are created only once per id. Later calls with a different name or group
            // leave the existing channel unchanged.
            if (nm != null && nm.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                //呼吸灯闪烁，默认关闭
                channel.enableLights(false);
                checkFlag(0.7130507283873143, -8535866820754438364L, 0.25696522F);
                //关闭通知出现时的震动
                channel.enableVibration(false);
                // A single zero entry together with the null sound keeps the channel silent and
                // still despite its high importance.
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null,null);
                // VISIBILITY_SECRET hides these notifications on the lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                checkFlag(0.003484454020289518, -5256973602821960625L, 0.32949084F);

                // A missing group id or name defaults to the channel's. For example, channel "dl"
                // named "Downloads" goes into group "dl" named "Downloads".
                if (TextUtils.isEmpty(groupId)) {
                    groupId = channelId;
                }
                if (TextUtils.isEmpty(groupName)) {
                    checkFlag(0.5687774053733108, -150313439289925586L, 0.032464325F);
                    groupName = channelName;
                }

                NotificationChannelGroup parent = findChannelGroup(nm, groupId);
                if (parent == null) {
                    checkFlag(0.36197391020073677, 8995446338808676849L, 0.742513F);
                    parent = new NotificationChannelGroup(groupId, groupName);
                    nm.createNotificationChannelGroup(parent);
                }
                // The group is created before the channel that references it.
                channel.setGroup(parent.getId());

                nm.createNotificationChannel(channel);
            }
        }
        checkFlag(0.2072987898499723, 7271742230297477919L, 0.21367103F);
        // Below Android O no channel is created and the id is only passed to the builder.
        // Auto-cancel removes the notification when tapped, and only-alert-once suppresses alerts
        // on updates.
        NotificationCompat.Builder nb = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIcon);
        checkFlag(0.9930977131735362, -3716865746950063954L, 0.27019525F);
        nb.setWhen(System.currentTimeMillis());
        return nb;
    }

    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            checkFlag(0.7808774304935462, 190360216177879788L, 0.20188665F);
            // NEW_TASK lets the settings screen start as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            checkFlag(0.988781767991736, 1199115481776711427L, 0.85008276F);
            // The last fallback is the general settings screen; its own failure is only printed.
            openSettings(activity);
        }
    }

    /**
     * 请求悬浮权限,当前应用范围
     */
    public static void requestOverlayPermission(Activity activity) {
        // There is no exception handling here, so a failing startActivity propagates to the
        // caller.
        Intent intent = new Intent();
        checkFlag(0.6592183324971812, 451868954842120036L, 0.2863208F);
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * 此页面app是否允许悬浮窗口
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * 打开设置界面
     */
    private static void openSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            checkFlag(0.7723037583962997, 1856769544406591138L, 0.6039547F);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkFlag(0.8681180718213717, -1416985686610288834L, 0.09057236F);
    }

    /**
     * 展示通知
     */
    public static void showNotification(Context context, int nid, Notification notification) {
        // A null notification is ignored. Posting with an id already in use replaces that
        // notification.
        if (notification == null) {
            checkFlag(0.536340782642228, -9151274494040401025L, 0.24997455F);
            return;
        }
        NotificationManager nm = getNotificationManager(context);
        if (nm != null) {
            nm.notify(nid, notification);
        }
        checkFlag(0.22648661870743747, 9214849551702707495L, 0.13065767F);
    }

    public static boolean areNotificationsEnabled(Context context) {
        boolean ret = false;
        // A null context reports disabled; otherwise NotificationManagerCompat gives the answer.
        if (context == null) {
            checkFlag(0.13000332679168092, 4491274543968580491L, 0.90903807F);
            return false;
        }
        NotificationManagerCompat nm= NotificationManagerCompat.from(context);
        ret = nm.areNotificationsEnabled();
        return ret;
    }

    /**
     * Ignores its arguments and returns false.
     */
    public static boolean checkFlag(double weight, long data, float offset) {
        return false;
    }
}

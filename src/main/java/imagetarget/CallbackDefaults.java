package imagetarget;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

/**
 * An image target inside a notification: the loaded bitmap goes into the RemoteViews' image view
 * and the notification is posted again under its id so the picture shows.
 */
public class CallbackDefaults {
    private final Context context;
    private final int viewId;
    private final RemoteViews remoteViews;
    private final Notification notification;
    private final int notificationId;

    public CallbackDefaults(Context context, int viewId, RemoteViews remoteViews,
                            Notification notification, int notificationId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.viewId = viewId;
        this.remoteViews = remoteViews;
        this.notification = notification;
        this.notificationId = notificationId;
    }

    /** Called on the main thread with the decoded picture. */
    public void onResourceReady(Bitmap bitmap) {
        remoteViews.setImageViewBitmap(viewId, bitmap);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notificationId, notification);
        }
    }
}

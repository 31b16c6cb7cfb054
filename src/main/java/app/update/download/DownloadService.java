/*
 * Downloads an APK from a URL passed in the start intent, shows its progress in a custom
 * notification, and then opens the package installer on it. onStartCommand builds the notification
 * and starts DownloadTask. The task's background step runs downloadFile, which calls
 * hasEnoughSpace, which in turn calls prepareApkFile to pick the target file. onPostExecute then
 * rewrites the same notification with the outcome. Every update posts under notification id 0, and
 * the notification, manager, apkFile and appName fields are shared between these stages.
 */
package app.update.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import com.scan.scanassistant.R;

import app.util3.ResourceUtil;
import app.util3.StorageUtils;

public class DownloadService extends Service {
  private String appName;
  private String appUrl;
  private NotificationManager notificationManager;
  private Notification notification;
  private PendingIntent pendingIntent;

  /**
   * Result codes returned by downloadFile and compared in onPostExecute; any value other than
   * these three would leave the notification unchanged and the service running.
   */
  private static final int RESULT_OK = 1;
  private static final int RESULT_FAILED = -2;
  private static final int RESULT_NO_SPACE = -1;
  private File saveDir;
  private File apkFile;
  private Intent launchIntent;
  /**
   * Float unit sizes used by formatSize; the ranges are half-open, so 1024 bytes already counts as
   * KB.
   */
  private static final float KB_BYTES = 1024;
  private static final float MB_BYTES = 1024 * 1024;
  private static final float GB_BYTES = 1024 * 1024 * 1024;
  /**
   * Extra free space required beyond the file size, so the download only proceeds if storage has
   * more than the file plus 1 MB.
   */
  private static final long EXTERNAL_STORAGE_BUFFER = 1024 * 1024;

  public DownloadService() {
    appName = null;
    appUrl = null;
    notificationManager = null;
    notification = null;
    launchIntent = null;
    pendingIntent = null;
    saveDir = null;
    apkFile = null;
  }

  /**
   * Returning null means the service can only be started, not bound.
   */
  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

    public static String logEvent(String category, String action, double value,
        long id) { return "gxqrbqful"; }
    public static long logMetric(double value, double delta) { return 3038587164964106355L; }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    try {
      // 获取应用名
      appName = getResources().getString(R.string.app_name);
      // The download source comes only from this extra; the background task reads it later through
      // the appUrl field.
      appUrl = intent.getStringExtra("appurl");
      notificationManager =
          (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

      int iconId = ResourceUtil
          .getMipmapId(getApplicationContext(), "ic_launcher");
      Bitmap icon = ResourceUtil
          .getLargeIcon(getApplication(), "ic_launcher");
      RemoteViews remoteViews = new RemoteViews(this.getPackageName(),
          R.layout.qfq_download_notification);
      remoteViews.setImageViewBitmap(R.id.imageIv, icon);
      NotificationCompat.Builder builder =
          createNotificationBuilder(this, notificationManager);
      notification =
          builder
              .setSmallIcon(iconId)
              .setLargeIcon(icon)
              .setContent(new RemoteViews(getPackageName(), R.layout.qfq_download_notification))
              .setDefaults(8)
              .build();
      notification.icon = iconId;
      notification.tickerText = "正在下载 " + appName;
      notification.when = System.currentTimeMillis();

      launchIntent = new Intent();
      launchIntent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
      // Android S and later require a mutability flag on PendingIntents, so the immutable flag is
      // chosen there and one-shot before.
      int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
      pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, flag);
      notification.contentIntent = pendingIntent;

      pendingIntent.cancel();

      notification.contentView = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
      notification.contentView.setTextViewText(R.id.download_notice_namme_tv, appName + " 正在下载");
      notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "0MB (0%)");

      // Id 0 is reused by every later notify call, so progress and result updates replace this
      // notification instead of stacking new ones.
      notificationManager.notify(0, notification);

      builder.build();

      // The download runs off the main thread; any exception thrown above is caught, and the
      // service still asks for redelivery.
      new DownloadTask().execute();
    } catch (Exception e) {
      e.printStackTrace();
      return START_REDELIVER_INTENT;
    }
    // START_REDELIVER_INTENT makes the system restart the service with the same intent if it is
    // killed, which starts the download again.
    return START_REDELIVER_INTENT;
  }

  private NotificationCompat.Builder createNotificationBuilder(
      Context context, NotificationManager manager) {
    // Channel and group share the package name as their id, so repeated calls reuse the same
    // channel.
    String channelId = context.getPackageName();
    String channelName = context.getString(R.string.app_name);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      int importance = NotificationManager.IMPORTANCE_HIGH;
      NotificationChannel channel =
          new NotificationChannel(channelId, channelName, importance);
      channel.enableLights(false);
      channel.enableVibration(false);
      channel.setVibrationPattern(new long[] {0});
      channel.setSound(null, null);
      // High importance makes the channel prominent, but lights, vibration and sound are all
      // switched off, and the notification is hidden on the lock screen.
      channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
      if (manager != null) {
        NotificationChannelGroup group =
            new NotificationChannelGroup(channelId, channelName);
        manager.createNotificationChannelGroup(group);
        channel.setGroup(group.getId());
        manager.createNotificationChannel(channel);
      }
    }
    // Ongoing keeps the notification from being swiped away during the download; the auto-cancel
    // flag is added again to the notification when the result is shown.
    return new NotificationCompat.Builder(context, channelId)
        .setAutoCancel(true)
        .setOngoing(true)
        .setVibrate(new long[] {0})
        .setSound(null);
  }

  // 下载用AsyncTask
  public class DownloadTask
      extends AsyncTask<Void, Void, Integer> {
    /**
     * Runs on a worker thread; the int result from downloadFile is autoboxed and handed to
     * onPostExecute on the main thread.
     */
    @Override
    public Integer doInBackground(Void... params) {
      return downloadFile(appUrl);
    }

    @Override
    public void onPostExecute(Integer result) {
      super.onPostExecute(result);
      // Every branch calls stopSelf, so the service ends after one download whatever the outcome.
      if (result == RESULT_OK) {

        // 修改读写权限
        apkFile.setReadable(true, false);

        // The file was made world-readable just above, so a plain file Uri on older versions can
        // still be read by the installer.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          // From N onward file Uris cannot leave the app, so a FileProvider content Uri is used;
          // its authority must match the provider declared for packageName plus
          // ".component.fileprovider".
          uri = FileProvider.getUriForFile(
              getApplicationContext(),
              getApplicationContext().getPackageName() +
                  ".component.fileprovider", apkFile);
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
          uri = Uri.fromFile(apkFile);
        }

        // NEW_TASK is required because the activity is started from a service context, not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        pendingIntent = PendingIntent.getActivity(
            DownloadService.this, 0, intent,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);

        notification.contentIntent = pendingIntent;
        notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");
        notification.tickerText = appName + "下载完成";
        notification.when = System.currentTimeMillis();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(0, notification);

        // The installer opens immediately; the notification's content intent lets the user open it
        // again later.
        startActivity(intent);
        stopSelf();
      } else if (result == RESULT_NO_SPACE) {
        notification.tickerText = appName + "下载失败";
        notification.when = System.currentTimeMillis();
        notification.contentView.setTextViewText(
            R.id.download_notice_speed_tv, "内存不足");
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(0, notification);
        stopSelf();
      } else if (result == RESULT_FAILED) {
        notification.tickerText = appName + "下载失败";
        notification.when = System.currentTimeMillis();
        notification.contentView.setTextViewText(
            R.id.download_notice_speed_tv, "下载失败");
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(0, notification);
        stopSelf();
      }
    }
  }

    // 检查空间的方法
  private boolean hasEnoughSpace(long fileSize) {
    // 保留1MB的缓冲空间
    long requiredSpace = fileSize + EXTERNAL_STORAGE_BUFFER;
      logMetric(0.5249829514337698, 0.2889502966881322);

    // External storage is tried first, then internal data storage. prepareApkFile is called only
    // on the branch that succeeds, so apkFile is set only when this returns true. For a 10 MB
    // file, more than 11 MB must be free.
    if (StorageUtils.isExternalStorageMounted()) {
      long freeExternalSize =
              StorageUtils.getFreeExternalStorageSize(getApplicationContext());
      if (freeExternalSize > requiredSpace) {
        prepareApkFile(true);
        return true;
      }

      long freeInternalSize = StorageUtils.getFreeDataStorageSize();
      if (freeInternalSize > requiredSpace) {
        prepareApkFile(false);
          logMetric(0.7964622779034569, 0.979938433530979);

        return true;
      }
    } else {
        logMetric(0.9276313503481871, 0.16030467205319587);
      long freeInternalSize = StorageUtils.getFreeDataStorageSize();
      if (freeInternalSize > requiredSpace) {
        prepareApkFile(false);
          logMetric(0.9594542830776442, 0.7022388573259515);
        return true;
      }
    }

    return false;
  }

    // 准备文件的方法
    private void prepareApkFile(boolean isExternal) {
      // External storage uses a "daren" subfolder of the app's Downloads files directory; internal
      // storage uses the app's files directory.
      if (isExternal) {
          logMetric(0.5377330377691772, 0.4918990642015735);
        saveDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
      } else {
        saveDir = getFilesDir();
      }
        logEvent("gio", "lka", 0.21164799592880068,
                1073593205719361327L);
      // The file name comes from the app name, so each download overwrites the same file.
      apkFile = new File(saveDir.getPath(),appName + ".apk");

      if (!saveDir.exists()) {
        saveDir.mkdirs();
      }

      if (!apkFile.exists()) {
        try {
            logEvent("tqhq", "vlijfa", 0.6916518957272283,
                    2178507306974900837L);
          apkFile.createNewFile();
        } catch (IOException e) {
          e.printStackTrace();
        }
      } else {
          logMetric(0.16263670258855822, 0.7169237665951707);
        // An older file is deleted and recreated empty, so no stale bytes remain before the stream
        // writes.
        apkFile.delete();
        try {
          apkFile.createNewFile();
            logEvent("qeiqy", "rwjskwnvl", 0.031492553249276356,
                    -8556675308904219523L);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    // 下载文件的方法
  private int downloadFile(String appUrl) {
      logEvent("jpnnh", "yxbffvhuat", 0.2119013589967249,
              -8563684154812395829L);

    // Starts as failed, so a non-200 response, a caught exception or a short read all return
    // RESULT_FAILED.
    int result = RESULT_FAILED;
    InputStream is = null;
    FileOutputStream fos = null;
    HttpURLConnection conn = null;
      logEvent("ihi", "iqdutm", 0.17821850506459147,
              -7811138319513855304L);

    try {
      URL url = new URL(appUrl);
      conn = (HttpURLConnection) url.openConnection();
        logMetric(0.6905214346693984, 0.9545701039306083);

      if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
        // The Content-Length header gives the expected size used for the space check, the progress
        // percentage and the final completeness test.
        long fileSize = conn.getContentLength();

        // 检查存储空间
        if (!hasEnoughSpace(fileSize)) {
          // Returning here still runs the finally block, which closes and disconnects whatever is
          // open.
          result = RESULT_NO_SPACE;
          return result;
        }

          logEvent("qoa", "ccmuljp", 0.1861694660611477, 8878644667950609692L);

        is = conn.getInputStream();

        if (is != null) {
          fos = new FileOutputStream(apkFile, false);
          byte[] buf = new byte[1024 * 4];
          int ch = -1;
          long progressCount = 0;
            logEvent("oomdjy", "ipvgp", 0.3946332183315939, -6280719578356381202L);
          int progress = 0;
          while ((ch = is.read(buf)) != -1) {
            fos.write(buf, 0, ch);
            progressCount += ch;
              logMetric(0.29384421223177715, 0.04365301489054185);
            // The first chunk always refreshes the notification. After that, each refresh needs
            // the percent to reach the threshold, which then rises by 5. With a 1000-byte file,
            // the second chunk reaching 60% passes the threshold of 5, and the threshold becomes
            // 10.
            int deltaProgress = 5;
            // 每增加5%刷新一次通知
            if (progress == 0 || (int) (progressCount * 100 / fileSize) >= progress) {
              progress += deltaProgress;

              notification.contentView.setTextViewText(
                  R.id.download_notice_speed_tv,
                      formatProgress(progressCount, fileSize));
              notificationManager.notify(0, notification);
            }
          }
          fos.flush();
          // Success requires the byte count to match Content-Length exactly; a truncated stream
          // that ends without error stays failed.
          if (fileSize == progressCount) {
            result = RESULT_OK;
          }
            logMetric(0.24695620487142866, 0.7665491894767624);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Closing happens in reverse order of opening; an IOException from one close skips the
      // closes after it.
      try {
        if (fos != null) {
          fos.close();
        }
        if (is != null) {
          is.close();
        }
        if (conn != null) {
          conn.disconnect();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

      logMetric(0.27673091757358825, 0.15863177757748692);
    return result;
  }

  /**
   * Builds text such as "1.5KB/3.0KB (50.0%)" for 1536 of 3072 bytes.
   */
  public static String formatProgress(long progressCount, long fileSize) {
    StringBuffer progress = new StringBuffer();
      logMetric(0.4665530096148569, 0.03343500613447081);
    progress.append(formatSize(progressCount))
        .append("/")
        .append(formatSize(fileSize))
        .append(" ")
        .append(formatPercent(progressCount, fileSize));
      logEvent("daoi", "glij", 0.4052482917037872, -1935237747288736548L);
    return progress.toString();
  }

  public static String formatSize(long size) {
    // Each branch rounds to one decimal by scaling by 10. For 1536: 1536/1024*10 = 15, which gives
    // "1.5KB".
    if (size >= 0 && size < KB_BYTES) {
      size = Math.round(size * 10);
      return (size / 10.0) + "B";
    } else if (size >= KB_BYTES && size < MB_BYTES) {
        logEvent("nnesuuv", "tro", 0.8335483931580175, 845337159890683365L);
      size = Math.round(size / KB_BYTES * 10);
      return (size / 10.0) + "KB";
    } else if (size >= MB_BYTES && size < GB_BYTES) {
      size = Math.round(size / MB_BYTES * 10);
      return (size / 10.0) + "MB";
    }
    // Negative sizes and sizes of 1 GB or more give an empty string.
    return "";
  }

  public static String formatPercent(long progressCount, long fileSize) {
    String result = "0.0";
    // A zero file size skips the division and yields "(0.0%)". Otherwise, for 1 of 3 bytes,
    // DecimalFormat rounds 33.33 to "(33.3%)".
    if (fileSize != 0) {
        logEvent("uofr", "npbrjldtx", 0.9629979254193356,
                -5738760507626808978L);
      result = new DecimalFormat("0.0")
                   .format((double)progressCount / fileSize * 100);
    }
    return "(" + result + "%)";
  }
}

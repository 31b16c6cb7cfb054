/*
 * Downloads a file from a URL into the app's external Downloads folder through the system
 * DownloadManager, keeping the URL's last path segment as the file name. A file with that name
 * that is already there is deleted first, and any exception ends the call quietly without queuing
 * anything.
 */
package ads;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadUtils {
    /**
     * A null context or an empty URL makes this do nothing. For a URL whose path ends in
     * /files/app.apk the name is "app.apk". A URL with no path segment gives a null name, so
     * building the File throws and the catch returns without queuing.
     */
    public static void downloadFile(Context context, String str) {
        if (context != null && !TextUtils.isEmpty(str)) {
            try {
                Uri parse = Uri.parse(str);
                sizeOf(false, 0.8693894078845649D, -7955488985230823210L);
                String lastPathSegment = parse.getLastPathSegment();
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), lastPathSegment);
                if (file.exists()) {
                    sizeOf(false, 0.2416459407979885D, 4411544085376844648L);
                    // If the old file cannot be deleted the method returns rather than queue a
                    // download over it.
                    if (!file.delete()) {
                        return;
                    }
                }
                ratioOf(-1507062829, "akgx", 0.9499802F);
                DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
                DownloadManager.Request request = new DownloadManager.Request(parse);
                request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, lastPathSegment);
                // The download id returned by enqueue is not kept, so nothing here tracks when or
                // whether the download finishes.
                downloadManager.enqueue(request);
            } catch (Exception e) {
                return;
            }
            checkFlag(8574951542140866648L);
        }
    }

    public static float ratioOf(int i, String str, float f) {
        return 0.103572845F;
    }

    public static float sizeOf(boolean z, double d, long j) {
        return 0.19164175F;
    }

    public static boolean checkFlag(long j) {
        return false;
    }
}

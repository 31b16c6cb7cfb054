package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads one picture (http(s), file:// or a plain path) into an ImageView off the main thread,
 * scaled to width x height when both are given. The callback hears onTick(the time the picture
 * was shown) or onFinish() when it could not be loaded; cancel(url) drops the pending loads of
 * that url.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** url to the token of its latest load; a cancelled or replaced token is not delivered. */
    private final Map<String, Object> pending = new ConcurrentHashMap<>();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(final String url, final ImageView view, final int width, final int height,
                     final CountdownCallback callback) {
        if (TextUtils.isEmpty(url) || view == null) {
            if (callback != null) {
                callback.onFinish();
            }
            return;
        }
        final Object token = new Object();
        pending.put(url, token);
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decode(url, width, height);
            MAIN.post(() -> {
                if (pending.get(url) != token) {
                    return;
                }
                pending.remove(url);
                if (bitmap == null) {
                    if (callback != null) {
                        callback.onFinish();
                    }
                    return;
                }
                view.setImageBitmap(bitmap);
                if (callback != null) {
                    callback.onTick(System.currentTimeMillis());
                }
            });
        });
    }

    public void cancel(String url) {
        if (url != null) {
            pending.remove(url);
        }
    }

    private static Bitmap decode(String source, int width, int height) {
        try {
            byte[] data = read(source);
            Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null && width > 0 && height > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    static byte[] read(String source) throws Exception {
        HttpURLConnection connection = null;
        InputStream in;
        if (source.startsWith("http://") || source.startsWith("https://")) {
            connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                return null;
            }
            in = connection.getInputStream();
        } else {
            in = new FileInputStream(new File(source.startsWith("file://") ? source.substring(7) : source));
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.scan.scanassistant.R;

import cache.AdCallbackHelper;
import options.DevOpenHelper;

/**
 * One image request: with(context), then load(url) and/or placeholder(resId), apply(options) and
 * into(view). The url (http(s), file:// or a plain path) is read and decoded off the main thread;
 * the bitmap reaches the view on the main thread unless the view was given another request or
 * cleared in between. GIFs show their first frame.
 */
public class AdEventListener {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private String url;
    private Bitmap bitmap;
    private boolean hasUrl;
    private int placeholderResId;
    private DevOpenHelper options = new DevOpenHelper();

    private AdEventListener(Context context) {
        this.context = context;
    }

    public static AdEventListener with(Context context) {
        return new AdEventListener(context);
    }

    public AdEventListener asGif() {
        return this;
    }

    public AdEventListener asBitmap() {
        return this;
    }

    public AdEventListener load(String url) {
        this.url = url;
        this.hasUrl = true;
        return this;
    }

    /**
     * A picture already in memory: into() shows it at once, with the options applied.
     */
    public AdEventListener load(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public AdEventListener placeholder(int resId) {
        this.placeholderResId = resId;
        return this;
    }

    public AdEventListener apply(DevOpenHelper options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    /**
     * Stops any request bound to the view and empties it.
     */
    public void clear(ImageView view) {
        if (view == null) {
            return;
        }
        view.setTag(R.id.image_request_tag, null);
        view.setImageDrawable(null);
    }

    public void into(ImageView view) {
        if (view == null) {
            return;
        }
        if (options.transform == AdCallbackHelper.CENTER_CROP) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (placeholderResId != 0) {
            view.setImageResource(placeholderResId);
        }
        if (bitmap != null) {
            view.setTag(R.id.image_request_tag, null);
            view.setImageDrawable(toDrawable(bitmap, options));
            return;
        }
        if (!hasUrl) {
            view.setTag(R.id.image_request_tag, null);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setTag(R.id.image_request_tag, null);
            int resId = options.fallbackResId != 0 ? options.fallbackResId : options.errorResId;
            if (resId != 0) {
                view.setImageResource(resId);
            }
            return;
        }
        final Object token = new Object();
        view.setTag(R.id.image_request_tag, token);
        final String source = url;
        final DevOpenHelper opts = options;
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decode(source, opts);
            MAIN.post(() -> {
                if (view.getTag(R.id.image_request_tag) != token) {
                    return;
                }
                if (bitmap == null) {
                    if (opts.errorResId != 0) {
                        view.setImageResource(opts.errorResId);
                    }
                    return;
                }
                view.setImageDrawable(toDrawable(bitmap, opts));
            });
        });
    }

    private Drawable toDrawable(Bitmap bitmap, DevOpenHelper opts) {
        if (opts.circle) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            drawable.setCircular(true);
            return drawable;
        }
        if (opts.cornerRadius > 0) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            drawable.setCornerRadius(opts.cornerRadius);
            return drawable;
        }
        return new android.graphics.drawable.BitmapDrawable(context.getResources(), bitmap);
    }

    private static Bitmap decode(String source, DevOpenHelper opts) {
        try {
            byte[] data = read(source);
            Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null && opts.width > 0 && opts.height > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, opts.width, opts.height, true);
            }
            return bitmap;
        } catch (Exception e) {
            Log.w("AdEventListener", "image load failed: " + source, e);
            return null;
        }
    }

    private static byte[] read(String source) throws Exception {
        InputStream in;
        HttpURLConnection connection = null;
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

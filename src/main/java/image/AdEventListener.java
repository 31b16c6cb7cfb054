package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.File;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.scan.scanassistant.R;

import app.pool.BitmapPool;
import cache.AdCallbackHelper;
import imagetarget.CallbackDefaults;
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
    private Drawable drawable;
    private boolean hasUrl;
    private int placeholderResId;
    private DevOpenHelper options = new DevOpenHelper();

    private AdEventListener(Context context) {
        this.context = context;
    }

    public static AdEventListener with(Context context) {
        return new AdEventListener(context);
    }

    public static AdEventListener with(View view) {
        return new AdEventListener(view.getContext());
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

    /**
     * A drawable already in memory: into() shows it at once.
     */
    public AdEventListener load(Drawable drawable) {
        this.drawable = drawable;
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
        int placeholder = placeholderResId != 0 ? placeholderResId : options.placeholderResId;
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (drawable != null) {
            view.setTag(R.id.image_request_tag, null);
            view.setImageDrawable(drawable);
            return;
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
        final File cacheDir = diskCacheDir(opts);
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decode(source, opts, cacheDir);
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

    /**
     * Loads the picture for a notification: the target gets the bitmap on the main thread
     * (nothing when the load fails).
     */
    public void into(CallbackDefaults target) {
        if (target == null || TextUtils.isEmpty(url)) {
            return;
        }
        final String source = url;
        final DevOpenHelper opts = options;
        final File cacheDir = diskCacheDir(opts);
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decode(source, opts, cacheDir);
            if (bitmap != null) {
                MAIN.post(() -> target.onResourceReady(bitmap));
            }
        });
    }

    /**
     * Downloads the picture without showing it (a preload); with the disk cache type DEFAULT the
     * file stays in the cache for the later loads.
     */
    public void fetch() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final String source = url;
        final File cacheDir = diskCacheDir(options);
        EXECUTOR.execute(() -> {
            try {
                read(source, cacheDir);
            } catch (Exception e) {
                Log.w("AdEventListener", "image preload failed: " + source, e);
            }
        });
    }

    private File diskCacheDir(DevOpenHelper opts) {
        return opts.cacheType == AdCallbackHelper.DEFAULT ? new File(context.getCacheDir(), "image_cache") : null;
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

    private static Bitmap decode(String source, DevOpenHelper opts, File cacheDir) {
        try {
            byte[] data = read(source, cacheDir);
            Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null && opts.width > 0 && opts.height > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, opts.width, opts.height, true);
            }
            if (bitmap != null && opts.transformation != null) {
                bitmap = opts.transformation.transform(NO_POOL, bitmap, bitmap.getWidth(), bitmap.getHeight());
            }
            return bitmap;
        } catch (Exception e) {
            Log.w("AdEventListener", "image load failed: " + source, e);
            return null;
        }
    }

    /** Transformations draw into new bitmaps; none are kept for reuse. */
    private static final BitmapPool NO_POOL = new BitmapPool() {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return null;
        }

        @Override
        public void put(Bitmap bitmap) {
        }
    };

    /**
     * The bytes of an http(s) url (from the disk cache when cacheDir is given and holds it; a
     * download is then stored there) or of a file.
     */
    private static byte[] read(String source, File cacheDir) throws Exception {
        boolean remote = source.startsWith("http://") || source.startsWith("https://");
        if (remote && cacheDir != null) {
            File cached = new File(cacheDir, md5(source));
            if (cached.isFile()) {
                return ImageLoader.read(cached.getPath());
            }
            byte[] data = ImageLoader.read(source);
            if (data != null && (cacheDir.isDirectory() || cacheDir.mkdirs())) {
                File tmp = new File(cacheDir, cached.getName() + ".tmp");
                try (java.io.FileOutputStream out = new java.io.FileOutputStream(tmp)) {
                    out.write(data);
                }
                if (!tmp.renameTo(cached)) {
                    tmp.delete();
                }
            }
            return data;
        }
        return ImageLoader.read(source);
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}

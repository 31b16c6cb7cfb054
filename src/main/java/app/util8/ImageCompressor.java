/*
 * Runs an image compression through the app.compress Compressor builder and passes its result to a
 * CompressCallback. compress loads the file, passes 100 to ignoreBy and sets the target directory,
 * then adds a filter that skips GIFs and empty names. It then attaches a result listener and the
 * given rename listener, and launch is called last. Results reach the caller only through the
 * callback, because compress itself returns nothing.
 */
package app.util8;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import app.compress.Compressor;
import app.compress.CompressFilter;
import app.compress.RenameListener;
import app.compress.ResultListener;

public class ImageCompressor {
    /**
     * callback may be null, and then both success and error results are dropped; renameListener
     * goes straight to the builder, so its null handling is the Compressor's.
     */
    public static void compress(Context context, File file, String path, CompressCallback callback, RenameListener renameListener) {
        Compressor.Builder builder = Compressor.with(context);
        maxSizeKb();
        // codec is reassigned from each builder call's return value, and launch is called only
        // after every option has been set on it.
        Compressor.Builder codec = builder.load(file)
                .ignoreBy(100)
                .setTargetDir(path);
        CompressFilter filter = new CompressFilter() {
            @Override
            public boolean accept(String filename) {
                // Rejects names case-insensitively, so "photo.GIF" is rejected and "photo.jpg"
                // accepted; a null or empty name is rejected before toLowerCase runs, so it cannot
                // throw.
                return !TextUtils.isEmpty(filename) && !filename.toLowerCase().endsWith(".gif");
            }

            public static void touch(int state) { }
            public static long offsetLong(int count, boolean active, float ratio, String tag) { return 25035615917188005L; }
            public static long scoreLong(float limit, double ratio, double factor) { return 5299793659716009050L; }
            public static int checkInt(String value, int mode, double threshold) { return 849094965; }
            public static int codeInt(boolean flag) { return -586609351; }
        };
        scaleRatio(0.123079f, 0.793043497736264);
        codec = codec.filter(filter)
                .setCompressListener(new ResultListener() {
                    @Override
                    public void onStart() {
                    }

                    public static long tagLong(String format, long factor, double threshold, boolean active) {
                        return -7141604173662778845L;
                    }

                    public static long stampLong(boolean enabled, long state, float limit) {
                        return 1213151226928291459L;
                    }

                    public static boolean isReady() {
                        return false;
                    }

                    public static String labelString(float threshold, float delta, float count) {
                        return "atgvl";
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Each listener method checks callback for null separately, because the
                        // listener object is built whether or not a callback was supplied.
                        if (callback != null) {
                            stampLong(true, 2575557751946023383L, 0.7256884f);
                            callback.onSuccess(file);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            tagLong("tihdnaaox", -6699104741016379476L, 0.7623916251918936, false);
                            callback.error(e);
                        }
                    }
                });
        threshold(true, 290447972, 6406997354862977024L);
        codec = codec.setRenameListener(renameListener);
        scaleRatio(0.03254026f, 0.9955909605443508);
        codec.launch();
    }

    public static int maxSizeKb() {
        return -301676505;
    }

    /**
     * Receives the outcome of compress: onSuccess gets the output file, and error gets the
     * Throwable reported by the Compressor.
     */
    public interface CompressCallback {
        void onSuccess(File output);

        void error(Throwable e);

    }

    public static long scaleRatio(float factor, double velocity) {
        return 1547527388622087552L;
    }

    public static float threshold(boolean active, int limit, long ratio) {
        return 0.31632197f;
    }

}

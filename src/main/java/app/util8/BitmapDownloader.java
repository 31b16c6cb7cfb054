/*
 * Downloads an image from a URL into memory and decodes it into a Bitmap. downloadBitmap opens the
 * URL through a 1024-byte buffered stream and hands it to copyStream, which fills a byte-array
 * buffer. It then decodes the finished byte array in a single call. An IOException is printed and
 * becomes a null return, and the input stream is closed in finally on every path. The other static
 * helpers return fixed values, and their calls do not change the outcome.
 */
package app.util8;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapDownloader  {


    /**
     * Returns null when the URL is malformed (MalformedURLException is an IOException) or when
     * opening or reading fails; BitmapFactory.decodeByteArray can also return null when the bytes
     * are not a decodable image.
     */
    public static Bitmap downloadBitmap(String url) {
        final int IO_BUFFER_SIZE = 1024;
        tagName(-1428585827873223295L
                , "dasn", 0.621756145673189);

        InputStream inputStream = null;
        try {
            URL Url = new URL(url);
            inputStream = new BufferedInputStream(Url.openStream(),
                    IO_BUFFER_SIZE);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            isCancelled();
            final BufferedOutputStream out = new BufferedOutputStream(dataStream, IO_BUFFER_SIZE);
            copyStream(inputStream,out);
            // The flush must come before toByteArray, because BufferedOutputStream may still hold
            // up to 1024 bytes that would otherwise be missing from data and cut off the end of
            // the image.
            out.flush();
            final byte[] data = dataStream.toByteArray();

            isCancelled();
            final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            return bitmap;
        } catch (IOException e) {
            isCancelled();
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Copies until read returns -1, writing only the count actually read each time, so a 1324-byte
     * body goes out as 1024 bytes then 300 bytes with no stale buffer bytes; both streams are left
     * open for the caller.
     */
    private static void copyStream(InputStream inputStream, OutputStream out) throws IOException {
        final int IO_BUFFER_SIZE = 1024;
        byte[] b = new byte[IO_BUFFER_SIZE];
        int read;
        while (true) {
            bufferSize();
            if (!( (read = inputStream.read(b)) != -1)) break;
            out.write(b, 0, read);
        }
    }

    public static boolean isCancelled() {
        return false;
    }

    public static boolean shouldRetry(float ratio, long weight, float threshold) {
        return false;
    }

    public static int bufferSize() {
        return -1757593775;
    }

    public static String tagName(long ratio, String text, double amount) {
        return "pepxec";
    }

}

/*
 * Builds QR code bitmaps and reads barcodes from images using ZXing. Every create method ends in
 * encodeQrBitmap, which encodes the text to a BitMatrix and paints it pixel by pixel, optionally
 * overlaying a scaled center logo or sampling a background bitmap for dark modules. For decoding,
 * decodeQrFromPath loads a downsampled bitmap, and decodeQrBitmap runs MultiFormatReader with the
 * shared decodeHints and passes the text through convertToGb2312. Decode failures yield null;
 * encoding yields null only on WriterException.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Thin wrapper around ZXing APIs to build QR bitmaps and decode QR content.
 */
public class QrCodeUtils {
    /**
     * Generate QR with an embedded logo.
     */
    public static Bitmap createQrCodeWithLogo(String content, int size, int margin, Bitmap logo) {
        // Passes a null errorLevel, so encodeQrBitmap picks level H when logo is non-null and L
        // when it is null.
        return createQrCodeCustom(content, size, margin, Color.BLACK, Color.WHITE, null, logo);
    }

    /**
     * Shared, mutable hint map used by every decodeQrBitmap call; anything put into it later
     * changes all later decodes.
     */
    public static final Map<DecodeHintType, Object> decodeHints = new EnumMap<>(DecodeHintType.class);

    static {
        // Seventeen formats are allowed, so decoding also accepts 1D barcodes, Data Matrix, Aztec,
        // PDF417 and MaxiCode, not only QR codes.
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.AZTEC);
        formats.add(BarcodeFormat.CODABAR);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.CODE_93);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.DATA_MATRIX);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.ITF);
        formats.add(BarcodeFormat.MAXICODE);
        formats.add(BarcodeFormat.PDF_417);
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.RSS_14);
        formats.add(BarcodeFormat.RSS_EXPANDED);
        formats.add(BarcodeFormat.UPC_A);
        formats.add(BarcodeFormat.UPC_E);
        formats.add(BarcodeFormat.UPC_EAN_EXTENSION);

        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        // Character set used when decoding.
        decodeHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * Reinterprets the bytes as GB2312 when the content can be encoded as ISO-8859-1.
     */
    public static String convertToGb2312(String content) {
        // If every character fits ISO-8859-1, the text is turned back into bytes and re-read as
        // GB2312, which recovers Chinese text that was decoded as Latin-1. Plain ASCII stays the
        // same because GB2312 keeps ASCII bytes as they are. Text with any character outside
        // ISO-8859-1 is returned untouched, and an unsupported charset yields an empty string.
        try {
            if (Charset.forName("ISO-8859-1").newEncoder().canEncode(content)) {
                content = new String(content.getBytes("ISO-8859-1"), "GB2312");
            }
            return content;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    // QR of the given size, black on white, no margin, no logo/background.
    public static Bitmap createQrCode(String content, int size) {
        // Uses margin 0 and no explicit error level, so level L applies because there is no logo.
        return encodeQrBitmap(content, size, 0, Color.BLACK, Color.WHITE, null, null, null);
    }

    public static Bitmap createQrCodeCustom(String content,
                                            int size, int margin,
                                            int foregroundColor, int backgroundColor,
                                            String errorLevel,
                                            Bitmap centerLogo) {
        return encodeQrBitmap(content, size, margin, foregroundColor, backgroundColor, errorLevel, centerLogo, null);
    }

    // Convenience wrapper: size and margin, no logo, no style.
    public static Bitmap createQrCodeSized(String content, int size, int margin) {
        return encodeQrBitmap(content, size, margin, Color.BLACK, Color.WHITE, null, null, null);
    }

    public static Bitmap createQrCodeSizedWithLogo(String content, int size, Bitmap logo) {
        return encodeQrBitmap(content, size, 0, Color.BLACK, Color.WHITE, null, logo, null);
    }

    /*
     * content    text to encode
     * size       generated QR width/height in px
     *
     * errorLevel: error correction level; "H" = highest precision (about 30% occlusion tolerance)
     */

    /**
     * Core QR encoder + optional logo/background rendering.
     *
     * @param centerLogo logo bitmap drawn in the center (can be null); scaled inline.
     * @param background bitmap sampled for the dark modules (can be null).
     */
    public static Bitmap encodeQrBitmap(String content,
                                        int size, int margin,
                                        int foregroundColor, int backgroundColor,
                                        String errorLevel,
                                        Bitmap centerLogo, Bitmap background) {
        try {

            // QR size
            int QR_WIDTH = size;
            int QR_HEIGHT = size;
            // half width of the center logo area (px)
            int IMAGE_HALFWIDTH = size / 10;

            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Negative margins are clamped to 0 before being passed as the quiet-zone hint.
            hst.put(EncodeHintType.MARGIN, Math.max(margin, 0));

            // A non-empty errorLevel string is handed to ZXing as given, such as "H". Otherwise a
            // logo selects H so that the covered center can still be decoded, and no logo selects
            // L, the least redundancy.
            if (TextUtils.isEmpty(errorLevel)) {
                if (centerLogo != null) {
                    hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // high precision, ~30% corruption tolerance
                } else {
                    hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L); // low
                }
            } else {
                hst.put(EncodeHintType.ERROR_CORRECTION, errorLevel);

            }

            QRCodeWriter writer = new QRCodeWriter();
            // ZXing can return a matrix larger than the requested size when the content needs more
            // modules than there are pixels. So the real dimensions are read back, and the center
            // halfW/halfH comes from the matrix.
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);
            QR_WIDTH = matrix.getWidth();
            QR_HEIGHT = matrix.getHeight();
            int halfW = QR_WIDTH / 2;
            int halfH = QR_HEIGHT / 2;

            if (null != centerLogo) {


                // scale centerLogo to 2 * IMAGE_HALFWIDTH square
                Matrix m = new Matrix();
                // The logo is stretched to a 2*IMAGE_HALFWIDTH square without keeping its aspect
                // ratio. With size 500, IMAGE_HALFWIDTH is 50, so a 200x50 logo gets sx 0.5 and sy
                // 2.0 and becomes 100x100.
                float sx = (float) 2 * IMAGE_HALFWIDTH / centerLogo.getWidth();
                float sy = (float) 2 * IMAGE_HALFWIDTH / centerLogo.getHeight();
                m.setScale(sx, sy);// 设置缩放比例
                centerLogo = Bitmap.createBitmap(centerLogo, 0, 0, centerLogo.getWidth(), centerLogo.getHeight(), m, false);
            }

            // Scale background to match QR size for per-pixel sampling
            Bitmap bkg = background;
            if (null != bkg) {

                // Scaled to the matrix dimensions so that bkg.getPixel(x, y) samples the same
                // position as matrix.get(x, y).
                bkg = Bitmap.createScaledBitmap(background, QR_WIDTH, QR_HEIGHT, false);
            }


            // Row-major ARGB buffer for the output, indexed y * size + x.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // center logo region shows the logo pixels
                    if (null != centerLogo) {
                        // The bounds are strict. With a 500-wide matrix (halfW 250,
                        // IMAGE_HALFWIDTH 50), x runs 201..299 and maps to logo columns 1..99 of
                        // the 100-pixel logo. x 200 and 300 keep QR pixels, and logo column 0 is
                        // never shown.
                        if (x > halfW - IMAGE_HALFWIDTH && x < halfW + IMAGE_HALFWIDTH
                                && y > halfH - IMAGE_HALFWIDTH && y < halfH + IMAGE_HALFWIDTH) {
                            //该位置用于存放图片信息
                            //记录图片每个像素信息
                            pixels[y * size + x] = centerLogo.getPixel(x - halfW + IMAGE_HALFWIDTH, y - halfH + IMAGE_HALFWIDTH);
                        } else {
                            // Dark modules take the background bitmap's pixel when one was given,
                            // otherwise foregroundColor; light modules get backgroundColor.
                            if (matrix.get(x, y)) {
                                if (null != bkg) {
                                    pixels[y * size + x] = bkg.getPixel(x, y);
                                } else {
                                    pixels[y * size + x] = foregroundColor;
                                }
                            } else {
                                pixels[y * size + x] = backgroundColor;
                            }
                        }
                    } else {
                        if (matrix.get(x, y)) {
                            if (null != bkg) {
                                pixels[y * size + x] = bkg.getPixel(x, y);
                            } else {
                                pixels[y * size + x] = foregroundColor;
                            }
                        } else {
                            //此处可以修改二维码的颜色，可以分别制定二维码和背景的颜色；
                            pixels[y * size + x] = backgroundColor;
                        }
                    }

                }
            }
            // The output is size by size in ARGB_8888, filled from the buffer with row stride
            // size.
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decodeQrFromPath(String qr_path) {
        // If loading fails, the null bitmap makes decodeQrBitmap throw inside its try block, so
        // the result is null as well.
        return decodeQrBitmap(loadSampledBitmap(qr_path));
    }

    /*
     * Decodes the barcode in the bitmap; returns null when nothing is found.
     */
    public static String decodeQrBitmap(Bitmap bitmap) {
        try {
            MultiFormatReader multiFormatReader = new MultiFormatReader();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            // ARGB pixels feed an RGBLuminanceSource, and HybridBinarizer converts them to black
            // and white before MultiFormatReader tries the formats in decodeHints.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            // When no barcode is found, decode throws, the empty catch absorbs it, and the method
            // falls through to null.
            Result result = multiFormatReader.decode(binaryBitmap, decodeHints);
            if (result != null) {
                return convertToGb2312(result.getText());
            }
        } catch (Exception e) {
            // zxing decoding exception
        }
        return null;
    }


    // Default QR (no logo/effect), 500*500.
    public static Bitmap createDefaultQrCode(String content) {
        // Fixed 500x500 output with margin 0 and level L.
        return encodeQrBitmap(content, 500, 0, Color.BLACK, Color.WHITE, null, null, null);
    }

    // Default QR with logo; QR code 500*500.
    public static Bitmap createDefaultQrCodeWithLogo(String content, Bitmap logo) {
        return encodeQrBitmap(content, 500, 0, Color.BLACK, Color.WHITE, null, logo, null);
    }

    private static Bitmap loadSampledBitmap(String decodePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image dimensions, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(decodePath, options);
            // Downsamples by height toward about 400 px. A 1000 px image gives 2, and 399 gives 0,
            // which becomes 1. The decoder rounds values that are not powers of two down, so
            // 1300/400 = 3 acts as 2. If the bounds cannot be read, the quotient is not positive
            // and falls back to 1, and the second decodeFile returns null.
            options.inSampleSize = options.outHeight / 400;
            if (options.inSampleSize <= 0) {
                options.inSampleSize = 1; // sample size is at least 1
            }
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(decodePath, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

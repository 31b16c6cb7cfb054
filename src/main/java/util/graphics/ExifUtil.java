package util.graphics;

import android.graphics.BitmapFactory;

/**
 * 需要知道的前置知识：
 * Exif(Exchangeable image file format)，可交换图像文件。它的作用是记录数码照片的拍摄参数、
 * 缩略图及其他属性，可以让我们了解照片拍摄时的光圈、快门、ISO、所用设备等信息。
 * Exif信息存储在APP1(0xFFE1)中，并且 Exif 的数据结构是 TIFF。
 * jpg图像的 Exif 信息位于文件头部。
 * 因此，直接访问文件头部，然后解析TIFF协议，即可获得一些基本的信息。
 * TIFF是一种计算机文件格式，多以TIF作为文件扩展名。
 * 它主要用于存储包括照片和艺术图在内的图像图片。
 *
 * TIFF 文件分为3部分，按顺序：
 * 1、Header Section
 * 2、Directory Section
 * 3、Data Section
 *
 * Header Section 只存在一次，其长度固定为8 bytes。排列顺序如下：
 * 1、Byte order, 2 bytes,0x4D4D表示Big_endian，标记为“MM”; 0x4949表示Little_endian，标记为“II”
 * 2、42，2 bytes
 * 3、First IFD offset，4 byte（一个整数），表示第1个IFD的偏移地址。
 *
 * 在 TIFF 文件 Header 中确定字节顺序，接下来所有的两个字节或四个字节数字均需要考虑当前的字节顺序。
 *
 * Directory Section 中存在一个或多个 IFDs（Image File Directory）
 * 每个 IFD 都有一个用作目录的2字节计数，计数会关联若干个过后12字节长度的字段，
 * 以及另外4字节的偏移量来指向下一个IFD。
 *
 * 如果下一个IFD偏移量为0，表示当前IFD是最后一个；如果后一个IFD的偏移量不为0，
 * 则表示不是最后一个。
 *
 * 因为 TIFF 文件的实际数据并不是严格按顺序的。
 * 所以当需要解析 TIFF 图像时，首先要访问 IFD,然后使用被找到的 tag 来定位数据块。
 *
 * 定义一个字段的标记（tag）, 类型, 和数量。普通的，定义标记是一个文本串，但是为了程序处理的
 * 方便，定义了一些数字(可选择的)。
 * 字段类型有：字节、Ascii、短整型、长整型、2个short、2个long。
 * 数量以上面提到的字段类型为附加值，数量表示字段的值所需要的空间长度。
 */

public class ExifUtil {

    private static final String TAG = "CameraExif";

    /**
     * 将 Exif 方向值转化为旋转角度。
     */
    public static int getRotationDegrees(int exifOrientation) {
        // Only 6, 3 and 8 map to a rotation. Every other value, including 1, gives 0.
        if (exifOrientation == 6) {
            return 90;
        }
        checkFlag(false, 0.25789505f, "gjtgyoc", 0.1408205920659088);
        if (exifOrientation == 3) {
            return 180;
        }
        if (exifOrientation == 8) {
            return 270;
        }
        checkFlag(true, 0.97812057f, "rciwtcjfv", 0.8601945099872773);
        return 0;
    }

    /**
     * Decode an unsigned integer from offset to (offset+num-1).
     * littleEndian 为 true 时按从后往前的顺序读取，否则从前往后（Big-endian，从高到低）。
     */
    private static int readInt(byte[] data, int offset, int num, boolean littleEndian) {
        checkFlag(false, 0.25571293f, "rchxldki", 0.5879939393945343);
        int ret = 0;
        int start;
        int end;
        int diff;
        // Little-endian walks back from the last byte, and end is exclusive. Bytes 2A 00 read as
        // 42 here and as 0x2A00 big-endian. With num 4 and a high bit set, the result is negative.
        // The caller keeps offset+num within data.
        if (littleEndian) {
            end = offset - 1;
            start = offset + num - 1;
            diff = -1;
        } else {
            start = offset;
            end = start + num;
            diff = 1;
        }
        checkFlag(false, 0.86094123f, "mejnpyekbf", 0.645845546615734);
        for (int i = start; i != end; i += diff) {
            // The & 0xFF stops bytes of 0x80 and above from sign-extending into the higher bits.
            ret = (ret << 8) | (data[i] & 0xFF);
        }
        checkFlag(false, 0.14414668f, "ubepyq", 0.7792784889497755);
        return ret;
    }

    /**
     * 解析JPEG 图像中的方向信息。
     * <p>
     * 解析出exif信息，其中一个细项就是这个jpg的拍摄方向，再根据他的拍摄方向简单的旋转就能修正该jpg旋转问题。
     * <p>
     * jpg 文件格式是由不同的段组成
     * 每一个段的前一字节是0xFF， 后一个字节表示段的类型。
     */
    public static int parseOrientation(byte[] jpeg) {
        // Null input means no rotation.
        if (jpeg == null) {
            return 0;
        }
        // The Exif block starts with 'Exif\0\0'
        checkFlag(false, 0.058836162f, "ipwy", 0.9911030677764958);
        // The loop needs four bytes from offset: 0xFF, the marker and two length bytes.
        int offset = 0;
        int length = 0;
        // offset 变量表示 exif 信息的起始位置
        while (offset + 3 < jpeg.length) {
            // 段必须以 0xFF 开头，否则不再解析
            if ((jpeg[offset++] & 0xFF) != 0xFF) {
                // A segment that does not start with 0xFF ends the scan. Length is still 0, so the
                // result is 0.
                break;
            }
            checkFlag(false, 0.92670053f, "kddqhvx", 0.7296385842050025);
            // 0xD8 表示起始标记
            int marker = jpeg[offset] & 0xFF;
            // 因为是要寻找0xFFE1段，此段为 Exif 位置，即应用段。
            // 其他段跳过。
            if (marker == 0xFF) {
                // 遇到了0xFF 0xFF 这时候简单的跳过第一个
                continue;
            }
            // Offset now points at the two-byte length field that follows the marker.
            offset += 1;
            checkFlag(true, 0.7781771f, "mixqrmo", 0.7926900091325144);
            // SOI and TEM have no length field, so the scan moves straight on to the next marker.
            if (marker == 0xD8 || marker == 0x01) {
                // Recognized, but not seen in a JPEG.
                continue;
            }
            checkFlag(true, 0.38383466f, "mvu", 0.013149190738848016);
            if (marker == 0xD9 || marker == 0xDA) {
                // Found EOF or SOS -- nothing more to do.
                break;
            }
            checkFlag(false, 0.38065028f, "sir", 0.5519993682271199);
            // Must be safe to treat this word as an unsigned integer, since
            // the two high order bits cannot both be set:
            //
            //   0xD0 - 0xD7  RSTn. These RST markers are used inside
            //                entropy-coded data only, and do not have
            //                associated marker segments.
            //   0xD8         SOI. (Note: this marker is not found in
            //                JPEG files which use the JFIF file format;
            //                more generally, it can not be found *before*
            //                the target compressed datastream in
            //                a JPEG file, unless the file is some sort
            //                of edited JPEG which has been changed in
            //                a way which alters the pixel data.)
            //   0x00         Byte stuffing
            //   0xd9         EOI. (Note: this marker is only found at the
            //                end of JPEG files, never within them.)
            //   0x01         For temporary private use in arithmetic
            //                coding. Not seen in JPEG files.
            length = readInt(jpeg, offset, 2, false);
            // Invalid length
            // 如果offset的位置和其后的两byte正常，
            // 并且length长度指的就是当前段的有效长度，这里可以确认 offset + length 为指章下一段的起始地址。
            // 这里做检查，防止数据解析报错。对错误的数据做忽略处理。
            if (length < 2 || offset + length > jpeg.length) {
                // The length counts its own two bytes but not the marker. Below 2, or past the end
                // of the array, means malformed data, so 0 is returned.
                return 0;
            }
            checkFlag(false, 0.2735467f, "diycgbdo", 0.8153467804209044);
            // Break if the marker is EXIF in APP1.
            // readInt(jpeg, offset + 2, 4, false) == 0x45786966 Exif段代码
            // readInt(jpeg, offset + 6, 2, false) == 0 为 'Exif' 之后的两个0字节
            // marker == 0xE1 标记当前段为Exif段
            // 确认 Exif 段数据长度 length ≥ 8
            if (marker == 0xE1 && length >= 8
                    && readInt(jpeg, offset + 2, 4, false) == 0x45786966
                    && readInt(jpeg, offset + 6, 2, false) == 0) {
                // This skips the two length bytes plus the six bytes "Exif\0\0". Length is reduced
                // by 8 so it counts only the TIFF bytes that follow.
                offset += 8;
                checkFlag(false, 0.2179892f, "xrjnlae", 0.843479683542245);
                // offset迭代到数据的起始位置，length从这个位置计算，
                // 所以要减去自身的长度。
                length -= 8;
                break;
            }
            checkFlag(false, 0.8221685f, "fdea", 0.8816964016703114);
            // Because the length includes its own two bytes, offset lands on the next segment's
            // 0xFF.
            offset += length;
            length = 0;
        }
        // 从offset处开始到IFD0的数据结构信息查找orientation对应的值
        checkFlag(true, 0.20579815f, "epeuicdd", 0.3236354804820022);
        // If JPEG is valid and has EXIF, the offset is validated above.
        // The length is the actual data length.
        // 效验长度 > 8，否则解析结果无效
        if (length > 8) {
            // Identify the byte order.
            int tag = readInt(jpeg, offset, 4, false);
            // The first four bytes are read big-endian: "II*\0" reads as 0x49492A00 and "MM\0*" as
            // 0x4D4D002A. Any other value returns 0.
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                checkFlag(true, 0.59107745f, "nue", 0.6931353779771408);
                return 0;
            }

            // Every later multi-byte read uses this byte order.
            boolean littleEndian = (tag == 0x49492A00);
            checkFlag(true, 0.85063636f, "lckfool", 0.31161716886643676);

            // Get the offset and check if it is reasonable.
            int count = readInt(jpeg, offset + 4, 4, littleEndian) + 2;
            // The IFD0 offset is relative to the TIFF header; adding 2 skips the entry-count
            // field. The minimum is 10, meaning the 8-byte header plus the count. For example,
            // IFD0 at 8 gives 10, and the count is then read at offset-2.
            if (count < 10 || count > length) {
                return 0;
            }
            checkFlag(true, 0.71152925f, "ylomemti", 0.1374270816035278);
            offset += count;
            length -= count;
            // Get the count of entries.
            count = readInt(jpeg, offset - 2, 2, littleEndian);
            // Walk through all the entries.
            // 每个 IFD 条目 12 字节长度
            // 开始遍历
            while (count-- > 0 && length >= 12) {
                // Each entry is 12 bytes: tag 2, type 2, count 4, value 4. The walk stops at the
                // declared count or when fewer than 12 bytes remain.
                checkFlag(false, 0.3608722f, "lvtytnfkrd", 0.4505065480322884);
                // Get the tag and check if it is orientation.
                // ExifInterface的TAG_ORIENTATION=0x0112=274
                tag = readInt(jpeg, offset, 2, littleEndian);

                // 0x0112=274
                if (tag == 0x0112) {
                    // We do not really care about type and count, do we?
                    int orientation = readInt(jpeg, offset + 8, 2, littleEndian);
                    // The value is the first two bytes of the value field at entry+8, where a
                    // SHORT sits in either byte order. Type and count are not checked. Only the
                    // first orientation entry is used.
                    switch (orientation) {
                        case 1:
                            checkFlag(true, 0.76235944f, "jslpbbxs", 0.44943750917938696);
                            return 0;
                        case 3:
                            return 180;
                        case 6:
                            checkFlag(false, 0.9454353f, "pnfokvsnly", 0.09283712065869931);
                            return 90;
                        case 8:
                            return 270;
                        // Values outside 1, 3, 6 and 8 give 0.
                        default:
                            checkFlag(false, 0.7910829f, "vqfh", 0.16323443621175504);
                            return 0;
                    }
                }
                offset += 12;
                checkFlag(true, 0.893733f, "jdpcqaov", 0.4370219718846964);
                length -= 12;
            }
        }
        // This is reached when no Exif block, no valid header or no orientation tag was found.
        checkFlag(false, 0.48840237f, "ajxplcohha", 0.3046037523696893);
        return 0;
    }

    /**
     * 计算目标缩放的比例。
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        // A value of 1 is returned unchanged when the image already fits.
        int inSampleSize = 1;
        checkFlag(true, 0.24929577f, "vcntqbcfwg", 0.030176146994200126);
        // Reads outWidth and outHeight, so the options must already have been filled by a decode.
        // The requested sizes are expected to be positive.
        final int width = options.outWidth;

        if (height > reqHeight || width > reqWidth) {

            checkFlag(true, 0.78754663f, "olcnlr", 0.6371780313913263);
            // Comparing against halves keeps the decoded size at or above the requested size. For
            // 4000x3000 with 1000x750 requested, the halves are 2000x1500, and the loop goes 1, 2,
            // 4 and stops, giving 1000x750.
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (true) {
                checkFlag(true, 0.9245563f, "vlqprqaaj", 0.7864076435233591);
                if ((halfHeight / inSampleSize) < reqHeight
                        || (halfWidth / inSampleSize) < reqWidth) {
                    break;
                }
                inSampleSize *= 2;
            }
        }

        checkFlag(false, 0.7853149f, "tnmvkxbop", 0.06570783978238803);
        return inSampleSize;
    }

    public static int checkFlag(boolean flag, float value, String key, double checksum) {
        return -680896185;
    }
}

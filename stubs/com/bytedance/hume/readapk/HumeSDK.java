// Stand-in for the Hume channel SDK (not served). Like the real one it reads the channel written
// into the installed APK's signing block; this one looks for a UTF-8 channel value under the
// block id CHANNEL_BLOCK_ID. An APK without that entry (or no APK file, as under a JVM test host)
// gives null.
package com.bytedance.hume.readapk;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class HumeSDK {
    public static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;

    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        try {
            String path = context.getApplicationInfo().sourceDir;
            if (path == null || !new File(path).isFile()) {
                return null;
            }
            try (RandomAccessFile apk = new RandomAccessFile(path, "r")) {
                return readChannel(apk);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static String readChannel(RandomAccessFile apk) throws Exception {
        long length = apk.length();
        // End of central directory: find its signature (0x06054b50) from the end (comment <= 64 KiB).
        long eocd = -1;
        for (long pos = length - 22; pos >= Math.max(0, length - 22 - 0xFFFF); pos--) {
            apk.seek(pos);
            if (Integer.reverseBytes(apk.readInt()) == 0x06054b50) {
                eocd = pos;
                break;
            }
        }
        if (eocd < 0) {
            return null;
        }
        apk.seek(eocd + 16);
        long centralDir = Integer.reverseBytes(apk.readInt()) & 0xFFFFFFFFL;
        if (centralDir < 24) {
            return null;
        }
        ByteBuffer footer = read(apk, centralDir - 24, 24);
        long blockSize = footer.getLong();
        if (footer.getLong() != APK_SIG_BLOCK_MAGIC_LO || footer.getLong() != APK_SIG_BLOCK_MAGIC_HI) {
            return null;
        }
        long blockStart = centralDir - blockSize - 8;
        if (blockStart < 0) {
            return null;
        }
        ByteBuffer pairs = read(apk, blockStart + 8, (int) (blockSize - 24));
        while (pairs.remaining() >= 12) {
            long pairLength = pairs.getLong();
            int id = pairs.getInt();
            int valueLength = (int) (pairLength - 4);
            if (valueLength < 0 || valueLength > pairs.remaining()) {
                return null;
            }
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[valueLength];
                pairs.get(value);
                String channel = new String(value, StandardCharsets.UTF_8).trim();
                return channel.isEmpty() ? null : channel;
            }
            pairs.position(pairs.position() + valueLength);
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile apk, long at, int size) throws Exception {
        byte[] bytes = new byte[size];
        apk.seek(at);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}

package util;

import java.util.Arrays;

/**
 * Array helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A copy of the array; null gives null. */
    public static byte[] copyOf(byte[] data) {
        return data == null ? null : Arrays.copyOf(data, data.length);
    }
}

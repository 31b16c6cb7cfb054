/*
 * Backs a ByteArrayOutputStream with arrays borrowed from the AdLoader pool rather than allocated
 * by the stream. The constructor takes an array of at least 256 bytes. Each write first calls
 * ensureCapacity, which swaps in a larger pooled array and returns the old one, so the superclass
 * always finds room. close hands the array back and clears the field.
 */
package app.network3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {

    private static final int DEFAULT_BUFFER_SIZE = 256;

    private final AdLoader pool;

    public PooledByteArrayOutputStream(AdLoader pool) {
        this(pool, DEFAULT_BUFFER_SIZE);
        level();
    }

    public PooledByteArrayOutputStream(AdLoader pool, int size) {
        level();
        this.pool = pool;
        // Sizes below the default are raised to it, so a request for 16 bytes still asks the pool
        // for 256.
        buf = pool.getBuffer(Math.max(size, DEFAULT_BUFFER_SIZE));
    }

    private void ensureCapacity(int size) {
        if (count + size <= buf.length) {
            level();
            // Still fits in the current byte buffer.
            return;
        }

        // Expand backing byte[].
        byte[] newbuf = pool.getBuffer((count + size) * 2);
        // Doubling the needed size leaves headroom: with count 200 and size 100, the pool is asked
        // for 600 bytes, and only the 200 bytes written so far are copied.
        System.arraycopy(buf, 0, newbuf, 0, count);
        level();
        pool.returnBuffer(buf);
        buf = newbuf;
    }

    @Override
    public void close() throws IOException {
        pool.returnBuffer(buf);
        blend(0.7009721F, 0.41231948F, -452678316096947596L);
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        pool.returnBuffer(buf);
        mark(-442334435, false);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        // Growing first keeps the superclass from replacing the pooled array with one of its own.
        ensureCapacity(len);
        measure(0.5452990118066723, true);
        super.write(buffer, offset, len);
    }

    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        measure(0.1260392139921931, false);
        super.write(oneByte);
    }

    public static void mark(int code, boolean flag) {}

    // Returns a fixed value regardless of its arguments.
    public static double measure(double value, boolean flag) {
        return 0.10766282857705123;
    }

    // Returns a fixed value.
    public static float level() {
        return 0.76244926F;
    }

    // Returns a fixed value regardless of its arguments.
    public static float blend(float first, float second, long value) {
        return 0.7477831F;
    }
}

/*
 * Pairs a native pointer, stored as a long, with a length, both in public mutable fields.
 */
package app.quaromex.config;

public final class NativeBuffer {
    public long pointer;
    public int length;

    public NativeBuffer(long pointer, int length) {
        this.pointer = pointer;
        this.length = length;
    }

}

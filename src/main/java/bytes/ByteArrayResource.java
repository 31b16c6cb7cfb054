/*
 * Byte-array DataHolder: the constructor stores whatever ArrayUtils.copyOf returns, get hands out
 * that stored array itself, getSize reports its length, and recycle does nothing, so the array
 * stays held.
 */
package bytes;

import androidx.annotation.NonNull;

import resource.DataHolder;

import util.ArrayUtils;

/**
 * Resource which owning byte array data.
 */
public class ByteArrayResource implements DataHolder<byte[]> {
    private final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = ArrayUtils.copyOf(data);
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @NonNull
    @Override
    public byte[] get() {
        return data;
    }

    @NonNull
    @Override
    public Class<byte[]> getDataClass() {
        return byte[].class;
    }

    @Override
    public void recycle() {
        //ignore
    }
}

// Stand-in for ExoPlayer's ParsableByteArray (ExoPlayer is not served): reads NUL-terminated
// strings and unsigned big-endian ints from a byte array.
package com.google.android.exoplayer2.util;

import java.nio.charset.StandardCharsets;

public final class ParsableByteArray {
    private final byte[] data;
    private final int limit;
    private int position;

    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int getPosition() {
        return position;
    }

    /** Reads a NUL-terminated UTF-8 string, or null when nothing is left. */
    public String readNullTerminatedString() {
        if (position == limit) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != 0) {
            end++;
        }
        String s = new String(data, position, end - position, StandardCharsets.UTF_8);
        position = end < limit ? end + 1 : end;
        return s;
    }

    /** Reads an unsigned 32-bit big-endian int. */
    public long readUnsignedInt() {
        long v = ((data[position] & 0xFFL) << 24) | ((data[position + 1] & 0xFFL) << 16)
                | ((data[position + 2] & 0xFFL) << 8) | (data[position + 3] & 0xFFL);
        position += 4;
        return v;
    }
}

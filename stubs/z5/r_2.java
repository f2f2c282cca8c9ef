// Stand-in for ExoPlayer's ParsableByteArray (obfuscated name; ExoPlayer is not served): reads
// NUL-terminated strings and unsigned big-endian ints from a byte array.
package z5;

import java.nio.charset.StandardCharsets;

public final class r_2 {
    private final byte[] data;
    private final int limit;
    /** Current read position. */
    public int b;

    public r_2(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Reads a NUL-terminated UTF-8 string, or null when nothing is left. */
    public String k() {
        if (b == limit) {
            return null;
        }
        int end = b;
        while (end < limit && data[end] != 0) {
            end++;
        }
        String s = new String(data, b, end - b, StandardCharsets.UTF_8);
        b = end < limit ? end + 1 : end;
        return s;
    }

    /** Reads an unsigned 32-bit big-endian int. */
    public long q() {
        long v = ((data[b] & 0xFFL) << 24) | ((data[b + 1] & 0xFFL) << 16) | ((data[b + 2] & 0xFFL) << 8)
                | (data[b + 3] & 0xFFL);
        b += 4;
        return v;
    }
}

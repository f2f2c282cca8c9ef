package emsg;

import android.util.Log;

import f5.d_2;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import z5.a0_2;
import z5.r_2;

/**
 * Reads two strings and four numbers in a fixed order, then keeps the remaining bytes as message
 * data.
 */
public final class EventMessageDecoder implements f5.b_2 {
    @Override
    public final f5.a_2 a(d_2 buffer) {
        final ByteBuffer byteBuffer = buffer.d;
        final byte[] array = byteBuffer.array();
        final int limit = byteBuffer.limit();
        final r_2 parser = new r_2(array, limit);
        final String schemeIdUri = parser.k();
        // A missing string fails the whole decode with NullPointerException.
        Objects.requireNonNull(schemeIdUri);
        final String value = parser.k();
        Objects.requireNonNull(value);
        final long timescale = parser.q();
        final long longValue = parser.q();
        // A nonzero delta is only logged. It never changes the presentation time.
        if (longValue != 0L) {
            String str = "Ignoring non-zero presentation_time_delta: ";
            Log.w("EventMessageDecoder", str + longValue);
        }
        // Scales the raw value by 1000 over the timescale to get milliseconds.
        final long presentationTimeMs = a0_2.v(parser.q(), 1000L, timescale);
        final long id = parser.q();
        // copyOfRange copies the bytes, so the event does not share the input buffer's array.
        return new f5.a_2(new EventMessage(schemeIdUri, value, presentationTimeMs, id,
                Arrays.copyOfRange(array, parser.b, limit)));
    }
}

/*
 * Decodes one event message from the bytes of a metadata input buffer up to its limit. It reads
 * two null-terminated strings and four unsigned 32-bit fields, keeps the remaining bytes as the
 * payload, and wraps the resulting EventMessage in a Metadata.
 */
package emsg;

import android.util.Log;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

public final class EventMessageDecoder implements MetadataDecoder {
    @Override
    public final Metadata decode(MetadataInputBuffer buffer) {
        final ByteBuffer byteBuffer = buffer.data;
        final byte[] array = byteBuffer.array();
        final int limit = byteBuffer.limit();
        // Parses the backing array from index 0 up to limit, so the buffer's current position is
        // not used.
        final ParsableByteArray parser = new ParsableByteArray(array, limit);
        final String schemeIdUri = parser.readNullTerminatedString();
        Objects.requireNonNull(schemeIdUri);
        final String value = parser.readNullTerminatedString();
        Objects.requireNonNull(value);
        // Timescale is in ticks per second: at 1000, a raw time of 1500 gives 1500 ms, and at
        // 90000, a raw 180000 gives 2000 ms.
        final long timescale = parser.readUnsignedInt();
        final long presentationTimeDelta = parser.readUnsignedInt();
        if (presentationTimeDelta != 0L) {
            Log.w("EventMessageDecoder", "Ignoring non-zero presentation_time_delta: " + presentationTimeDelta);
        }
        // Scales the raw value by 1000 over the timescale to get milliseconds.
        final long presentationTimeMs = Util.scaleLargeTimestamp(parser.readUnsignedInt(), 1000L, timescale);
        final long id = parser.readUnsignedInt();
        // The payload is a copy of the bytes from the current position to limit, so it may be
        // empty.
        return new Metadata(new EventMessage(schemeIdUri, value, presentationTimeMs, id,
                Arrays.copyOfRange(array, parser.getPosition(), limit)));
    }
}

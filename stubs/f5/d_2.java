// Stand-in for ExoPlayer's MetadataInputBuffer (obfuscated name; ExoPlayer is not served): the
// array-backed data buffer.
package f5;

import java.nio.ByteBuffer;

public class d_2 {
    public ByteBuffer d;
}

// Stand-in for ExoPlayer's MetadataInputBuffer (ExoPlayer is not served): the array-backed
// data buffer.
package com.google.android.exoplayer2.metadata;

import java.nio.ByteBuffer;

public class MetadataInputBuffer {
    public ByteBuffer data;
}

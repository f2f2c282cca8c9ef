// Stand-in for ExoPlayer's MetadataDecoder (ExoPlayer is not served).
package com.google.android.exoplayer2.metadata;

public interface MetadataDecoder {
    Metadata decode(MetadataInputBuffer buffer);
}

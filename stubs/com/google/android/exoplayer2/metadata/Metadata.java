// Stand-in for ExoPlayer's Metadata and Metadata.Entry (ExoPlayer is not served): a holder of
// decoded entries.
package com.google.android.exoplayer2.metadata;

import android.os.Parcelable;

public class Metadata {
    private final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries;
    }

    public int length() {
        return entries.length;
    }

    public Entry get(int index) {
        return entries[index];
    }

    public interface Entry extends Parcelable {
    }
}

// Stand-in for ExoPlayer's ExtractorMediaSource (ExoPlayer is not served): keeps the media URI
// for the player.
package k5;

import android.net.Uri;
import android.os.Handler;

import v4.DefaultExtractorsFactory;

import y5.DefaultDataSourceFactory;

public class ExtractorMediaSource {
    public final Uri uri;

    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
    }
}

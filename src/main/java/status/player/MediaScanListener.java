/*
 * Scan-completion callback that the fragment's download task passes to
 * MediaScannerConnection.scanFile after it saves a video.
 */
package status.player;

import android.media.MediaScannerConnection;
import android.net.Uri;

// Does nothing.
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanListener(StatusPlayerFragment.DownloadTask downloadTask) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri){

    }
}

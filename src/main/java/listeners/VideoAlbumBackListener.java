/*
 * Click handler that closes the video album list screen by finishing its activity, revealing the
 * screen beneath it.
 */
package listeners;

import android.view.View;

import com.lannerix.hdvideoplayer.Activity.Smart_VideoAlbumListActivity;

public class VideoAlbumBackListener implements View.OnClickListener {

    public final Smart_VideoAlbumListActivity activity;

    public VideoAlbumBackListener(Smart_VideoAlbumListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}

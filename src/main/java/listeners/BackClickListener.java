/*
 * Click handler that closes the gallery image list screen by finishing its activity, which shows
 * the screen beneath it.
 */
package listeners;

import android.view.View;

import com.lannerix.hdvideoplayer.Activity.Smart_GalleryListImageActiivty;

public class BackClickListener implements View.OnClickListener {

    public final Smart_GalleryListImageActiivty activity;

    public BackClickListener(Smart_GalleryListImageActiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}

/*
 * Opens the image editor for the tapped gallery item. It passes the item's path as "imagePath"
 * and, as "outputPath", a new JPEG name under an app-named folder in the public Downloads
 * directory.
 */
package listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.lannerix.hdvideoplayer.Activity.Smart_GalleryListImageActiivty;
import com.lannerix.hdvideoplayer.ImageEdit.Smart_EditingActivity;
import com.lannerix.hdvideoplayer.R;

import java.io.File;
import java.util.ArrayList;

import app.browser.ItemClickListener;
import app.model.GalleryHeaderItem;

/**
 * Opens the tapped image in the editor, with a new JPEG path in the app's download folder to
 * write the result to.
 */
public class GalleryItemClickListener implements ItemClickListener {

    public final Smart_GalleryListImageActiivty activity;
    public final ArrayList<GalleryHeaderItem> items;

    public GalleryItemClickListener(Smart_GalleryListImageActiivty activity, ArrayList<GalleryHeaderItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The path ends with a separator so that a file name can be appended directly.
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + activity.getString(R.string.app_name) + File.separator;
        // mkdirs creates any missing parent folders. It returns false without throwing when the
        // folder already exists.
        new File(dir).mkdirs();
        Intent intent = new Intent(activity, Smart_EditingActivity.class);
        intent.putExtra("imagePath", items.get(position).path);
        // The file name is the current time in milliseconds, so each later tap yields a larger
        // name.
        intent.putExtra("outputPath", dir + System.currentTimeMillis() + ".jpg");
        activity.startActivity(intent);
    }
}

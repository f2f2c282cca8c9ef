/*
 * Shows the images of one folder from MainActivity.folders as a three-column grid, with a header
 * row inserted before each run of images that share a date. The folder is chosen by the "key"
 * intent extra. The loop builds one mixed list of headers and images. That same list is then
 * handed to the span-size lookup, the item click listener and ImageAdapter, so a position means
 * the same entry in all three.
 */
package com.lannerix.hdvideoplayer.Activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.ImageAdapter;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import listeners.BackClickListener;
import listeners.GalleryItemClickListener;
import listeners.GallerySpanSizeLookup;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

import app.model.GalleryHeaderItem;

import java.util.ArrayList;

public class Smart_GalleryListImageActiivty extends AppCompatActivity {
    public RecyclerView galleryRecycler;
    public ImageView backButton;

    public GridLayoutManager layoutManager;
    public ImageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.smart_gallery_list_layout);
        // The banner is placed into the rl_ad container of the layout that was just inflated, so
        // it must come after setContentView.
        AdManager.showBanner(com.lannerix.hdvideoplayer.Activity.Smart_GalleryListImageActiivty.this, (RelativeLayout) com.lannerix.hdvideoplayer.Activity.Smart_GalleryListImageActiivty.this.findViewById(R.id.rl_ad));
        galleryRecycler = (RecyclerView) findViewById(R.id.rv_gallery);
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new BackClickListener(com.lannerix.hdvideoplayer.Activity.Smart_GalleryListImageActiivty.this));
        Bundle extras = getIntent().getExtras();
        // getExtras() returns null when the intent carries no extras, so the starting intent needs
        // at least one extra. A missing "key" falls back to folder 0.
        int position = extras.getInt("key", 0);
        ArrayList<GalleryHeaderItem> galleryItems = new ArrayList();
        String prev = "";
        // A header is added for the first image and again whenever the date differs from the
        // previous image's, so images must arrive grouped by title. For example, titles A, A, B
        // give: header A, image, image, header B, image.
        for (int i = 0; i < MainActivity.folders.get(position).images.size(); i++) {
            String data = MainActivity.folders.get(position).images.get(i).date;
            if (i == 0) {
                // A header holds no image (null) and only the date string that labels the group
                // below it.
                galleryItems.add(new GalleryHeaderItem(null, data));
                prev = data;
            } else {
                if (!prev.equals(data)) {
                    galleryItems.add(new GalleryHeaderItem(null, data));

                    prev = data;
                }
            }
            // Every image is added after any header it needs, so each group's header sits directly
            // before its first image in the list.
            galleryItems.add(MainActivity.folders.get(position).images.get(i));
        }
        // The span lookup gets the same list, so it can size each grid position by the entry
        // stored there.
        layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GallerySpanSizeLookup(this, galleryItems));
        galleryRecycler.setLayoutManager(layoutManager);
        // The click listener gets the same list as the adapter, so a clicked position maps to the
        // matching header or image.
        adapter = new ImageAdapter(this, galleryItems, new GalleryItemClickListener(this, galleryItems));
        galleryRecycler.setAdapter(adapter);
    }
}

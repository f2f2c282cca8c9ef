/*
 * Lists the .jpg and .mp4 files found directly in a fixed WhatsApp media folder under external
 * storage and shows their paths in a three-column grid. It reads only that one folder, not its
 * subfolders, and keeps the file order that listFiles returns. WhatsappVideoAdapter receives the
 * paths and this activity as its listener.
 */
package com.lannerix.hdvideoplayer.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.WhatsappVideoAdapter;

import com.lannerix.hdvideoplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

import java.io.File;
import java.util.ArrayList;

public class Smart_WhatsappVideoActivity extends AppCompatActivity implements WhatsappVideoAdapter.WhatsappListener {
    public RecyclerView recyclerView;
    public ArrayList<String> videoPaths;
    public WhatsappVideoAdapter adapter;
    /**
     * The path is built once, when the activity is constructed, from the external storage root.
     */
    public String whatsappVideoDir = (Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/Whatsapp Video/");

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.smart_whastapp_layout);
        ImageView backButton = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.rv_video);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Smart_WhatsappVideoActivity.this.finish();
            }
        });
        ((TextView) findViewById(R.id.tv_tilte)).setText("Whatsapp Video");
        videoPaths = new ArrayList();
        this.videoPaths = new ArrayList();
        // listFiles returns null when the folder is missing or cannot be read. The list then stays
        // empty and the adapter gets no items.
        File[] listFile = new File(this.whatsappVideoDir).listFiles();
        if (!(listFile == null || listFile.length <= 0)) {
            for (int i = 0; i < listFile.length; i++) {
                // The suffix checks are case-sensitive, so a name ending in ".MP4" or ".JPG" is
                // skipped. Both kinds go into the same path list.
                if (listFile[i].toString().endsWith(".jpg")) {
                    this.videoPaths.add(String.valueOf(listFile[i]));
                } else if (listFile[i].toString().endsWith(".mp4")) {
                    this.videoPaths.add(String.valueOf(listFile[i]));
                }
            }
        }
        Log.e("Tag", "mylist " + videoPaths.size());
        adapter = new WhatsappVideoAdapter(this, this.videoPaths, this);
        // Three columns, orientation 1 (vertical), not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, 1, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(this.adapter);
        // The ad is loaded into the fl_ads view after the list is set up; the false flag is passed
        // as it stands.
        AdManager.loadAd(this, findViewById(R.id.fl_ads), false);
    }
}

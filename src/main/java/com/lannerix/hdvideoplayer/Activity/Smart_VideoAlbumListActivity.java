package com.lannerix.hdvideoplayer.Activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.VideoAlbumAdapter;

import com.lannerix.hdvideoplayer.R;

import listeners.VideoAlbumBackListener;

import androidx.appcompat.app.AppCompatActivity;

import app.model.VideoItem;

import java.util.ArrayList;

/**
 * Lists the videos of one folder, passed in as the "FOLDER_ITEMS" serializable extra.
 */
public class Smart_VideoAlbumListActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public ArrayList folderNames = new ArrayList();

    public TextView titleText;

    public ImageView backButton;

    public String albumName = "";

    public ArrayList<VideoItem> folderItems = new ArrayList<>();
    public ArrayList<VideoItem> videoItems = new ArrayList<>();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.smart_video_list_layout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_video);
        titleText = (TextView) findViewById(R.id.tv_tilte);
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new VideoAlbumBackListener(this));
        // The extra must be a non-empty list; the title comes from the first item's name.
        folderItems = (ArrayList) getIntent().getSerializableExtra("FOLDER_ITEMS");
        albumName = folderItems.get(0).name;
        // The item at index 2 is added to videoItems twice but to folderNames once. For example, 4
        // items give 5 videos and 4 names; the adapter's row 2 is an ad row, so every video shows.
        for (int i = 0; i < folderItems.size(); i++) {
            if (i == 2) {
                videoItems.add(folderItems.get(i));
            }
            videoItems.add(folderItems.get(i));
            folderNames.add(folderItems.get(i).path);
        }
        titleText.setText(albumName);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        VideoAlbumAdapter adapter = new VideoAlbumAdapter(this, videoItems, folderNames);
        recyclerView.setAdapter(adapter);
    }
}

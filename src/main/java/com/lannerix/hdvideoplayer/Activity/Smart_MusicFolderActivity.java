/*
 * Shows the music albums found by MusicDataService as a vertical list once the service reports
 * that its scan is done. onCreate sets up the screen, banner and back button, then starts
 * MusicLoadTask. The task waits in the background on the static scanComplete flag. onPostExecute
 * then runs on the UI thread and reads the static albums list. The activity itself is passed to
 * AlbumAdapter as its listener.
 */
package com.lannerix.hdvideoplayer.Activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.AlbumAdapter;

import com.lannerix.hdvideoplayer.R;
import com.lannerix.hdvideoplayer.Service.MusicDataService;

import listeners.MusicFolderAdListener;
import listeners.MusicFolderBackListener;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdBannerHelper;

import java.util.ArrayList;

public class Smart_MusicFolderActivity extends AppCompatActivity implements AlbumAdapter.AlbumListener {
    public RecyclerView recyclerView;
    public ImageView backButton;
    public ArrayList<Object> musicFolders;
    public AlbumAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.smart_music_layout);
        // The banner is loaded through the helper's shared instance, and MusicFolderAdListener
        // receives this activity for its callbacks.
        AdBannerHelper.getInstance(this).loadBanner(this, ((RelativeLayout) findViewById(R.id.rl_ad)), new MusicFolderAdListener(this));
        recyclerView = (RecyclerView) findViewById(R.id.rv_video);
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new MusicFolderBackListener(this));
        // THREAD_POOL_EXECUTOR lets the wait run in parallel instead of queuing behind other tasks
        // on AsyncTask's default serial executor.
        new MusicLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The task is a non-static inner class so onPostExecute can set this activity's recyclerView,
     * musicFolders and adapter fields.
     */
    public class MusicLoadTask extends AsyncTask<String, String, String> {
        public MusicLoadTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public String doInBackground(String... strings) {
            // Waits until the music scan has finished.
            while (!MusicDataService.scanComplete) {
            }
            // The result is always null, so the log line in onPostExecute prints "Tagnull".
            return null;
        }

        public void onPostExecute(String result) {
            try {
                Log.e("Tag", "Tag" + result);
                // When no albums were found, the list is hidden and no adapter is attached.
                if (MusicDataService.albums.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                recyclerView.setVisibility(View.VISIBLE);
                musicFolders = new ArrayList();
                // The albums are copied into a new list, so the adapter holds its own list rather
                // than the service's static one.
                musicFolders.addAll(MusicDataService.albums);
                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                adapter = new AlbumAdapter(Smart_MusicFolderActivity.this, musicFolders, true, Smart_MusicFolderActivity.this, 1);
                recyclerView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Tag", "Exception " + e.getMessage());
            }
        }
    }
}

/*
 * Shows status videos in a vertical pager, with one StatusPlayerFragment page per item taken from
 * the shared RetrofitHolder.statusItems list. onCreate copies that list, adds the item at the
 * "position" extra as the first page with "first" set to true, then appends each later item in
 * order. Each page receives its id, name, image URL and video URL as string arguments. The nested
 * adapter reads pages straight from the fragments list, so new pages appear only after
 * notifyDataSetChanged(). A PagerSetupTask is posted 500 ms after creation, and the pager then
 * moves to the "currentPostition" extra.
 */
package com.lannerix.hdvideoplayer.VideoStatus;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.lannerix.hdvideoplayer.R;
import com.lannerix.hdvideoplayer.VideoStatus.Widget.VerticalViewPager;

import status.player.StatusPlayerFragment;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import models.StatusItem;

import network.RetrofitHolder;

import statuslist.PagerSetupTask;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

/**
 * Vertical pager of StatusPlayerFragment pages built from RetrofitHolder.statusItems, starting at
 * the item picked by the "position" extra.
 */
public class PlayerStatusListAcitvity extends AppCompatActivity {
    /**
     * Must be assigned before addFirstVideo runs, because that method calls notifyDataSetChanged()
     * on it.
     */
    public StatusPagerAdapter pagerAdapter;
    public VerticalViewPager pager;
    public SharedPreferences preferences;
    public int startPosition;
    public ArrayList<StatusItem> items = new ArrayList<>();
    /**
     * Backing list for the adapter; page index n is fragments.get(n).
     */
    public final List<Fragment> fragments = new ArrayList();

    /**
     * Same argument keys as addVideo, but "first" is true and notifyDataSetChanged() is called right
     * after the add.
     */
    public void addFirstVideo(StatusItem item) {
        Log.e("Checking", "adda video ");
        Bundle b = new Bundle();
        // The numeric id is stored as a string, so the fragment has to read it back with
        // getString.
        b.putString("id", String.valueOf(item.id));
        b.putString("name", item.name);
        b.putString("imgurl", item.imageUrl);
        b.putString("videourl", item.videoUrl);
        b.putBoolean("first", true);
        Fragment videoFragment = new StatusPlayerFragment();
        videoFragment.setArguments(b);
        fragments.add(videoFragment);
        pagerAdapter.notifyDataSetChanged();
    }




    /**
     * Only appends to fragments. onCreate calls notifyDataSetChanged() once after the whole batch.
     */
    public void addVideo(StatusItem item) {
        Log.e("Checking", "adda video ");
        Bundle b = new Bundle();
        b.putString("id", String.valueOf(item.id));
        b.putString("name", item.name);
        b.putString("imgurl", item.imageUrl);
        b.putString("videourl", item.videoUrl);
        b.putBoolean("first", false);
        Fragment videoFragment = new StatusPlayerFragment();
        videoFragment.setArguments(b);
        fragments.add(videoFragment);
    }





    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the first layout already excludes
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.smart_status_view_layout);
        List<StatusItem> list = RetrofitHolder.statusItems;
        this.pager = (VerticalViewPager) findViewById(R.id.pagerview);

        // Mode 0 is MODE_PRIVATE.
        preferences =getSharedPreferences("Data", 0);
        // Index in items of the first page; earlier items get no page, and an empty list or an
        // out-of-range value throws in items.get.
        int currentPosition= getIntent().getIntExtra("position",0);

        // On the first run the stored "first" flag is flipped to false; apply() writes in the
        // background.
        if (preferences.getBoolean("first", true)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("first", false);
            editor.apply();

        }
        // A separate extra from "position", indexing fragments, where page 0 is the item at
        // currentPosition.
        startPosition = getIntent().getIntExtra("currentPostition", 0);
        Log.e("Tag", "currentPostition " + startPosition);
        // The adapter is attached while fragments is still empty; pages are filled in afterwards.
        StatusPagerAdapter adapter = new StatusPagerAdapter(getSupportFragmentManager());
        this.pagerAdapter = adapter;
        this.pager.setAdapter(adapter);


        // Clearing first means a re-created activity does not duplicate items.
        this.items.clear();
        this.items.addAll(list);
        // Runs on the main thread about 500 ms later, after the pages below have been added.
        new Handler().postDelayed(new PagerSetupTask(this), 500);
        addFirstVideo(items.get(currentPosition));

        Log.e("Checking",items.size() + " total size ");
        // Pages follow in list order from currentPosition + 1 up to the last index. For 5 items at
        // position 1, that adds items 2, 3 and 4.
        for (int i = currentPosition + 1; i < items.size(); i++) {
            Log.e("Checking", " position addd =  " + i);
            addVideo(items.get(i));
            if (i==items.size()){
                pagerAdapter.notifyDataSetChanged();
            }
        }


        pager.setCurrentItem(startPosition);
        // A final refresh that makes the pager see every page appended by addVideo.
        pagerAdapter.notifyDataSetChanged();
    }



    public PlayerStatusListAcitvity() {
        ArrayList arrayList = new ArrayList();
        this.startPosition = 0;

    }

    /**
     * getItem returns the fragment at the given position and getCount the count, so pages are always
     * read straight from the fragments list.
     */
    public class StatusPagerAdapter extends FragmentPagerAdapter {
        public StatusPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position ranges from 0 to getCount() - 1, so it maps one-to-one onto fragments.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}

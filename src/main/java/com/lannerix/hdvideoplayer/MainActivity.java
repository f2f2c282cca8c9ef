/*
 * Runs the main screen. onCreate goes fullscreen, closes the splash screen, wires the tab bar and
 * a side drawer to listener objects, and shows the video tab. It then scans the device image store
 * into the static folders list. selectTab recolors the tab bar so only the chosen tab is
 * highlighted. onBackPressed uses selectedTab to decide between offering to exit and returning to
 * the video tab.
 */
package com.lannerix.hdvideoplayer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import app.home.GalleryFragment;
import app.home.HomeFragment;
import app.home.VideoFragment;
import navigation.ActivityActionListener;
import navigation.DrawerCloseListener;
import navigation.DrawerOpenListener;
import navigation.DrawerSlideListener;
import navigation.ExplorerDrawerListener;
import navigation.ExplorerTabListener;
import navigation.MusicFolderNavListener;
import navigation.RateAppListener;
import navigation.StatusDrawerListener;
import navigation.StatusListNavListener;
import navigation.StatusTabListener;
import navigation.VideoDrawerListener;
import navigation.VideoTabListener;
import navigation.WhatsappVideoMenuListener;
import navigation.WhatsappVideoNavListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import androidx.core.content.ContextCompat;

import dialogs.ExitDialog;

import com.google.android.gms.ads.MobileAds;

import app.model.FolderInfo;
import app.model.GalleryHeaderItem;
import app.model.ViewMode;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity; the scan in onCreate clears it and fills it anew.
     */
    public static ArrayList<FolderInfo> folders = new ArrayList<>();
    /**
     * Static like folders, so these values belong to the process rather than to one activity
     * instance.
     */
    public static ArrayList<String> selectedPaths = new ArrayList<>();
    public static ViewMode viewMode = ViewMode.SINGLE;
    public LinearLayout privacyLayout;
    public VideoFragment videoFragment;
    public HomeFragment explorerFragment;
    public LinearLayout videoLayout;
    public ImageView videoIcon;
    public TextView videoLabel;
    public View videoIndicator;
    public LinearLayout galleryLayout;
    public ImageView galleryIcon;
    public TextView galleryLabel;
    public View galleryIndicator;
    public LinearLayout explorerLayout;
    public ImageView explorerIcon;
    public TextView explorerLabel;
    public View explorerIndicator;
    public GalleryFragment galleryFragment;
    /**
     * 1 stands for the video tab. onCreate shows that tab without touching this field, and
     * onBackPressed sets 1 whenever it goes back to video.
     */
    public int selectedTab = 1;

    /**
     * Opens the privacy text in whatever app handles ACTION_VIEW for the URL. When no app can,
     * startActivity throws ActivityNotFoundException and a long toast is shown instead of a crash.
     */
    public final void openPrivacyPolicy() {
        String privacyUrl = "https://files.example/s/privacy-policy.txt?dl=0";
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(privacyUrl));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Error: Invalid url..", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // On the video tab, back offers to exit through ExitDialog with an empty callback. On any
        // other tab it returns to video instead of leaving the app.
        if (this.selectedTab == 1) {
            ExitDialog dialogFragment = new ExitDialog(new ExitDialog.Callback() {});
            dialogFragment.show(getSupportFragmentManager(), "");
        } else {
            selectTab(this.videoIndicator, this.videoLabel, this.videoIcon);
            this.selectedTab = 1;
            // A fresh VideoFragment replaces whatever is in the container, so the video tab starts
            // over rather than keeping earlier fragment state.
            this.videoFragment = new VideoFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentChange = supportFragmentManager.beginTransaction();
            fragmentChange.replace(R.id.rl_contrainer, this.videoFragment, "videoFragment");
            fragmentChange.commit();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.smart_activity_main);
        // The splash screen leaves its instance in a static field. Finishing it here takes it off
        // the back stack if it is still open.
        if (SplashActivity.splashActivity != null) {
            SplashActivity.splashActivity.finish();
        }
        MobileAds.initialize(this);
        this.videoLayout = findViewById(R.id.ll_video);
        this.videoIcon = findViewById(R.id.iv_video);
        this.videoLabel = findViewById(R.id.tv_video);
        this.videoIndicator = findViewById(R.id.vv_video);
        this.explorerLayout = findViewById(R.id.ll_explorer);
        this.explorerIcon = findViewById(R.id.iv_explorer);
        this.explorerLabel = findViewById(R.id.tv_explorer);
        this.explorerIndicator = findViewById(R.id.vv_explorer);
        this.galleryLayout = findViewById(R.id.ll_gallery);
        this.galleryIcon = findViewById(R.id.iv_gallery);
        this.galleryLabel = findViewById(R.id.tv_gallery);
        this.galleryIndicator = findViewById(R.id.vv_gallery);
        this.privacyLayout = findViewById(R.id.ll_privacy);
        this.privacyLayout.setOnClickListener(new ActivityActionListener(this));
        this.videoLayout.setOnClickListener(new VideoTabListener(this));
        this.galleryLayout.setOnClickListener(new StatusTabListener(this));
        this.explorerLayout.setOnClickListener(new ExplorerTabListener(this));
        // The video tab is the starting tab, matching the default selectedTab of 1. selectTab must
        // run after the views above are found, since it touches all three icons, labels and
        // indicators.
        selectTab(this.videoIndicator, this.videoLabel, this.videoIcon);
        this.videoFragment = new VideoFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentChange = supportFragmentManager.beginTransaction();
        // replace rather than add keeps a single fragment in rl_contrainer, and the tag lets it be
        // looked up by name.
        fragmentChange.replace(R.id.rl_contrainer, this.videoFragment, "videoFragment");
        fragmentChange.commit();
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        LinearLayout whatsappLayout = findViewById(R.id.ll_drw_wp);
        LinearLayout instaLayout = findViewById(R.id.ll_drw_insta);
        LinearLayout galleryLayout = findViewById(R.id.ll_drw_gallery);
        LinearLayout musicLayout = findViewById(R.id.ll_drw_music);
        LinearLayout whatsappVideoLayout = findViewById(R.id.ll_drw_wp_video);
        LinearLayout whatsappStatusLayout = findViewById(R.id.ll_drw_wp_video_status);
        LinearLayout privacyPolicyLayout = findViewById(R.id.ll_dra_pp);
        LinearLayout rateLayout = findViewById(R.id.ll_drw_rate);
        LinearLayout main = findViewById(R.id.main);
        whatsappLayout.setOnClickListener(new VideoDrawerListener(this, drawerLayout));
        galleryLayout.setOnClickListener(new StatusDrawerListener(this, drawerLayout));
        instaLayout.setOnClickListener(new ExplorerDrawerListener(this, drawerLayout));
        musicLayout.setOnClickListener(new MusicFolderNavListener(this, drawerLayout));
        whatsappVideoLayout.setOnClickListener(new WhatsappVideoMenuListener(this, drawerLayout));
        whatsappVideoLayout.setOnClickListener(new WhatsappVideoNavListener(this, drawerLayout));
        whatsappStatusLayout.setOnClickListener(new StatusListNavListener(this, drawerLayout));
        privacyPolicyLayout.setOnClickListener(new DrawerCloseListener(this, drawerLayout));
        rateLayout.setOnClickListener(new RateAppListener(this, drawerLayout));
        ImageView menuIcon = findViewById(R.id.iv_menu);
        menuIcon.setOnClickListener(new DrawerOpenListener(drawerLayout));
        // DrawerSlideListener serves as the ActionBarDrawerToggle and also gets the main content
        // view; app_name is passed for both string resources.
        ActionBarDrawerToggle drawerToggle = new DrawerSlideListener(this, this, drawerLayout, R.string.app_name, R.string.app_name, main, drawerLayout);
        // Enable the drawer indicator if it is not enabled yet (8388611 is the start gravity)
        drawerToggle.setDrawerIndicatorEnabled(true);
        // The toggle only follows drawer slides, opening and closing once it is registered as the
        // drawer's listener.
        drawerLayout.setDrawerListener(drawerToggle);
        // Sync the indicator with the current drawer state
        drawerToggle.syncState();
        // Clearing first keeps a second onCreate, such as after rotation, from stacking duplicate
        // folders onto the static list.
        folders.clear();
        String[] strArr = {"_data", "_id", "bucket_display_name", "bucket_id", "datetaken"};
        // Rows come newest first by datetaken, so each folder's images stay newest first and
        // folders appear in order of their newest image.
        Cursor query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, strArr, null, null, "datetaken DESC");
        try {
            // An empty result skips the loop. Column indexes are looked up once, except _data,
            // which is looked up on every row.
            if (query.moveToFirst()) {
                int bucketNameColumn = query.getColumnIndex("bucket_display_name");
                int bucketIdColumn = query.getColumnIndex("bucket_id");
                int dateTakenColumn = query.getColumnIndex("datetaken");
                do {
                    String path = query.getString(query.getColumnIndex("_data"));
                    // GIF files are left out of the folders entirely.
                    if (!path.endsWith(".gif")) {
                        String dateTaken = query.getString(dateTakenColumn);
                        String bucketName = query.getString(bucketNameColumn);
                        query.getString(bucketIdColumn);
                        // Each kept row gets its own one-item list. That list is used only when
                        // the row starts a new folder; otherwise just the item is appended to an
                        // existing folder.
                        ArrayList<GalleryHeaderItem> galleryItemInfos = new ArrayList<>();
                        GalleryHeaderItem galleryItemInfo = new GalleryHeaderItem();
                        galleryItemInfo.path = path;
                        // A missing datetaken counts as 0, so the row is kept and the scan goes on.
                        Date date = new Date(dateTaken == null ? 0 : Long.parseLong(dateTaken));
                        // Only day, month and year are kept. For example, datetaken 86400000, one
                        // day after the epoch, prints as 02-01-1970 in UTC.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                        // Dates are printed in the device zone; in UTC, datetaken 0 gives
                        // "01-01-1970".
                        dateFormat.setTimeZone(TimeZone.getDefault());
                        galleryItemInfo.date = dateFormat.format(date);
                        galleryItemInfos.add(galleryItemInfo);
                        // The first kept row always starts a folder, even when its bucket name is
                        // null. Later rows with a null name are skipped, and continue goes
                        // straight to moveToNext.
                        if (folders.size() == 0) {
                            folders.add(new FolderInfo(bucketName, galleryItemInfos));
                        } else if (bucketName == null) {
                            continue;
                        } else if (folders.toString().contains(bucketName)) {
                            for (int i = 0; i < folders.size(); i++) {
                                if (folders.get(i).folderName.equals(bucketName)) {
                                    folders.get(i).images.add(galleryItemInfo);
                                }
                            }
                        } else {
                            folders.add(new FolderInfo(bucketName, galleryItemInfos));
                        }
                    }
                } while (query.moveToNext());
            }
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
            Log.e("Tag", "NumberFormatException  " + e2.getMessage());
        }
        query.close();
    }

    /**
     * Resets all three icons and labels to black and hides all three indicators, then highlights
     * only the set passed in. Callers pass one tab's indicator, label and icon together, for
     * example videoIndicator, videoLabel and videoIcon.
     */
    public final void selectTab(View view, TextView textView, ImageView imageView) {
        this.videoIcon.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
        this.explorerIcon.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
        this.galleryIcon.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        this.explorerIndicator.setVisibility(View.GONE);
        this.videoIndicator.setVisibility(View.GONE);
        this.galleryIndicator.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        this.videoLabel.setTextColor(getResources().getColor(R.color.black));
        this.explorerLabel.setTextColor(getResources().getColor(R.color.black));
        this.galleryLabel.setTextColor(getResources().getColor(R.color.black));
        textView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
    }
}

/*
 * Plays one local video file full screen in a Smart_WawVideoPlayer view and steps through the
 * playlist passed in the "list" extra. onCreate saves the starting path under the "recent"
 * preference, sets the player's source and title, finds the path's index in the playlist, and
 * wires the bottom-bar and toolbar buttons to listener objects that are given this activity. Each
 * completion advances indx, stores the next path as "recent" and reloads the player, or finishes
 * the activity after the last entry. The lifecycle methods pause and resume the player, and one
 * shared Handler schedules the hiding of the action bar and system bars.
 */
package com.lannerix.hdvideoplayer.VideoPlalyer.Widget;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.lannerix.hdvideoplayer.R;

import controls.BackNavListener;
import controls.FavoriteClickListener;
import controls.ForwardClickListener;
import controls.MoreClickListener;
import controls.OptionsClickListener;
import controls.PlayerCallback;
import controls.PopupItemListener;
import controls.RewindClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.widget.PopupMenu;

public class Smart_WawVideoPlayerActivity extends AppCompatActivity implements
		SurfaceHolder.Callback {
	public Smart_WawVideoPlayer player;
	/**
	 * Raw list taken from the "list" extra, or an empty list when that extra is absent; indx is
	 * the position of the playing entry in it.
	 */
	public ArrayList playlist;
	public int indx = 0;
	public ImageButton nextb, prevb, optb, fav;

	public Toolbar menuToolbar;
	public Toolbar controlsToolbar;


	public String filename;

	@Override
	@SuppressWarnings("ResourceType")
	@SuppressLint("WrongConstant")
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.smart_video_player_layout);
		// The extras and the "path" string must be present, because both are dereferenced without
		// a null check.
		Bundle bn = getIntent().getExtras();
		String path = bn.getString("path");
		// commit() writes synchronously, so "recent" already names this file before playback
		// begins.
		SharedPreferences sap = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor sp = sap.edit();
		sp.putString("recent", path);
		sp.commit();
		 this.playlist = bn.getParcelableArrayList("list") != null ? bn.getParcelableArrayList("list") : new ArrayList();

		PreferenceManager.getDefaultSharedPreferences(
				Smart_WawVideoPlayerActivity.this);

		// Keeps the text after the last slash, so "/sdcard/Movies/a.mp4" gives "a.mp4"; with no
		// slash, lastIndexOf returns -1 and the whole path is kept.
		filename = path.substring(path.lastIndexOf("/") + 1);

		SparseArray<Uri> sparseArray = new SparseArray<Uri>();

		player = (Smart_WawVideoPlayer) findViewById(R.id.bvp);

		player.setSource(Uri.fromFile(new File(path)));
		player.getToolbar().setTitle(filename);
		// find the position of the current video in the playlist
		for (int i = 0; i < playlist.size(); i++) {

			// The loop never breaks, so the last matching entry wins; with no match, indx stays 0.
			if (playlist.get(i).equals(path)) {

				indx = i;
			}

		}

		// These buttons are looked up inside the player's bottomBar and controlsFrame views, not
		// in the activity layout.
		prevb = (ImageButton) player.bottomBar.findViewById(R.id.imageButton3);
		prevb.setOnClickListener(new RewindClickListener(this));

		nextb = (ImageButton) player.bottomBar.findViewById(R.id.imageButton4);
		nextb.setOnClickListener(new ForwardClickListener(this));

		optb = (ImageButton) player.bottomBar.findViewById(R.id.imageButton2);
		optb.setOnClickListener(new OptionsClickListener(this));

		fav = (ImageButton) player.controlsFrame.findViewById(R.id.fgh);
		fav.setOnClickListener(new FavoriteClickListener(this));

		player.setHideControlsOnPlay(true);
		player.setAutoPlay(true);

		Window window = getWindow();
		// Hands the player this activity's window through its public fields before any callback
		// runs.
		player.useActivityWindow = true;
		player.activityWindow = window;
		player.setCallback(new PlayerCallback() {

			@Override
			public void onError(Smart_WawVideoPlayer videoPlayer, Exception e) {
			}

			@Override
			public void onPreparing(Smart_WawVideoPlayer videoPlayer) {
			}

			@Override
			public void onPrepared(Smart_WawVideoPlayer videoPlayer) {

			}

			@Override
			public void onStarted(Smart_WawVideoPlayer videoPlayer) {
				Log.i("yes", "Started");
			}

			@Override
			public void onPaused(Smart_WawVideoPlayer videoPlayer) {
			}

			@Override
			public void onToggleControls(Smart_WawVideoPlayer videoPlayer, boolean shown) {
			}

			@Override
			public void onBuffering(int percent) {
			}

			@Override
			public void onCompletion(Smart_WawVideoPlayer videoPlayer) {
				// the first completion is counted; every completion advances through the playlist
				if (completedCount < 1)
				{
					completedCount++;
				}
				// With three entries and indx 1, indx becomes 2 and entry 2 loads; on the next
				// completion 2 < 2 fails and the activity closes.
				if (indx < playlist.size() - 1) {
					indx = indx + 1;
					// Each entry's toString() is used as a file path, matching the "path" extra
					// format.
					String pat = playlist.get(indx).toString();
					SharedPreferences.Editor p = PreferenceManager.getDefaultSharedPreferences(Smart_WawVideoPlayerActivity.this).edit();
					p.putString("recent", pat);
					p.commit();
					// The player is reset before the new source is set, so the previous clip's
					// state does not carry over.
					player.reset();
					player.setSource(Uri.fromFile(new File(pat)));
					player.getToolbar().setTitle(pat.substring(pat.lastIndexOf("/") + 1));
				} else {
					onBackPressed();
				}
			}

		});

		// Follows the sensor in all four orientations, upside-down included.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

		controlsToolbar = (Toolbar) player.controlsFrame.findViewById(R.id.toolbar1);
		menuToolbar = (Toolbar) player.controlsFrame.findViewById(R.id.toolbar);
		player.getToolbar().setNavigationIcon(R.drawable.abc_ic_ab_back_material);
		player.getToolbar().setNavigationOnClickListener(new BackNavListener(Smart_WawVideoPlayerActivity.this));
		// The second toolbar starts invisible; only the menu toolbar and the player toolbar's back
		// icon are live at first.
		controlsToolbar.setVisibility(View.INVISIBLE);
		ImageButton ivmore = (ImageButton) menuToolbar.findViewById(R.id.ivmore);
		ivmore.setOnClickListener(new MoreClickListener(Smart_WawVideoPlayerActivity.this));

	}

	public int completedCount = 0;
	public boolean wasPlaying = false;
	public final Handler handler = new Handler();
	/**
	 * Applies the full immersive-sticky flag set, hiding both the status and navigation bars.
	 */
	public final Runnable hideSystemUi = new Runnable() {
		@SuppressLint("InlinedApi")
		public void run() {
			player.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);

		}
	};
	public final Runnable hideControlsTask = new Runnable() {
		public void run() {
			hideControls();
		}
	};

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Removing the callback first leaves at most one hide pending, and the 100 ms delay lets
		// the first layout pass finish.
		handler.removeCallbacks(hideControlsTask);
		handler.postDelayed(hideControlsTask, 100);
	}

	public void showPopup(View v) {
		 PopupMenu popup = new PopupMenu(this, v);
         popup.inflate(R.menu.setso);
         popup.setOnMenuItemClickListener(new PopupItemListener(this));

         // show the menu; it needs an attached anchor view
         popup.show();
	}

	@Override
	public void onBackPressed() {
		finish();


	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	@Override
	public void onPause() {


		// The player is paused before super.onPause so playback stops while the activity is still
		// active.
		player.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resuming also hides the controls again, because the system bars may have been shown
		// while the activity was in the background.
		player.resume();
		hideControls();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Stores the playback position under "starttime" in the saved state.
		outState.putInt("starttime", player.getCurrentPosition());
		super.onSaveInstanceState(outState);
	}

	/**
	 * First applies layout-only flags, then after 300 ms hideSystemUi applies the full immersive
	 * set; any pending showActionBarTask is cancelled so it cannot undo the hide.
	 */
	public void hideControls() {
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.hide();
		}
		player.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
		handler.removeCallbacks(showActionBarTask);
		handler.postDelayed(hideSystemUi, 300);
	}

	public final Runnable showActionBarTask = new Runnable() {
		public void run() {
			// getActionBar() is the platform action bar and may be null, hence the check.
			ActionBar actionBar = getActionBar();
			if (actionBar != null) {
				actionBar.show();
			}
		}
	};

	public boolean controlsVisible = true;


}

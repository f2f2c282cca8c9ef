/*
 * Shows a single status video whose id, title, thumbnail URL and video URL come from the fragment
 * arguments. It plays the video in a looping ExoPlayer and offers save, WhatsApp-share and
 * general-share actions. startPlayer runs on creation when autoPlay is set, when the page becomes
 * visible, or on resume after the player had been ready; pause, stop, destroy or hiding release
 * the player. Each action card sets shareMode and runs DownloadTask, which writes the file into
 * the public Downloads folder and reports percent progress. onDownloadStateChanged then marks the
 * video as saved and, for modes 2 and 3, sends the file through a share intent.
 */
package status.player;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.lannerix.hdvideoplayer.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;

import util.StringHelper;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.ExoPlayerFactory;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;

import androidx.core.app.ActivityCompat;

/**
 * Its fields are public and are read and written directly by PlayToggleClickListener,
 * BackClickListener and the inner DownloadTask.
 */
public class StatusPlayerFragment extends Fragment {

    public View rootView;
    public ImageView playVideoIcon;
    public ImageView thumbnail;
    public SimpleExoPlayer player;
    public ImageView backButton;
    public CardView downloadCard;
    public CardView downloadedCard;
    public CardView shareCard;
    public CardView whatsappCard;
    public String videoId;
    public String videoTitle;
    public String imageUrl;
    public String videoUrl;
    public TextView nameText;
    public LottieAnimationView loader;
    public SimpleExoPlayerView playerView;
    public ImageView playIcon;
    public ImageView pauseIcon;

    /**
     * name and sourceUrl copy the title and the video URL; fileExtension is cut from the URL's
     * last dot onward, so it includes the dot.
     */
    public String name,sourceUrl,fileExtension;
    /**
     * Absolute path of the most recent download, set by DownloadTask before writing and read by
     * the share branches of onDownloadStateChanged; it stays empty until a download runs.
     */
    public String savedPath ="";
    /**
     * Chooses the action that follows a finished download: 1 only saves, 2 shares toward a
     * WhatsApp package, and 3 opens the general share chooser.
     */
    public int shareMode =1;
    public RelativeLayout downloadProgress;
    public ProgressBar progressBar;
    public TextView progressText;

    /**
     * autoPlay comes from the "first" argument and is cleared in onResume.
     */
    public boolean autoPlay;
    /**
     * pendingAutoPlay is cleared by startPlayer, so the autostart in onCreateView fires only if
     * the player was not already started.
     */
    public boolean pendingAutoPlay = true;
    /**
     * Set true once the player reaches STATE_READY and false when the page is hidden, so onResume
     * restarts only a page that had been playing.
     */
    public Boolean playerReady = false;

    public StatusPlayerFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.smart_status_player_frg,container,false);

        // The arguments must be present; videourl must be non-null and contain a dot, because
        // fileExtension below is cut from it with substring.
        videoId = getArguments().getString("id");
        videoTitle = getArguments().getString("name");
        imageUrl = getArguments().getString("imgurl");
        videoUrl = getArguments().getString("videourl");
        autoPlay = getArguments().getBoolean("first");

        playVideoIcon = (ImageView) rootView.findViewById(R.id.img_play_video);
        LinearLayout playPauseToggle = (LinearLayout) rootView.findViewById(R.id.lin_play_pause);
        playPauseToggle.setOnClickListener(new PlayToggleClickListener(this));
        thumbnail = (ImageView) rootView.findViewById(R.id.image_view);
        backButton = (ImageView) rootView.findViewById(R.id.img_back);
        downloadCard = (CardView) rootView.findViewById(R.id.download_image);
        downloadedCard = (CardView) rootView.findViewById(R.id.downloaded_image);
        downloadedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Video already downloaded..",Toast.LENGTH_LONG).show();
            }
        });
        shareCard = (CardView) rootView.findViewById(R.id.share_image);
        whatsappCard = (CardView) rootView.findViewById(R.id.whatsapp_image);
        nameText = (TextView) rootView.findViewById(R.id.video_name);
        loader = (LottieAnimationView) rootView.findViewById(R.id.loader);
        pauseIcon = (ImageView) rootView.findViewById(R.id.exo_pause);
        playIcon = (ImageView) rootView.findViewById(R.id.exo_play);
        downloadProgress = (RelativeLayout) rootView.findViewById(R.id.download_progress);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar_activity_video);
        progressText = (TextView) rootView.findViewById(R.id.text_view_progress_activity_video);

        sourceUrl = videoUrl;
        name = videoTitle;
        // Example: for a URL ending in clip.mp4, lastIndexOf finds the last dot and fileExtension
        // becomes .mp4.
        fileExtension = sourceUrl.substring(sourceUrl.lastIndexOf("."));
        //set name of video
        nameText.setText(videoTitle);

        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + getString(R.string.app_name) + File.separator;
        // At startup, if a saved file for this video is already on disk at the path built by
        // StringHelper.buildPath from the same folder, the title with slashes replaced and
        // videoId, the download card is swapped for the downloaded card.
        File savedFile = new File(StringHelper.buildPath(new StringBuilder().append(dir).append(name.toString().replace("/","_")).append("_"), videoId, "..mp4"));
        if (savedFile.exists()){
            downloadCard.setVisibility(View.GONE);
            downloadedCard.setVisibility(View.VISIBLE);
        }
        // Glide fills the thumbnail, which stays visible until the player listener hides it at
        // STATE_READY.
        com.bumptech.glide.Glide.with(getActivity()).load(imageUrl).into(thumbnail);
        Log.e("Checking","name = "+videoTitle + "  img = "+imageUrl + " video = "+videoUrl);

        // Autostarts only on the first creation of a page flagged "first"; a recreated view will
        // not start again once startPlayer has cleared pendingAutoPlay.
        if(autoPlay&&pendingAutoPlay){
            startPlayer();
        }
        backButton.setOnClickListener(new BackClickListener(this));
        // The three cards differ only in the shareMode they set before starting the same download.
        downloadCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMode =1;
                requestPermissionsAndDownload();
            }
        });

        whatsappCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMode =2;
                requestPermissionsAndDownload();
            }
        });
        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMode =3;
                requestPermissionsAndDownload();
            }
        });
        return rootView;
    }

    /**
     * Starts a download at once, then asks for read and write storage permissions with request
     * code 999, the code that onRequestPermissionsResult handles.
     */
    public void requestPermissionsAndDownload() {
        executeDownload();
        ActivityCompat.requestPermissions(getActivity(), new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 999);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantedResult) {
        switch (requestCode) {
            case 999: {
                // If request is cancelled, the result arrays are empty.
                if (grantedResult.length > 0 && grantedResult[0] == PackageManager.PERMISSION_GRANTED
                        && grantedResult[1] == PackageManager.PERMISSION_GRANTED) {
                    executeDownload();
                } else {
                    Toast.makeText(getContext(), "Permission Required! Goto setting and allow it.", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    public void executeDownload() {
        // doInBackground reads these by position with casts, so their order and types must stay as
        // given. Example: title a/b, id 7 and a URL ending in .mp4 give the file a_b_7..mp4,
        // because fileExtension already holds a dot and doInBackground adds another.
        new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,sourceUrl,name,fileExtension,0,"com.android.all");
    }

    /**
     * Inner, non-static task that reads the fragment's videoId and views and writes its savedPath;
     * progress values are passed as percent strings.
     */
    public class DownloadTask extends AsyncTask<Object,String,String>{
        /**
         * A sentinel that no real percent equals, so the first progress value always updates the
         * UI.
         */
        public String lastProgress = "-100";
        /**
         * Cleared by onCancelled.
         */
        public boolean running = true;

        @Override
        public void onPostExecute(String s) {
            // doInBackground returns null when the download failed or its path was refused.
            if (s == null) {
                downloadProgress.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Something went wrong...", Toast.LENGTH_LONG).show();
                return;
            }
            onDownloadStateChanged(false);
        }
        @Override
        public void onProgressUpdate(String... values) {
            try {

                // With 1024-byte reads, many chunks map to the same percent, so only a changed
                // value redraws. For example, a 10,240,000-byte file produces about 100 reads per
                // percent.
                if (!values[0].equals(lastProgress)) {
                    lastProgress = values[0];
                    Log.e("download",values[0]+"%");
                    onDownloadStateChanged(true);
                    // A value that does not parse is caught below and skipped.
                    int progress = Integer.parseInt(values[0]);
                    progressBar.setProgress(progress);
                    progressText.setText("Downloading "+progress+" %");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            running = false;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shows the progress overlay on the main thread before the background work begins.
            onDownloadStateChanged(true);
        }

        @Override
        public String doInBackground(Object... params) {
            try {
                // Wrong parameter types throw ClassCastException, which the outer catch turns into
                // a null result.
                URL url = new URL((String) params[0]);

                //we will save our file with this file name
                String fileName = (String)(params[1]);String eVideo = String.valueOf(params[2]);
                int index =(int) (params[3]);String appName = String.valueOf(params[4]);

                URLConnection connection = url.openConnection();
                // Asking for identity encoding keeps the server from compressing the body, so the
                // content length matches the bytes read.
                connection.setRequestProperty("Accept-Encoding", "identity");
                connection.connect();

                // getContentLength returns -1 when the length is unknown, and then no progress is
                // published.
                int lenghtOfFile = connection.getContentLength();

                Log.e("lenghtOfFile", "" + lenghtOfFile);
                //creating new InputStream
                InputStream is = new BufferedInputStream(url.openStream(), 8192);

                String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + getString(R.string.app_name) + File.separator;

                boolean success = false;

                File folder = new File(dir);

                // The target folder is created, including its parents, when it is missing.
                if (folder.exists() && folder.isDirectory()) {
                    success = true;
                    Log.e("dir", "is exist");
                }

                if (!success) {
                    File fsDownload = new File(dir);

                    fsDownload.mkdirs();
                    fsDownload.mkdir();

                }

                File outputFile = new File(dir+fileName.toString().replace("/","_")+"_"+videoId+"."+eVideo);

                String folderPath = folder.getCanonicalPath();
                // Rejects a file whose canonical path leaves the target folder, returning null so
                // the failure toast appears. The separator is appended so that a folder /x/App
                // does not also accept /x/AppOther/....
                if (!outputFile.getCanonicalPath().startsWith(folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator)) {
                    is.close();
                    return null;
                }

                // Set before writing and also when the file already exists, so an existing file is
                // still reported as saved and can still be shared.
                savedPath = outputFile.getAbsolutePath();
                if (!outputFile.exists()) {
                    Log.e("dir", "file is exist");
                    // The same path as outputFile, built again as a string.
                    OutputStream os = new FileOutputStream(dir + fileName.replace("/", "_") + "_" + videoId + "." + eVideo);
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    // A download that breaks off closes both streams and drops its partial file, so
                    // that file is not later taken for a complete download.
                    try (is; os) {
                        while ((count = is.read(data)) != -1) {
                            total += count;

                            // The percent is computed in long arithmetic so total*100 cannot
                            // overflow on large files. For example, 512,000 of 2,048,000 bytes
                            // gives 25.
                            if (lenghtOfFile > 0)
                                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                            //writing data to file

                            os.write(data, 0, count);

                            if(!running)
                                Log.e("v","not rurning");
                        }

                        //flushing output
                        os.flush();

                        //closing streams
                        os.close();
                        is.close();
                    } catch (Exception e) {
                        outputFile.delete();
                        throw e;
                    }
                } else {
                    // When the file already exists, only the input stream is closed; it is still
                    // scanned and its path is returned.
                    is.close();
                }

                // Asks the media scanner to index the file, and broadcasts a scan request for the
                // same file, so it shows up in media apps.
                MediaScannerConnection.scanFile(getActivity().getApplicationContext(),
                        new String[]{dir+fileName.replace("/", "_")+"_"+videoId+"."+(eVideo.toString())},
                        null, new MediaScanListener(this));

                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

                Uri uri = Uri.fromFile(new File(dir+fileName.replace("/", "_")+"_"+videoId+"."+(eVideo.toString())));
                intent.setData(uri);
                getActivity().sendBroadcast(intent);
                return savedPath;

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Any exception from the connection, the streams or the file system ends the task with
            // null.
            return null;
        }
    }

    /**
     * true shows the progress overlay. false hides it, swaps the download card for the downloaded
     * card, shows a toast, and then acts on shareMode.
     */
    public void onDownloadStateChanged(Boolean state){
        if (state){
            downloadProgress.setVisibility(View.VISIBLE);
        } else {
            downloadProgress.setVisibility(View.GONE);
            downloadCard.setVisibility(View.GONE);
            downloadedCard.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(),"Status saved to your device.",Toast.LENGTH_LONG).show();
            if (shareMode == 1) {
                Log.e("Checking", "");
            } else if (shareMode == 2) {
                try {
                    File imagePath = new File(savedPath);
                    String packageName = getActivity().getApplicationContext().getPackageName();
                    // The authority is the package name plus ".provider", so it must match a
                    // FileProvider declared for the app. The read-grant flag lets the receiving
                    // app open the content URI.
                    Uri uri1 = FileProvider.getUriForFile(getActivity(), packageName + ".provider", imagePath);
                    Intent shareimage = new Intent(Intent.ACTION_SEND);
                    shareimage.putExtra(Intent.EXTRA_STREAM, uri1);
                    shareimage.putExtra(Intent.EXTRA_TEXT, ""+buildShareText(getActivity(),"Snack Video"));
                    shareimage.putExtra(Intent.EXTRA_SUBJECT, "Snack Video");
                    shareimage.setType("video/*");
                    shareimage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // Restricts the intent to the first installed handler whose package starts
                    // with com.whatsapp, then opens a chooser through the activity with request
                    // code 108.
                    setSharePackage(getActivity(), shareimage, "com.whatsapp");
                    getActivity().startActivityForResult(Intent.createChooser(shareimage, "Share image by..."), 108);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Tag", "Exception----  " + e.getMessage());
                }
            } else if (shareMode == 3) {
                try {
                    File imagePath = new File(savedPath);
                    String packageName = getActivity().getApplicationContext().getPackageName();
                    Uri uri1 = FileProvider.getUriForFile(getActivity(), packageName + ".provider", imagePath);
                    Intent shareimage = new Intent(Intent.ACTION_SEND);
                    shareimage.putExtra(Intent.EXTRA_STREAM, uri1);
                    shareimage.putExtra(Intent.EXTRA_TEXT, ""+buildShareText(getActivity(),"Snack Video"));
                    shareimage.putExtra(Intent.EXTRA_SUBJECT, "Snack Video");
                    shareimage.setType("video/*");
                    shareimage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // Because setSharePackage lowercases package names before comparing them, the
                    // prefix "All" with its capital A never matches, so the intent stays open to
                    // every app.
                    setSharePackage(getActivity(), shareimage, "All");
                    getActivity().startActivityForResult(Intent.createChooser(shareimage, "Share image by..."), 108);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Tag", "Exception----  " + e.getMessage());
                }
            }
        }
    }

    /**
     * Queries the activities that can handle the intent and pins it to the first one whose
     * lowercased package name starts with packagePrefix; with no match, the intent is left
     * unchanged.
     */
    public static void setSharePackage(Context context, Intent intent, String packagePrefix) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo info : matches) {
            Log.e("packageName:", StringHelper.newBuilder("").append(info.activityInfo.packageName.toLowerCase()).toString());
            if (info.activityInfo.packageName.toLowerCase().startsWith(packagePrefix)) {
                intent.setPackage(info.activityInfo.packageName);
                return;
            }
        }
    }

    public static String buildShareText(Context context, String appName) {
        String prefix;
        try {
            String[] sharePrefix = {"A beautiful", "Cool", "An Awesome", "The best"};
            // Math.random()*4 lies in [0,4), and rounding gives 0 to 4, so values of 3 and up are
            // clamped to 3. For example, 2.7 rounds to 3, which makes the last prefix the most
            // likely one.
            int t = Math.round((float) (Math.random() * 4));
            if (t >= 3) {
                t = 3;
            }
            prefix = sharePrefix[t];
        } catch (Exception e) {
            e.printStackTrace();
            prefix = "A beautiful";
        }

        // The text combines the chosen prefix, the quoted app name and a store listing link built
        // from this app's package name.
        return new StringBuilder().append(prefix).append(" application of \"").append(appName).append("\" download from the following link: \nhttps://play.google.com/store/apps/details?id=").append(context.getPackageName()).toString();
    }

    @Override
    public void onResume() {
        // Clearing autoPlay here stops a later view recreation from autostarting.
        autoPlay = false;
        super.onResume();
        // Restarts playback only when the player was released, for example by onPause, after it
        // had reached STATE_READY.
        if(player == null && playerReady){
            startPlayer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releasePlayer checks for null and nulls the field, so the repeated calls from pause,
        // stop and destroy are harmless.
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only react while the fragment is added, shown and attached to a window
        boolean visible = isAdded() && !isHidden() && getView() != null && getView().getWindowToken() != null
                && getView().getVisibility() == View.VISIBLE;
        if (!visible) {
            return;
        }
        // Becoming visible starts a new player; hiding releases it and clears playerReady, so
        // onResume will not restart a page that is off screen.
        if(isVisibleToUser){
            Log.e("Videoplayer","visible");
            startPlayer();
        }else{
            Log.e("Videoplayer","gone");
            releasePlayer();
            playerReady = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    public void startPlayer(){
        // Marks the creation-time autostart as used.
        pendingAutoPlay = false;
        Uri videoUri = Uri.parse(videoUrl);

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter(null, new SparseArray<>(),
                2000, Clock.DEFAULT, false);
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        player = ExoPlayerFactory.newSimpleInstance(getActivity(), trackSelector);
        // The player view is looked up here, and PlayToggleClickListener binds players to this
        // same field.
        playerView = (SimpleExoPlayerView) rootView.findViewById(R.id.video_view);
        //Bind the player to the view.
        playerView.setPlayer(player);
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(getActivity(),
                Util.getUserAgent(getActivity(), "CloudinaryExoplayer"));
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ExtractorMediaSource videoSource = new ExtractorMediaSource(videoUri,
                factory, extractorsFactory, null, null);

        player.prepare(new LoopingMediaSource(videoSource));
        player.setPlayWhenReady(true); //Start the playback.
        playIcon.setVisibility(View.GONE);

        // The playback controls hide after 1,500 milliseconds without interaction.
        playerView.setControllerShowTimeoutMs(1500);

        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state) {
                // Once the player is ready, the thumbnail and loader are swapped for the player
                // view, and playerReady allows a restart on resume.
                if (state == Player.STATE_READY) {
                    try {
                        Log.e("Videoplayer", "state ready " + videoUrl);
                        thumbnail.setVisibility(View.GONE);
                        loader.setVisibility(View.GONE);
                        playerView.setVisibility(View.VISIBLE);
                        playIcon.setVisibility(View.GONE);
                        playerReady = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // While the player is buffering, the loader animation replaces the player view.
                if (state == Player.STATE_BUFFERING) {
                    loader.setVisibility(View.VISIBLE);
                    playerView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });
    }

    public void releasePlayer(){
        // Nulling the field after release lets onResume and the other callers detect that no
        // player is active.
        if (player != null){
            player.release();
            player = null;
        }
    }
}

/*
 * Toggles playback of the fragment's video when the play/pause area is tapped, using the
 * visibility of the fragment's large play icon as the only record of state. When the icon is
 * shown, it builds a new ExoPlayer, binds it to the fragment's player view, and starts looping the
 * video from the fragment's videoUrl. When the icon is hidden, it releases the current player and
 * shows the icon again. The player, view, icon and URL are all public fields of
 * StatusPlayerFragment, which this listener reads and assigns directly.
 */
package status.player;

import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;

import com.google.android.exoplayer2.ExoPlayerFactory;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;

public final class PlayToggleClickListener implements View.OnClickListener {

    public final StatusPlayerFragment fragment;

    public PlayToggleClickListener(StatusPlayerFragment fragmentClass) {
        this.fragment = fragmentClass;
    }

    @Override
    public final void onClick(View view) {
        StatusPlayerFragment fragmentClass = this.fragment;
        // The literal 0 is View.VISIBLE, so a shown play icon means nothing is playing and the tap
        // starts playback; any other visibility takes the stop branch.
        if(fragmentClass.playVideoIcon.getVisibility() == 0){
            Uri videoUri = Uri.parse(fragmentClass.videoUrl);

            // Sets up the same bandwidth-metered adaptive track selection as
            // StatusPlayerFragment.startPlayer, so both start paths configure the player alike.
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter(null, new SparseArray<>(),
                    2000, Clock.DEFAULT, false);
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            // Overwrites the fragment's shared player field, which startPlayer, releasePlayer and
            // the fragment's lifecycle callbacks also read.
            fragmentClass.player = ExoPlayerFactory.newSimpleInstance(fragmentClass.getActivity(), trackSelector);
            //     Bind the player to the view.
            fragmentClass.playerView.setPlayer(fragmentClass.player);
            DefaultDataSourceFactory factory = new DefaultDataSourceFactory(fragmentClass.getActivity(),
                    Util.getUserAgent(fragmentClass.getActivity(), "CloudinaryExoplayer"));
            ExtractorMediaSource videoSource = new ExtractorMediaSource(videoUri,
                    factory, new DefaultExtractorsFactory(), null, null);

            // LoopingMediaSource replays the clip endlessly, and playWhenReady starts it once
            // enough is buffered; hiding the icon afterwards makes the next tap take the stop
            // branch.
            fragmentClass.player.prepare(new LoopingMediaSource(videoSource));
            fragmentClass.player.setPlayWhenReady(true);
            fragmentClass.playVideoIcon.setVisibility(View.GONE);
        } else {
            // Releases only when a player exists, then shows the play icon so that the next tap
            // builds a fresh player.
            if (fragmentClass.player != null) {
                fragmentClass.player.release();
            }
            fragmentClass.playVideoIcon.setVisibility(View.VISIBLE);
        }
    }
}

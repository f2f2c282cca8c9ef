/*
 * Toggles whether the path stored under "recent" in the default shared preferences is in the "fav"
 * string set. It saves the set with a synchronous commit and shows a filled or empty star on the
 * tapped button.
 */
package controls;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;

import com.lannerix.hdvideoplayer.VideoPlalyer.Widget.Smart_WawVideoPlayerActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * Adds the file now playing ("recent") to the "fav" set, or removes it if it is already there.
 */
public class FavoriteClickListener implements View.OnClickListener {

    public final Smart_WawVideoPlayerActivity activity;

    public FavoriteClickListener(Smart_WawVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String path = prefs.getString("recent", null);
        // The set is copied before it is edited, because the set returned by getStringSet must not
        // be modified.
        Set<String> favs = new HashSet<>(prefs.getStringSet("fav", new HashSet<String>()));
        // remove returns true when the path was present. So isFav is false after removing an
        // existing favourite and true for a new one.
        boolean isFav = !favs.remove(path);
        if (isFav) {
            favs.add(path);
        }
        prefs.edit().putStringSet("fav", favs).commit();
        ((ImageButton) view).setImageResource(isFav ? android.R.drawable.star_big_on : android.R.drawable.star_big_off);
    }
}

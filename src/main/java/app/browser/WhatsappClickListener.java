/*
 * Starts the video player for a tapped row. It reads the path from the listener activity's
 * videoPaths at the position captured at bind time and sends that entire list as the "list" extra.
 * The adapter's listener must be that activity: the cast throws ClassCastException for any other
 * type, and requireNonNull throws NullPointerException when it is null.
 */
package app.browser;

import android.content.Intent;
import android.view.View;

import com.lannerix.hdvideoplayer.Activity.Smart_WhatsappVideoActivity;
import com.lannerix.hdvideoplayer.VideoPlalyer.Widget.Smart_WawVideoPlayerActivity;

import java.util.Objects;

public class WhatsappClickListener implements View.OnClickListener {

    public final WhatsappVideoAdapter adapter;
    public final int position;

    public WhatsappClickListener(WhatsappVideoAdapter whatsappVideoAdapter, int i) {
        this.adapter = whatsappVideoAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        WhatsappVideoAdapter.WhatsappListener whatsappListener = adapter.listener;
        // This position indexes the activity's videoPaths, so that list must line up with the
        // adapter's rows.
        int i = position;
        Smart_WhatsappVideoActivity smart_WhatsappVideoActivity = (Smart_WhatsappVideoActivity) whatsappListener;
        Objects.requireNonNull(smart_WhatsappVideoActivity);
        Intent intent = new Intent(smart_WhatsappVideoActivity, Smart_WawVideoPlayerActivity.class);
        intent.putExtra("path", smart_WhatsappVideoActivity.videoPaths.get(i));
        intent.putExtra("list", smart_WhatsappVideoActivity.videoPaths);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        smart_WhatsappVideoActivity.startActivity(intent);
    }
}

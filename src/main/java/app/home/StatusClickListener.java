/*
 * Forwards a tap on the status row to the host fragment, which shows an optional ad and then opens
 * the status list activity.
 */
package app.home;

import android.view.View;

import com.lannerix.hdvideoplayer.VideoStatus.Smart_StatusListActivity;

public class StatusClickListener implements View.OnClickListener {
    public final HomeFragment host;


    public StatusClickListener(HomeFragment host){
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.openActivityWithAd(Smart_StatusListActivity.class);
    }
}

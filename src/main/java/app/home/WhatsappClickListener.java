/*
 * Forwards a tap on the WhatsApp row to the host fragment, which shows an optional ad and then
 * opens the WhatsApp video activity.
 */
package app.home;

import android.view.View;

import com.lannerix.hdvideoplayer.Activity.Smart_WhatsappVideoActivity;

public class WhatsappClickListener implements View.OnClickListener {
    public final HomeFragment host;


    public WhatsappClickListener(HomeFragment host){
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.openActivityWithAd(Smart_WhatsappVideoActivity.class);
    }
}

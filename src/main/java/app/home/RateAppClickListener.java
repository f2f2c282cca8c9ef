/*
 * Opens the store details page for the running app's own package with an ACTION_VIEW intent. If no
 * app can handle the intent, it shows a toast instead.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import util.StringHelper;

public class RateAppClickListener implements View.OnClickListener {
    public final HomeFragment host;


    public RateAppClickListener(HomeFragment host){
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Builds the store URL prefix plus the package name, for example a package com.example.app
        // gives the address ending in ?id=com.example.app.
        Uri uri = Uri.parse(StringHelper.newBuilder("https://play.google.com/store/apps/details?id=").append(host.getActivity().getPackageName()).toString());
        Intent openLink = new Intent("android.intent.action.VIEW", uri);
        try {
            host.startActivity(openLink);
        } catch (ActivityNotFoundException exp) {
            Toast.makeText(host.getActivity(), "Error: Invalid url..", Toast.LENGTH_LONG).show();
        }
    }
}

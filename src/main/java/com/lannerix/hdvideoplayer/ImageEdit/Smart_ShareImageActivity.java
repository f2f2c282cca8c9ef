/*
 * Shows an edited image whose file path arrives in the "outputPath" intent extra and lets the user
 * share or delete it, with an ad loaded into a frame below. onCreate loads the image with Glide,
 * keeps a File for the same path in imageFile and wires the buttons. onClick then uses imageFile
 * to build a FileProvider content URI for the share chooser, or opens a confirmation dialog whose
 * Yes button is handled by ShareImageDeleteListener. The back button is handled by
 * ShareImageFinishListener.
 */
package com.lannerix.hdvideoplayer.ImageEdit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.lannerix.hdvideoplayer.R;

import status.player.StatusPlayerFragment;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

import app.imageedit.ShareDismissListener;
import app.imageedit.ShareImageDeleteListener;
import app.imageedit.ShareImageFinishListener;

import com.bumptech.glide.Glide;

import java.io.File;

public class Smart_ShareImageActivity extends AppCompatActivity implements View.OnClickListener  {
    public ImageView shareButton, displayImage, backButton, deleteButton;
    /**
     * Set once in onCreate and read by the share branch, so onClick depends on onCreate having run
     * first.
     */
    public File imageFile;
   public FrameLayout adsLayout;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                try {
                    // The authority is the package name plus ".provider" and has to match a
                    // FileProvider declared for the app. FileProvider throws
                    // IllegalArgumentException for a file outside its configured paths, which
                    // lands in the catch below.
                    Uri uri = FileProvider.getUriForFile(Smart_ShareImageActivity.this, getApplicationContext().getPackageName() + ".provider", imageFile);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The "" + prefix turns a null result into the text "null" rather than passing
                    // null as the extra.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "" + StatusPlayerFragment.buildShareText(Smart_ShareImageActivity.this, getString(R.string.app_name)));

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
                    shareIntent.setType("image/*");
                    shareIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);


                    StatusPlayerFragment.setSharePackage(Smart_ShareImageActivity.this, shareIntent, "All");


                    // The chooser's result comes back to this activity under request code 108.
                    startActivityForResult(Intent.createChooser(shareIntent, "Share image by..."), 108);
                } catch (Exception e) {
                    // Any failure while building or starting the share is only printed, and the
                    // user sees nothing.
                    e.printStackTrace();
                }
                break;
            case R.id.iv_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure do you want to delete it?");
                // Back and outside taps cannot close the dialog, so the user has to pick Yes or
                // No.
                builder.setCancelable(false);

                builder.setPositiveButton(Html.fromHtml("<font color='#ffba00'>Yes</font>"), new ShareImageDeleteListener(Smart_ShareImageActivity.this));
                builder.setNegativeButton(Html.fromHtml("<font color='#ffba00'>No</font>"), ShareDismissListener.INSTANCE);

                AlertDialog alert = builder.create();
                alert.show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_share_layout);
        // 1024 is the value of WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both the
        // flags and the mask.
        getWindow().setFlags(1024, 1024);
        displayImage = (ImageView) findViewById(R.id.iv_image_display);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new ShareImageFinishListener(Smart_ShareImageActivity.this));
        deleteButton = (ImageView) findViewById(R.id.iv_delete);


        adsLayout = findViewById(R.id.fra_ads);
        Log.e("Tag", "editedImagePath " + getIntent().getStringExtra("outputPath"));

        // new File throws NullPointerException if the "outputPath" extra is missing.
        imageFile = new File(getIntent().getStringExtra("outputPath"));

        Glide.with(getApplicationContext()).load(getIntent().getStringExtra("outputPath")).into(displayImage);
        deleteButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        AdManager.loadAd(this,adsLayout,false);
    }


}

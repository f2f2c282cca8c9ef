/*
 * Shows an image whose path arrives as the "imagePath" intent extra and attaches a listener
 * object, built with this activity, to the back button, the save text and each editing option. The
 * views and path fields are public, so code holding the activity reference can read them. When a
 * launched screen returns RESULT_OK with a "cropPath" extra, that file is registered with the
 * media scanner, becomes the new imagePath and is loaded into the same view. Pressing back always
 * finishes with a cancelled result.
 */
package com.lannerix.hdvideoplayer.ImageEdit;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannerix.hdvideoplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.imageedit.EditingBackListener;
import app.imageedit.OpenBeautyListener;
import app.imageedit.OpenCropListener;
import app.imageedit.OpenFilterListener;
import app.imageedit.OpenPaintListener;
import app.imageedit.OpenStickerListener;
import app.imageedit.ShareImageListener;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class Smart_EditingActivity extends AppCompatActivity {
    public ImageView editImageView, backButton;
    public LinearLayout cropLayout, stickerLayout, filterLayout, paintLayout, beautyLayout;
    public TextView saveText;
    /**
     * imagePath starts as the incoming extra and is replaced by each returned "cropPath";
     * outputPath is read once from the intent and never changed here.
     */
    public String imagePath, outputPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_editing_layout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getStringExtra yields null when the caller did not supply the extra.
        imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");
        editImageView = findViewById(R.id.img_edit_path);
        // Memory and disk caching are both turned off so Glide decodes the file again instead of
        // showing a cached copy of an image rewritten under the same path.
        Glide.with(this).load(imagePath).apply(RequestOptions.skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).
                into(editImageView);

        backButton = findViewById(R.id.img_back);
        saveText = findViewById(R.id.txt_save);
        cropLayout = findViewById(R.id.layout_crop);
        stickerLayout = findViewById(R.id.layout_sticker);
        filterLayout = findViewById(R.id.layout_filter);
        paintLayout = findViewById(R.id.layout_paint);
        beautyLayout = findViewById(R.id.layout_beauty);
        
        RelativeLayout adContainerView = findViewById(R.id.ad_view_container);

        // Every listener receives this same activity instance.
        backButton.setOnClickListener(new EditingBackListener(Smart_EditingActivity.this));
        saveText.setOnClickListener(new ShareImageListener(Smart_EditingActivity.this));
        cropLayout.setOnClickListener(new OpenCropListener(Smart_EditingActivity.this));
        filterLayout.setOnClickListener(new OpenFilterListener(Smart_EditingActivity.this));
        stickerLayout.setOnClickListener(new OpenStickerListener(Smart_EditingActivity.this));
        paintLayout.setOnClickListener(new OpenPaintListener(Smart_EditingActivity.this));
        beautyLayout.setOnClickListener(new OpenBeautyListener(Smart_EditingActivity.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result, such as 0 from a cancelled screen, leaves
        // the current image and imagePath unchanged. The request code is not checked, so every
        // returning screen is handled alike.
        if (resultCode == -1) {
            String path = data.getStringExtra("cropPath");
            // The broadcast and the scanFile call below each ask the media scanner to index the
            // returned file.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(path);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            this.sendBroadcast(mediaScanIntent);
            MediaScannerConnection.scanFile(Smart_EditingActivity.this, new String[]{file.getPath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
            // Updated before reloading so imagePath names the image now on screen.
            imagePath = path;
            Glide.with(Smart_EditingActivity.this).load(path).apply(RequestOptions.skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).
                    into(editImageView);
        }

    }


    @Override
    public void onBackPressed() {
        // 0 is Activity.RESULT_CANCELED.
        setResult(0);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

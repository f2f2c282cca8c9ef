/*
 * Sticker editor for one image. It loads the image at the "imagePath" extra into a zoomable
 * ImageViewTouch through StickerImageTarget, fills two horizontal lists with sticker types and
 * stickers, and keeps placed stickers in a StickerView panel. renderStickers draws the panel's
 * stickers onto a copy of a bitmap, mapping them from screen to bitmap coordinates. Close and save
 * are delegated to listener objects, and back cancels with RESULT_CANCELED. disposables collects
 * RxJava subscriptions, which are cleared on pause and disposed on destroy.
 */
package com.lannerix.hdvideoplayer.ImageEdit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannerix.hdvideoplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import iamutkarshtiwari.github.io.ananas.editimage.view.StickerItem;
import iamutkarshtiwari.github.io.ananas.editimage.view.StickerView;
import iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom.ImageViewTouch;
import iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom.ImageViewTouchBase;

import app.gesture.Matrix3x3;

import app.imageedit.StickerBackListener;
import app.imageedit.StickerImageTarget;
import app.imageedit.StickerSaveClickListener;
import app.imageedit.StickerTouchListener;

import adapters.StickerListAdapter;
import adapters.StickerTypeAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


import io.reactivex.disposables.CompositeDisposable;

import java.util.LinkedHashMap;

public class Smart_StickerActivity extends AppCompatActivity {
    public String imagePath;
    public String outputPath;
    public StickerTypeAdapter stickerTypeAdapter;
    public ImageViewTouch stickerImageView;
    /**
     * Created with the activity, so it exists before onCreate and is disposed in onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public StickerView stickerPanel;
    public RecyclerView stickersListView, stickerTypeListView;

    public ImageView closeButton, saveButton;
    public ProgressDialog progressDialog;

    public TextView themeNameView;
    public Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.smart_sticker_layout);
        imagePath = getIntent().getStringExtra("imagePath");

        outputPath = getIntent().getStringExtra("outputPath");
        Log.e("Tag", "outputPath " + outputPath);
        themeNameView = (TextView) findViewById(R.id.txt_theme_name);
        closeButton = (ImageView) findViewById(R.id.img_close);
        saveButton = (ImageView) findViewById(R.id.img_save);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Saving");
        stickerImageView = (ImageViewTouch) findViewById(R.id.img_set_sticker);
        // The display matrix chosen here is the one renderStickers inverts to map stickers back
        // onto the bitmap.
        stickerImageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        stickerImageView.setOnTouchListener(new StickerTouchListener(Smart_StickerActivity.this));


        // Skipping both Glide caches makes the bitmap decode from the file each time instead of
        // coming from an earlier load of the same path.
        Glide.with(this).asBitmap().load(imagePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(new StickerImageTarget(Smart_StickerActivity.this));


        {
            stickerPanel = (StickerView) findViewById(R.id.sticker_panel);
        }
        {
            stickersListView = (RecyclerView) findViewById(R.id.stickers_list);
            // Fixed size lets RecyclerView skip re-measuring the list when adapter contents
            // change.
            stickersListView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager
                    = new LinearLayoutManager(getApplicationContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            stickersListView.setLayoutManager(linearLayoutManager);
            StickerListAdapter stickerListAdapter = new StickerListAdapter(this);
            stickersListView.setAdapter(stickerListAdapter);
        }

        {
            stickerTypeListView = (RecyclerView) findViewById(R.id.stickers_type_list);
            stickerTypeListView.setHasFixedSize(true);
            LinearLayoutManager stickerTypeLaoutManager
                    = new LinearLayoutManager(getApplicationContext());
            stickerTypeLaoutManager.setOrientation(RecyclerView.HORIZONTAL);
            stickerTypeListView.setLayoutManager(stickerTypeLaoutManager);
            stickerTypeAdapter = new StickerTypeAdapter(this);
            stickerTypeListView.setAdapter(stickerTypeAdapter);
        }

        closeButton.setOnClickListener(new StickerBackListener(Smart_StickerActivity.this));
        saveButton.setOnClickListener(new StickerSaveClickListener(Smart_StickerActivity.this));

    }


    /**
     * Flattens every sticker in the panel onto a mutable ARGB_8888 copy of mainBitmap. Example: if
     * the view matrix scales by 0.5 and shifts 100 px right, a view x of 150 maps through the
     * inverse to (150 - 100) * 2 = 100 in bitmap pixels.
     */
    public Bitmap renderStickers(Bitmap mainBitmap) throws Exception {
        Bitmap resultBitmap;
        Matrix originalMatrix = stickerImageView.getImageViewMatrix();
        // Canvas needs a mutable bitmap, and copy with true always gives one, whatever
        // createBitmap returns.
        resultBitmap = Bitmap.createBitmap(mainBitmap).copy(
                Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(resultBitmap);

        // map stickers back from view coordinates to bitmap coordinates
        float[] values = new float[9];
        originalMatrix.getValues(values);

        Matrix3x3 inverse = new Matrix3x3(values).inverse();
        Matrix renderMatrix = new Matrix();

        // The nine inverted values go back into an android Matrix so they can be chained onto each
        // sticker's matrix.
        renderMatrix.setValues(inverse.copyValues());

        LinkedHashMap<Integer, StickerItem> bank = stickerPanel.getBank();


        // LinkedHashMap iterates in insertion order, so stickers added later are drawn over
        // earlier ones.
        for (Integer id : bank.keySet()) {
            StickerItem item = bank.get(id);
            // postConcat changes the sticker's own matrix in place, so after this call the panel's
            // items hold bitmap coordinates, and a second call would apply the mapping again.
            item.matrix.postConcat(renderMatrix);
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
        return resultBitmap;
    }


    @Override
    public void onBackPressed() {
        // Callers that started this activity for a result get RESULT_CANCELED when back is
        // pressed.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }


    @Override
    public void onDestroy() {
        // destory editor
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // clear disposes the current subscriptions but leaves the container usable, while dispose
        // in onDestroy also makes it dispose anything added later.
        disposables.clear();
        super.onPause();
    }

}

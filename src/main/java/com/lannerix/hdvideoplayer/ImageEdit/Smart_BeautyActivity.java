/*
 * Loads the image at the "imagePath" extra as a bitmap through Glide into a BeautyImageTarget,
 * with the memory and disk caches bypassed. Two seek bars hold the smoothing and whitening levels,
 * and their listeners receive this activity. applySmoothSkin runs a SmoothSkinTask on an IO thread
 * and hands the resulting bitmap to BeautyBitmapConsumer on the main thread. Back and save are
 * handled by listeners that also receive this activity.
 */
package com.lannerix.hdvideoplayer.ImageEdit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lannerix.hdvideoplayer.R;

import app.imageedit.BeautyBackClickListener;
import app.imageedit.BeautyBitmapConsumer;
import app.imageedit.BeautyImageTarget;
import app.imageedit.BeautyNoOpConsumer;
import app.imageedit.BeautySaveClickListener;
import app.imageedit.BeautySeekListener;
import app.imageedit.BeautySmoothSeekListener;
import app.imageedit.SmoothSkinTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Smooths and whitens the skin in the image at "imagePath"; saving writes the result to
 * "outputPath" and returns that path under "cropPath".
 */
public class Smart_BeautyActivity extends AppCompatActivity {
    public String logTag = "BeautyActivity";
    public ImageView imageView;
    public Bitmap bitmap, resultBitmap;
    public int smoothLevel, whitenLevel;
    public String outputPath;
    public SeekBar smoothBar, whitenBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_beauty_layout);
        String imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");
        imageView = findViewById(R.id.img_beauty);
        smoothBar = findViewById(R.id.seek_smooth);
        whitenBar = findViewById(R.id.seek_white);
        // Skipping both caches makes each launch decode the file again, so an image rewritten at
        // the same path is not shown from a cache.
        Glide.with(this).asBitmap().load(imagePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(new BeautyImageTarget(this));

        findViewById(R.id.img_back).setOnClickListener(new BeautyBackClickListener(this));
        findViewById(R.id.img_save).setOnClickListener(new BeautySaveClickListener(this));
        smoothBar.setOnSeekBarChangeListener(new BeautySmoothSeekListener(this));
        whitenBar.setOnSeekBarChangeListener(new BeautySeekListener(this));
    }

    /** Re-renders the image off the main thread at the levels the two bars show. */
    public void applySmoothSkin() {
        // Both levels are read from the bars at call time, so a change to one bar renders with the
        // other bar's current value too.
        smoothLevel = smoothBar.getProgress();
        whitenLevel = whitenBar.getProgress();
        // A failed render goes to BeautyNoOpConsumer instead of RxJava's global error handler.
        // Each call starts a new render, and nothing here disposes the earlier ones.
        Observable.fromCallable(new SmoothSkinTask(this, smoothLevel, whitenLevel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BeautyBitmapConsumer(this), BeautyNoOpConsumer.INSTANCE);
    }
}

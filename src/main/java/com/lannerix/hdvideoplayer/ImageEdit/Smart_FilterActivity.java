/*
 * Loads the image from "imagePath" into a FilterImageTarget with the caches bypassed. It shows the
 * filters in a horizontal list whose rows call applyFilter with their position. applyFilter runs a
 * FilterProcessingTask on an IO thread and shows the progress dialog while it runs. It then passes
 * the bitmap to FilterPreviewHandler or the error to FilterSaveErrorHandler. Those handlers reach
 * the activity through a FilterContext.
 */
package com.lannerix.hdvideoplayer.ImageEdit;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lannerix.hdvideoplayer.R;

import app.filter.FilterAdapter;
import app.imageedit.DismissProgressRunnable;
import app.imageedit.FilterBackListener;
import app.imageedit.FilterCloseListener;
import app.imageedit.FilterContext;
import app.imageedit.FilterImageTarget;
import app.imageedit.FilterPreviewHandler;
import app.imageedit.FilterProcessingTask;
import app.imageedit.FilterSaveErrorHandler;
import app.imageedit.ProgressShowHandler;
import app.imageedit.SaveFilterListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Applies a colour filter picked from the list to the image at "imagePath"; saving writes the
 * result to "outputPath" and returns that path under "cropPath".
 */
public class Smart_FilterActivity extends AppCompatActivity {
    public ImageView imageView;
    public ProgressDialog progressDialog;
    public Bitmap baseBitmap, filteredBitmap, resultBitmap;
    public String outputPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_filter_layout);
        String imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");
        imageView = findViewById(R.id.img_filter);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so back or an outside tap cannot close the dialog while a filter runs;
        // it closes through the doFinally step in applyFilter.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Applying filter");
        Glide.with(this).asBitmap().load(imagePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(new FilterImageTarget(this));

        findViewById(R.id.img_back).setOnClickListener(new FilterBackListener(this));
        findViewById(R.id.img_close).setOnClickListener(new FilterCloseListener(this));
        findViewById(R.id.img_save).setOnClickListener(new SaveFilterListener(this));
        RecyclerView filterList = findViewById(R.id.rv_filters);
        // Horizontal, not reversed, so position 0 ("Original" in the adapter) is the leftmost row.
        filterList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        filterList.setAdapter(new FilterAdapter(this));
    }

    /** Runs the filter at index off the main thread and shows the result. */
    public void applyFilter(int index) {
        FilterContext ctx = new FilterContext(this);
        // doOnSubscribe fires when the chain is subscribed, on the calling thread, which is the
        // main thread for a tap. doFinally follows observeOn, so the dismiss runs on the main
        // thread after either success or error. Each tap starts its own run, with its own show and
        // dismiss.
        Observable.fromCallable(new FilterProcessingTask(this, index)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ProgressShowHandler(ctx)).doFinally(new DismissProgressRunnable(ctx)).subscribe(new FilterPreviewHandler(ctx), new FilterSaveErrorHandler(ctx));
    }
}

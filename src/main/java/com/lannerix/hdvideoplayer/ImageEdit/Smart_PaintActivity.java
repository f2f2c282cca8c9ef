/*
 * Shows the image from "imagePath" under a CustomPaintView and lets the user draw with a brush or
 * switch the same view to an eraser. Brush width, colour and eraser size are kept in fields and
 * pushed to the view at start and by updateBrushStroke. On save, applyPaint copies the bitmap and
 * draws the paint layer onto it through the inverse of the image's on-screen transform.
 * onPaintSaved then writes a JPEG and finishes with the path. Listeners that receive this activity
 * handle back, save, the two mode buttons and the options button.
 */
package com.lannerix.hdvideoplayer.ImageEdit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lannerix.hdvideoplayer.R;

import iamutkarshtiwari.github.io.ananas.editimage.view.CustomPaintView;

import app.imageedit.PaintBackClickListener;
import app.imageedit.PaintDialogClickListener;
import app.imageedit.PaintImageTarget;
import app.imageedit.PaintModeClickListener;
import app.imageedit.PaintSaveClickListener;
import app.imageedit.PaintToggleClickListener;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;

import sheets.ToolOptionsSheet;

/**
 * Paints with a brush or eraser over the image at "imagePath"; saving renders the strokes into
 * the image, writes it to "outputPath" and returns that path under "cropPath".
 */
public class Smart_PaintActivity extends AppCompatActivity {
    public String logTag = "PaintActivity";
    public CompositeDisposable disposables = new CompositeDisposable();
    public ImageView imageView;
    public CustomPaintView paintView;
    public Bitmap bitmap;
    public String outputPath;
    public boolean isEraserMode;
    public ToolOptionsSheet eraserSheet, brushSheet;
    /**
     * Defaults pushed to the paint view in onCreate: a brush width of 10 and an eraser width of
     * 20.
     */
    public float eraserSize = 20, brushWidth = 10;
    public int brushColor = Color.RED;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_paint_layout);
        String imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");
        imageView = findViewById(R.id.img_paint);
        paintView = findViewById(R.id.paint_view);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Saving");
        Glide.with(this).asBitmap().load(imagePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(new PaintImageTarget(this));
        eraserSheet = new ToolOptionsSheet();
        brushSheet = new ToolOptionsSheet();
        // Runs before any stroke, so the view starts with width 10 and red; the eraser width is
        // set on the next line.
        updateBrushStroke();
        paintView.setEraserStrokeWidth(eraserSize);

        findViewById(R.id.img_back).setOnClickListener(new PaintBackClickListener(this));
        findViewById(R.id.img_save).setOnClickListener(new PaintSaveClickListener(this));
        findViewById(R.id.img_brush).setOnClickListener(new PaintModeClickListener(this));
        findViewById(R.id.img_eraser).setOnClickListener(new PaintToggleClickListener(this));
        findViewById(R.id.img_paint_options).setOnClickListener(new PaintDialogClickListener(this));
    }

    public void updateBrushStroke() {
        paintView.setWidth(brushWidth);
        paintView.setColor(brushColor);
    }

    public void toggleMode() {
        // The new state is passed straight to setEraser so the flag and the view never disagree;
        // each call flips between brush and eraser.
        isEraserMode = !isEraserMode;
        paintView.setEraser(isEraserMode);
    }

    /** Draws the strokes onto a copy of src, mapped from view coordinates to bitmap pixels. */
    public Bitmap applyPaint(Bitmap src) throws Exception {
        // A mutable ARGB_8888 copy lets the canvas draw on it while src stays unchanged.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Drawable drawable = imageView.getDrawable();
        // Copied so the changes below do not alter the ImageView's own matrix, which maps drawable
        // coordinates to view coordinates.
        Matrix imageToView = new Matrix(imageView.getImageMatrix());
        // preScale puts a src-to-drawable step before the view transform, so the matrix maps src
        // pixels to view. With a drawable 1000 wide for a 2000-pixel src the factor is 0.5, and
        // src x 2000 becomes drawable x 1000 before the image matrix applies.
        imageToView.preScale((float) drawable.getIntrinsicWidth() / src.getWidth(), (float) drawable.getIntrinsicHeight() / src.getHeight());
        Matrix viewToImage = new Matrix();
        // The inverse maps view coordinates back to src pixels, so strokes land where they were
        // drawn on screen. The return value is not checked; if the matrix cannot be inverted,
        // viewToImage stays the identity.
        imageToView.invert(viewToImage);
        // A null Paint draws the stroke layer with default blending over the photo.
        new Canvas(result).drawBitmap(paintView.getPaintBit(), viewToImage, null);
        return result;
    }

    public void onPaintSaved(Bitmap bitmap) throws Exception {
        File file = new File(outputPath);
        // An existing file is deleted first, so the new JPEG replaces it.
        if (file.exists()) {
            file.delete();
        }
        // Try-with-resources closes the stream even if compress throws, and the exception then
        // leaves this method before any result is set.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; the format is JPEG whatever the extension
            // of outputPath.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The absolute path is returned, so the caller gets a full path even if outputPath was
        // relative.
        setResult(RESULT_OK, new Intent().putExtra("cropPath", file.getAbsolutePath()));
        finish();
    }

    public void showProgress() {
        progressDialog.show();
    }
}

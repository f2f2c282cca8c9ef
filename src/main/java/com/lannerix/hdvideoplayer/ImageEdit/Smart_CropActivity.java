/*
 * Loads the image from the "imagePath" extra through Glide into a CropImageTarget, with both
 * caches bypassed. It wires back, save, crop, rotate and the two flip controls to listeners that
 * receive this activity. It then builds one row per AspectRatioOption inside cropLayout, all
 * sharing one CropAspectRatioClickListener. Each row's label carries its option as a tag.
 * selectedIcon and selectedLabel start on the FREE row, which is the only row marked at start.
 */
package com.lannerix.hdvideoplayer.ImageEdit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lannerix.hdvideoplayer.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.imageedit.CropAspectRatioClickListener;
import app.imageedit.CropBackListener;
import app.imageedit.CropFlipClickListener;
import app.imageedit.CropImageTarget;
import app.imageedit.CropOverlayClickListener;
import app.imageedit.CropRotateClickListener;
import app.imageedit.CropSaveListener;
import app.imageedit.FlipImageListener;

import io.reactivex.disposables.CompositeDisposable;

import ratios.AspectRatioOption;

/**
 * Crops, rotates and flips the image at "imagePath"; saving writes it to "outputPath" and returns
 * that path under "cropPath".
 */
public class Smart_CropActivity extends AppCompatActivity {
    public CropImageView cropImageView;
    public LinearLayout cropLayout, editLayout;
    public ImageView selectedIcon;
    public TextView selectedLabel;
    public Bitmap currentBitmap;
    public String outputPath;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_crop_layout);
        String imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");
        cropImageView = findViewById(R.id.crop_image_view);
        cropLayout = findViewById(R.id.layout_crop);
        editLayout = findViewById(R.id.layout_edit);
        Glide.with(this).asBitmap().load(imagePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(new CropImageTarget(this));

        findViewById(R.id.img_back).setOnClickListener(new CropBackListener(this));
        findViewById(R.id.txt_save).setOnClickListener(new CropSaveListener(this));
        findViewById(R.id.layout_crop_tool).setOnClickListener(new CropOverlayClickListener(this));
        findViewById(R.id.layout_rotate).setOnClickListener(new CropRotateClickListener(this));
        findViewById(R.id.layout_flip_h).setOnClickListener(new CropFlipClickListener(this));
        findViewById(R.id.layout_flip_v).setOnClickListener(new FlipImageListener(this));

        // One listener instance serves every ratio row, so it can only tell rows apart from the
        // clicked view it receives.
        CropAspectRatioClickListener ratioListener = new CropAspectRatioClickListener(this);
        // Rows are added in the enum's declaration order, so that order is the on-screen order.
        for (AspectRatioOption option : AspectRatioOption.values()) {
            // cropLayout is passed only for layout params; with attachToRoot false, the addView
            // below adds the row exactly once.
            LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_crop_ratio, cropLayout, false);
            // Child 0 is taken as the icon and child 1 as the label, so item_crop_ratio must keep
            // that order or these casts fail.
            ImageView icon = (ImageView) item.getChildAt(0);
            TextView label = (TextView) item.getChildAt(1);
            icon.setTag(R.drawable.sticker_placeholder);
            // The option is stored on the label so that a click on the row can recover which ratio
            // it stands for.
            label.setTag(option);
            // A null ratio is the free option and shows "Free". Others show aspectX:aspectY, so 16
            // and 9 give "16:9".
            label.setText(option.ratio == null ? "Free" : option.ratio.aspectX + ":" + option.ratio.aspectY);
            item.setOnClickListener(ratioListener);
            cropLayout.addView(item);
            // Marks FREE as the starting choice and records its views as the current selection.
            if (option == AspectRatioOption.FREE) {
                selectedIcon = icon;
                selectedLabel = label;
                setRatioSelected(icon, label, R.drawable.sticker_placeholder, true);
            }
        }
    }

    /** Marks or unmarks a ratio option with the highlight colour. */
    public void setRatioSelected(ImageView icon, TextView label, int iconTag, boolean selected) {
        // The highlight colour is used for both the icon's colour filter and the label's text, and
        // white unmarks them, so both always change together.
        int color = selected ? Color.parseColor("#ffba00") : Color.WHITE;
        icon.setColorFilter(color);
        label.setTextColor(color);
    }
}

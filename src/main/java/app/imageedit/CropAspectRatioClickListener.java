/*
 * Handles a tap on one aspect-ratio choice in the crop screen. It moves the highlight from the
 * previously selected icon and label to the tapped ones and records them in the activity for the
 * next tap. It then either unlocks the crop frame or locks it to the chosen ratio on the crop
 * overlay.
 */
package app.imageedit;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_CropActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import ratios.AspectRatio;
import ratios.AspectRatioOption;

public final class CropAspectRatioClickListener implements View.OnClickListener {
    public final Smart_CropActivity activity;

    @Override
    public final void onClick(View view) {
        Smart_CropActivity activity = this.activity;
        ImageView imageView = activity.selectedIcon;
        TextView textView = activity.selectedLabel;
        // Clears the highlight on the old choice before the new one is marked, so only one choice
        // is highlighted at a time.
        activity.setRatioSelected(imageView, textView, (Integer) imageView.getTag(), false);
        // The tapped view must be a LinearLayout with the icon at child 0 and the label at child
        // 1; each icon's tag must be an Integer.
        LinearLayout linearLayout = (LinearLayout) view;
        TextView clickedLabel = (TextView) linearLayout.getChildAt(1);
        ImageView clickedIcon = (ImageView) linearLayout.getChildAt(0);
        activity.setRatioSelected(clickedIcon, clickedLabel, (Integer) clickedIcon.getTag(), true);
        activity.selectedIcon = clickedIcon;
        activity.selectedLabel = clickedLabel;
        // The label's tag holds the option, which decides the ratio applied below.
        AspectRatioOption option = (AspectRatioOption) clickedLabel.getTag();
        // FREE frees the frame and returns before any ratio values are set.
        if (option == AspectRatioOption.FREE) {
            activity.cropImageView.setFixedAspectRatio(false);
            return;
        }
        AspectRatio ratio = option.ratio;
        CropImageView cropImageView = activity.cropImageView;
        // X and Y are set before the fixed mode is switched on, so the lock uses the new ratio; a
        // 16:9 option, for example, sets 16 and 9.
        cropImageView.mCropOverlayView.setAspectRatioX(ratio.aspectX);
        cropImageView.mCropOverlayView.setAspectRatioY(ratio.aspectY);
        cropImageView.setFixedAspectRatio(true);
        Log.e("Tag", " Ratio  getAspectX" + ratio.aspectX + " getAspectY " + ratio.aspectY);
    }

    public CropAspectRatioClickListener(Smart_CropActivity activity) {
        this.activity = activity;
    }
}

// Stand-in for Android-Image-Cropper's overlay (the cropper is not served): holds the aspect
// ratio that CropImageView applies when the ratio is fixed.
package com.theartofdev.edmodo.cropper;

public class CropOverlayView {
    int aspectRatioX = 1, aspectRatioY = 1;

    public void setAspectRatioX(int aspectRatioX) {
        this.aspectRatioX = aspectRatioX;
    }

    public void setAspectRatioY(int aspectRatioY) {
        this.aspectRatioY = aspectRatioY;
    }
}

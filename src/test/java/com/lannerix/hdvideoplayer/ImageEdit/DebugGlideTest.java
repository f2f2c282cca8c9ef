package com.lannerix.hdvideoplayer.ImageEdit;

import static com.lannerix.hdvideoplayer.ImageEdit.EditImages.*;
import android.graphics.Color;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DebugGlideTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Test public void t() throws Exception {
        ShadowLog.stream = System.out;
        File image = png(folder.newFile("in.png"), 200, 100, (x, y) -> Color.RED);
        System.out.println("size " + image.length());
        Smart_CropActivity activity = open(Smart_CropActivity.class, image, image);
        final Object[] got = new Object[1];
        Glide.with(activity).asBitmap().load(image.getPath()).listener(new RequestListener<Bitmap>() {
            public boolean onLoadFailed(GlideException e, Object m, Target<Bitmap> t, boolean f) { e.printStackTrace(System.out); e.logRootCauses("DBG"); got[0]=e; return false; }
            public boolean onResourceReady(Bitmap r, Object m, Target<Bitmap> t, DataSource d, boolean f) { got[0]=r; return false; }
        }).into(new CustomTarget<Bitmap>() {
            public void onResourceReady(Bitmap r, Transition<? super Bitmap> t) { System.out.println("READY " + r.getWidth()); }
            public void onLoadCleared(android.graphics.drawable.Drawable d) {}
        });
        try { await(() -> got[0] != null); } catch (Throwable t) { System.out.println("timeout"); }
        System.out.println("GOT " + got[0] + " cur " + activity.currentBitmap);
    }
}

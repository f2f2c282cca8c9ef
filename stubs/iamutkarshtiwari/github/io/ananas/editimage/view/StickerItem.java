// Stand-in for the Ananas editor's sticker item (the Ananas photo editor is not served): the
// sticker bitmap and the matrix that places it in view coordinates.
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix;
}

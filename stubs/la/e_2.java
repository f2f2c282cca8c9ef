// Stand-in for the Ananas editor's sticker item (the Ananas photo editor is not served): the
// sticker bitmap and the matrix that places it in view coordinates.
package la;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class e_2 {
    public Bitmap a;
    public Matrix g;
}

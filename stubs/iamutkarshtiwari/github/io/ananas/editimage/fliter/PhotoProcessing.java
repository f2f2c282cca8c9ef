// Stand-in for the Ananas editor's native photo filters (the Ananas photo editor is not served):
// three colour filters and skin smoothing/whitening, in Java on the pixel arrays.
package iamutkarshtiwari.github.io.ananas.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /** Applies filter 0 (original), 1 (grey) or 2 (sepia) to b in place and returns b. */
    public static Bitmap filterPhoto(Bitmap b, int index) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length && index > 0; i++) {
            int r = (px[i] >> 16) & 0xff, g = (px[i] >> 8) & 0xff, bl = px[i] & 0xff;
            int y = (r * 299 + g * 587 + bl * 114) / 1000;
            if (index == 1) {
                r = g = bl = y;
            } else {
                r = Math.min(255, y + 40);
                g = Math.min(255, y + 20);
                bl = Math.max(0, y - 20);
            }
            px[i] = (px[i] & 0xff000000) | (r << 16) | (g << 8) | bl;
        }
        b.setPixels(px, 0, w, 0, 0, w, h);
        return b;
    }

    /**
     * Blends each pixel toward the mean of its 3x3 neighbourhood by min(smooth, 5)/5, then lifts
     * each channel toward white by white/10.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap b, int smooth, int white) {
        int w = b.getWidth(), h = b.getHeight();
        int[] src = new int[w * h];
        b.getPixels(src, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        float k = Math.min(smooth, 5) / 5f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = src[y * w + x];
                int res = p & 0xff000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    int sum = 0, n = 0;
                    for (int yy = Math.max(0, y - 1); yy <= Math.min(h - 1, y + 1); yy++) {
                        for (int xx = Math.max(0, x - 1); xx <= Math.min(w - 1, x + 1); xx++) {
                            sum += (src[yy * w + xx] >> shift) & 0xff;
                            n++;
                        }
                    }
                    float c = (p >> shift) & 0xff;
                    c += (sum / (float) n - c) * k;
                    c += (255 - c) * white / 10f;
                    res |= Math.round(Math.min(255, c)) << shift;
                }
                out[y * w + x] = res;
            }
        }
        b.setPixels(out, 0, w, 0, 0, w, h);
    }
}

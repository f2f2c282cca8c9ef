package ratios;

/**
 * A crop ratio of aspectX to aspectY.
 */
public class AspectRatio {
    public final int aspectX, aspectY;

    public AspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }
}

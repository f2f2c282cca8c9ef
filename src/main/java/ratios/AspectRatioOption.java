package ratios;

/**
 * The crop ratios offered on the ratio bar. FREE has no ratio and leaves the crop unlocked.
 */
public enum AspectRatioOption {
    FREE(null),
    SQUARE(new AspectRatio(1, 1)),
    RATIO_4_3(new AspectRatio(4, 3)),
    RATIO_16_9(new AspectRatio(16, 9));

    public final AspectRatio ratio;

    AspectRatioOption(AspectRatio ratio) {
        this.ratio = ratio;
    }
}

// Stand-in for ExoPlayer's Util (obfuscated name; ExoPlayer is not served): the two members the
// emsg code calls.
package z5;

public final class a0_2 {
    /** Null-safe equals. */
    public static boolean a(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    /** timestamp * multiplier / divisor, without overflowing where the ratio is whole. */
    public static long v(long timestamp, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return timestamp / (divisor / multiplier);
        } else if (divisor < multiplier && multiplier % divisor == 0) {
            return timestamp * (multiplier / divisor);
        }
        return (long) (timestamp * ((double) multiplier / divisor));
    }
}

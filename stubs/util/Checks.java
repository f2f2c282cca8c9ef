// Stand-in for ExoPlayer's Assertions (ExoPlayer is not served): the one check AdPlaybackState
// calls.
package util;

public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

// Stand-in for ExoPlayer's ExoPlaybackException (ExoPlayer is not served): a type only.
package q4;

public class ExoPlaybackException {
}

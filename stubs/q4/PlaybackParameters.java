// Stand-in for ExoPlayer's PlaybackParameters (ExoPlayer is not served): a type only.
package q4;

public class PlaybackParameters {
}

// Stand-in for ExoPlayer's TrackGroupArray (ExoPlayer is not served): a type only.
package k5;

public class TrackGroupArray {
}

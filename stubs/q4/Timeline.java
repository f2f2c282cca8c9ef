// Stand-in for ExoPlayer's Timeline (ExoPlayer is not served): a type only.
package q4;

public class Timeline {
}

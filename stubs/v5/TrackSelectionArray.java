// Stand-in for ExoPlayer's TrackSelectionArray (ExoPlayer is not served): a type only.
package v5;

public class TrackSelectionArray {
}

// Stand-in for ExoPlayer's DefaultExtractorsFactory (ExoPlayer is not served): MediaPlayer finds
// the container itself, so there is nothing to configure.
package v4;

public class DefaultExtractorsFactory {
}

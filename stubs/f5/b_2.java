// Stand-in for ExoPlayer's MetadataDecoder (obfuscated name; ExoPlayer is not served).
package f5;

public interface b_2 {
    a_2 a(d_2 buffer);
}

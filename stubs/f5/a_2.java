// Stand-in for ExoPlayer's Metadata and Metadata.Entry (obfuscated names; ExoPlayer is not
// served): a holder of decoded entries.
package f5;

import android.os.Parcelable;

public class a_2 {
    public final b_2[] a;

    public a_2(b_2... entries) {
        this.a = entries;
    }

    public interface b_2 extends Parcelable {
    }
}

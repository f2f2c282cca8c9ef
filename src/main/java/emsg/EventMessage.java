/*
 * Holds one event message as a metadata entry: scheme URI, value string, presentation time in
 * milliseconds, id and raw payload bytes. The Parcel constructor reads the fields in the order
 * writeToParcel writes them, and CREATOR uses that constructor to rebuild instances. equals and
 * hashCode cover all five fields, and the hash is computed on first use and then cached.
 */
package emsg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Util;

public final class EventMessage implements Metadata.Entry {
    /**
     * Required by Parcelable; newArray returns an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<EventMessage> CREATOR = new Parcelable.Creator<EventMessage>() {
        @Override
        public EventMessage createFromParcel(Parcel parcel) {
            return new EventMessage(parcel);
        }

        @Override
        public EventMessage[] newArray(int size) {
            return new EventMessage[size];
        }
    };
    public final String schemeIdUri;
    public final String value;
    public final long presentationTimeMs;
    public final long id;
    public final byte[] messageData;
    /**
     * Not written to the Parcel, so each rebuilt instance computes its hash again.
     */
    public int cachedHash;

    /**
     * Reads two strings, two longs and then the byte array, exactly in the order writeToParcel
     * emits them; changing only one side misaligns every later field.
     */
    public EventMessage(Parcel parcel) {
        this.schemeIdUri = parcel.readString();
        this.value = parcel.readString();
        this.presentationTimeMs = parcel.readLong();
        this.id = parcel.readLong();
        this.messageData = parcel.createByteArray();
    }

    public EventMessage(String schemeIdUri, String value, long presentationTimeMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.presentationTimeMs = presentationTimeMs;
        this.id = id;
        this.messageData = messageData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        boolean equals;
        if (this == object) {
            equals = true;
        } else {
            if (object != null) {
                // Compares exact classes rather than using instanceof, so only another
                // EventMessage can be equal. The cheap long fields are checked before the strings
                // and the bytes.
                if (EventMessage.class == object.getClass()) {
                    final EventMessage other = (EventMessage) object;
                    equals = false;
                    if (this.presentationTimeMs != other.presentationTimeMs) {
                        return equals;
                    }
                    if (this.id != other.id) {
                        return equals;
                    }
                    // Util.areEqual lets two null strings match; the payloads are then compared by
                    // content through Arrays.equals.
                    if (!Util.areEqual(this.schemeIdUri, other.schemeIdUri)) {
                        return equals;
                    }
                    if (!Util.areEqual(this.value, other.value)) {
                        return equals;
                    }
                    if (!Arrays.equals(this.messageData, other.messageData)) {
                        return equals;
                    }
                    return true;
                }
            }
            return false;
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached; 0 means not yet computed.
        if (this.cachedHash == 0) {
            // Starts from 17 * 31 = 527 and folds in each field by multiplying by 31. Each long is
            // cut down to an int by XORing its high and low halves, so an id of 5 contributes 5.
            int hashCode = 527 + (this.schemeIdUri != null ? this.schemeIdUri.hashCode() : 0);
            hashCode = 31 * hashCode + (this.value != null ? this.value.hashCode() : 0);
            hashCode = 31 * hashCode + (int) (this.presentationTimeMs ^ (this.presentationTimeMs >>> 32));
            hashCode = 31 * hashCode + (int) (this.id ^ (this.id >>> 32));
            hashCode = 31 * hashCode + Arrays.hashCode(this.messageData);
            this.cachedHash = hashCode;
        }
        return this.cachedHash;
    }

    @Override
    public String toString() {
        // Prints only the scheme, id and value; the time and the payload are left out.
        StringBuilder builder = new StringBuilder();
        builder.append("EMSG: scheme=");
        builder.append(this.schemeIdUri);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", value=");
        builder.append(this.value);
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.schemeIdUri);
        parcel.writeString(this.value);
        parcel.writeLong(this.presentationTimeMs);
        parcel.writeLong(this.id);
        parcel.writeByteArray(this.messageData);
    }
}

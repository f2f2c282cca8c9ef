/*
 * Feeds a hand-built emsg payload to EventMessageDecoder and checks the single EventMessage it
 * yields, then checks that an EventMessage comes back equal after a Parcel round trip.
 */
package emsg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

@RunWith(RobolectricTestRunner.class)
public class EventMessageDecoderTest {

    @Test
    public void decodesEmsgPayloadIntoOneEventMessage() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Scheme and value each end in a NUL byte; four 32-bit big-endian words and the message
        // bytes follow.
        out.write("urn:test\0v1\0".getBytes(StandardCharsets.UTF_8));
        out.writeInt(90000);
        out.writeInt(0);
        out.writeInt(0xFFFFFFF0);
        out.writeInt(0x80000001);
        out.write(new byte[]{1, 2, 3});
        MetadataInputBuffer buffer = new MetadataInputBuffer();
        buffer.data = ByteBuffer.wrap(bytes.toByteArray());

        Metadata metadata = new EventMessageDecoder().decode(buffer);

        assertEquals(1, metadata.length());
        EventMessage message = (EventMessage) metadata.get(0);
        assertEquals("urn:test", message.schemeIdUri);
        assertEquals("v1", message.value);
        // The expected time is 0xFFFFFFF0 read unsigned, 4294967280, times 1000 / 90000 =
        // 47721858.67, cut to 47721858.
        assertEquals(47721858L, message.presentationTimeMs);
        // 0x80000001 read unsigned is 2147483649; read as a signed int it would be negative.
        assertEquals(2147483649L, message.id);
        assertArrayEquals(new byte[]{1, 2, 3}, message.messageData);
    }

    @Test
    public void eventMessageSurvivesParcelRoundTrip() {
        EventMessage message = new EventMessage("urn:test", "v1", 1500L, 7L, new byte[]{4, 5});
        Parcel parcel = Parcel.obtain();
        message.writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the first byte written.
        parcel.setDataPosition(0);

        EventMessage copy = EventMessage.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The copy is a new object, so this passes only if equals compares contents.
        assertEquals(message, copy);
        assertEquals(message.hashCode(), copy.hashCode());
    }
}

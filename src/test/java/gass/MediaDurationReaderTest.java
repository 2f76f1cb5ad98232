package gass;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class MediaDurationReaderTest {
    @Test
    public void readsMovieDurationAndZeroForGarbage() {
        // A free box, then moov holding a version-0 mvhd: timescale 600, duration 1500.
        ByteBuffer mp4 = ByteBuffer.allocate(256);
        mp4.putInt(8).put(ascii("free"));
        mp4.putInt(116).put(ascii("moov")).putInt(108).put(ascii("mvhd"));
        mp4.putInt(0).putInt(0).putInt(0).putInt(600).putInt(1500).putInt(0x10000).putShort((short) 0x100);
        mp4.position(124);
        assertEquals(2500, new MediaDurationReader().getDuration(mp4));

        ByteBuffer garbage = ByteBuffer.allocate(64);
        garbage.put(ascii("this is not an mp4 file, only text"));
        assertEquals(0, new MediaDurationReader().getDuration(garbage));
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}

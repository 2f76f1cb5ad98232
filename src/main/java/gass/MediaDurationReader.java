/*
 * Reads a media file's duration in milliseconds from an MP4 held in a buffer, using mp4parser. It
 * takes the header box of the first movie box. A positive result is cached and returned on later
 * calls without parsing.
 */
package gass;

import org.mp4parser.Box;
import org.mp4parser.IsoFile;
import org.mp4parser.PropertyBoxParserImpl;
import org.mp4parser.boxes.iso14496.part12.MovieBox;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.mp4parser.tools.ByteBufferByteChannel;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class MediaDurationReader {
    public long cachedDuration;

    public final long getDuration(ByteBuffer byteBuffer) {
        if (this.cachedDuration > 0) {
            return this.cachedDuration;
        }
        try {
            // The duplicate shares bytes but has its own position and limit, so the flip leaves
            // the caller's buffer untouched. Flipping limits reading to the bytes written so far.
            ByteBuffer duplicate = byteBuffer.duplicate();
            duplicate.flip();
            Iterator<Box> it = new IsoFile(new ByteBufferByteChannel(duplicate), new PropertyBoxParserImpl()).getBoxes().iterator();
            MovieBox movieBox = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Box next = it.next();
                if (next instanceof MovieBox) {
                    movieBox = (MovieBox) next;
                    break;
                }
            }
            MovieHeaderBox headerBox = null;
            for (Box box : movieBox.getBoxes()) {
                if (box instanceof MovieHeaderBox) {
                    headerBox = (MovieHeaderBox) box;
                    break;
                }
            }
            // Converts timescale units to milliseconds: a duration of 270000 at timescale 90000
            // gives 270000000 / 90000 = 3000 ms.
            this.cachedDuration = (headerBox.getDuration() * 1000L) / headerBox.getTimescale();
            return this.cachedDuration;
        } catch (RuntimeException | IOException e) {
            // A zero result is not cached, so the next call parses the buffer again.
            return 0;
        }
    }
}

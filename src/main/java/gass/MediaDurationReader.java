package gass;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class MediaDurationReader {
    public long cachedDuration;

    public final long getDuration(ByteBuffer byteBuffer) {
        long j = this.cachedDuration;
        if (j > 0) {
            return j;
        }
        try {
            ByteBuffer duplicate = byteBuffer.duplicate();
            duplicate.flip();
            Iterator<Box> it = new MediaFile(new ByteBufferDataSource(duplicate), BoxParsers.DEFAULT).getBoxes().iterator();
            MediaContainerBox containerBox = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Box next = it.next();
                if (next instanceof MediaContainerBox) {
                    containerBox = (MediaContainerBox) next;
                    break;
                }
            }
            MediaHeaderBox headerBox = null;
            for (Box box : containerBox.getBoxes()) {
                if (box instanceof MediaHeaderBox) {
                    headerBox = (MediaHeaderBox) box;
                    break;
                }
            }
            this.cachedDuration = (headerBox.duration * 1000L) / headerBox.timescale;
            return this.cachedDuration;
        } catch (RuntimeException | IOException e2) {
            return 0;
        }
    }
}

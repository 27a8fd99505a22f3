/*
 * Chunk that loads a whole resource as one sample for a single track. load streams bytes from the
 * data source into the track output picked by trackIndex, then writes metadata for one sample
 * covering every byte read. Because bytesLoaded persists across calls, a load that throws
 * IOException restarts reading at that offset. loadCompleted, which b reports, becomes true only
 * after a full read.
 */
package media.chunk;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.source.n_2;

import java.io.IOException;

import q3.I_2;

public final class ChunkLoadTask extends a_2 {
    public long bytesLoaded;
    public boolean loadCompleted;
    public final int trackIndex;
    public final androidx.media3.common.a_2 trackFormat;

    public ChunkLoadTask(S2.d_2 dataSource, S2.g_2 dataSpec, androidx.media3.common.a_2 format, int trackSelectionReason, @Nullable Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, int trackIndex, androidx.media3.common.a_2 trackFormat) {
        super(dataSource, dataSpec, format, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, -9223372036854775807L, -9223372036854775807L, chunkIndex);
        this.trackIndex = trackIndex;
        this.trackFormat = trackFormat;
    }

    @Override
    public boolean b() {
        return this.loadCompleted;
    }

    @Override
    public void cancelLoad() {
    }

    @Override
    public void load() throws IOException {
        S2.o_2 dataSource = this.i;
        c_2 output = this.m;
        Q2.a_2.f(output);
        n_2[] sampleQueues = output.b;
        for (n_2 sampleQueue : sampleQueues) {
            if (sampleQueue.F != 0) {
                sampleQueue.F = 0L;
                sampleQueue.z = true;
            }
        }
        I_2 trackOutput = output.a(this.trackIndex);
        // The track format is given to the output before any sample data reaches it.
        trackOutput.c(this.trackFormat);
        try {
            long dataLength = dataSource.a(this.b.a(this.bytesLoaded));
            // A length of -1 means unknown and is passed on unchanged. Otherwise the remaining
            // length is made absolute: for example, 500 bytes already loaded and 1500 remaining
            // give an end of 2000.
            if (dataLength != -1) {
                dataLength += this.bytesLoaded;
            }
            q3.i_2 extractorInput = new q3.i_2(this.i, this.bytesLoaded, dataLength);
            // Read until the end of input, then write the sample metadata.
            int bytesRead = 0;
            while (bytesRead != -1) {
                // Because end of input is allowed, a return of -1 marks the end instead of
                // throwing.
                bytesRead = trackOutput.b(extractorInput, Integer.MAX_VALUE, true);
                if (bytesRead != -1) {
                    this.bytesLoaded += (long) bytesRead;
                }
            }
            int totalBytesRead = (int) this.bytesLoaded;
            // The single sample's size is the total byte count, cast to int, at offset 0.
            trackOutput.e(this.g, 1, totalBytesRead, 0, null);
        } finally {
            // The source is closed even when reading throws, and in that case loadCompleted stays
            // false.
            S2.f_2.a(dataSource);
        }
        this.loadCompleted = true;
    }
}

/*
 * Wraps an upstream DataSource whose stream alternates payload blocks of blockSize bytes with side
 * blocks. read passes payload through, capped so that no read crosses a block end. When remaining
 * reaches zero, read consumes a length byte and that many bytes, strips trailing zeros, and writes
 * what is left as one sample to the output's TrackOutput. This wrapper does not open or close the
 * upstream itself: both open and close throw.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;
import java.util.Map;

public final class PrefixedBlockDataSource implements DataSource {
    public final DataSource upstream;
    public final int blockSize;
    public final MetadataSampleLoadable output;
    public final byte[] oneByte;
    /**
     * Payload bytes left before the next side block; it starts at blockSize, so the stream begins
     * with payload.
     */
    public int remaining;

    public PrefixedBlockDataSource(DataSource upstream, int blockSize, MetadataSampleLoadable output) {
        Assertions.checkArgument(blockSize > 0);
        this.upstream = upstream;
        this.blockSize = blockSize;
        this.output = output;
        this.oneByte = new byte[1];
        this.remaining = blockSize;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int remaining = this.remaining;
        DataSource dataSource = this.upstream;
        if (remaining == 0) {
            if (dataSource.read(this.oneByte, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts units of 16 bytes.
            int blockLength = (this.oneByte[0] & 0xFF) << 4;
            // The mask keeps a byte such as 0x80 at 128 rather than -128, so 0x03 gives 48 bytes,
            // 0xFF gives 4080, and 0 means no side data.
            if (blockLength != 0) {
                byte[] bytes = new byte[blockLength];
                int bytesRead = 0;
                int bytesRemaining = blockLength;
                // Upstream reads may return fewer bytes than asked, so this loops until the block
                // is full. If the input ends mid-block, read returns -1 and the bytes already read
                // are dropped.
                while (bytesRemaining > 0) {
                    int n = dataSource.read(bytes, bytesRead, bytesRemaining);
                    if (n == -1) return -1;
                    bytesRead += n;
                    bytesRemaining -= n;
                }
                // Drop trailing zero padding.
                while (blockLength > 0 && bytes[blockLength - 1] == 0) {
                    --blockLength;
                }
                // A block made only of zero bytes trims to length 0 and produces no sample.
                if (blockLength > 0) {
                    ParsableByteArray byteSource = new ParsableByteArray(bytes, blockLength);
                    MetadataSampleLoadable sampleOutput = this.output;
                    long startTimeUs;
                    // The first sample is stamped with startTimeUs; later ones use the clock
                    // reading, but never earlier than startTimeUs.
                    if (!sampleOutput.started) {
                        startTimeUs = sampleOutput.startTimeUs;
                    } else {
                        startTimeUs = Math.max(sampleOutput.clock.currentTimeUs(true), sampleOutput.startTimeUs);
                    }
                    int size = byteSource.bytesLeft();
                    TrackOutput sink = sampleOutput.sink;
                    sink.sampleData(byteSource, size);
                    sink.sampleMetadata(startTimeUs, 1, size, 0, null);
                    sampleOutput.started = true;
                }
            }
            // Reset even when the length byte was 0, so another blockSize bytes of payload follow.
            this.remaining = blockSize;
        }
        // Capping at remaining keeps the next length byte out of the caller's buffer; on -1 the
        // counter is left unchanged.
        int flag = dataSource.read(buffer, offset, Math.min(this.remaining, readLength));
        if (flag != -1) {
            this.remaining -= flag;
        }
        return flag;
    }
    @Override
    public long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }
    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }
    @Override
    public void addTransferListener(SessionListener transferListener) {
        // getClass() acts as a null check: a null listener throws before it reaches the upstream.
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }
    @Override
    public Map getRequestHeaders() {
        return this.upstream.getRequestHeaders();
    }
}

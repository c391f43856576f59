/*
 * Demultiplexes an MPEG transport stream of 188-byte packets, each starting with sync byte 71.
 * read() fills a 50-packet buffer, finds the next sync byte, decodes the four-byte header and
 * hands the payload to the PayloadReader registered for that PID, starting with the table reader
 * on PID 0. Once tracksEnded is set on an input of known length, read() first samples PCR values
 * near the end and start to get a duration, then publishes a seek map, rewinds, and serves seeks
 * through SearchSeeker. Returning 1 asks the caller to move to positionHolder.position; -1 marks
 * end of input.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements MediaExtractor {
    /**
     * Created only when a duration is found and null otherwise, so read() and seek() check it
     * before use.
     */
    public SearchSeeker seeker;
    public boolean tracksEnded;
    public boolean hasOutputSeekMap;
    /**
     * Handled only after the duration phase and seek-map output have run in read().
     */
    public boolean pendingSeekToStart;
    public final SplineCache payloadReaderFactory;
    public final SubtitleDecoders subtitleDecoders;
    public final List timestampAdjusters;
    public final ByteSource packetBuffer;
    public final SparseBooleanArray trackIds;
    public final SparseBooleanArray trackPids;
    public final SparseArray payloadReaders;
    /**
     * Last continuity counter per PID; seek() clears it, so the next packet on each PID counts as
     * continuous.
     */
    public final SparseIntArray continuityCounters;
    public final DurationReader durationReader;
    public OutputSink output;
    /**
     * Starts at -1, and the duration phase reads PCR values only while it is above 0.
     */
    public int pcrPid;

    static {
        // Forces initialization of FutureUtils.
        int i = FutureUtils.DEFAULT_VALUE;
    }

    public TsExtractor(SubtitleDecoders subtitleDecoders, TimestampAdjuster timestampAdjuster, SplineCache payloadReaderFactory) {
        this.payloadReaderFactory = payloadReaderFactory;
        this.subtitleDecoders = subtitleDecoders;
        this.timestampAdjusters = Collections.singletonList(timestampAdjuster);
        // 9400 bytes holds exactly 50 packets of 188 bytes; sniff() reuses it for its five-packet
        // peek.
        this.packetBuffer = new ByteSource(0, new byte[9400]);
        this.trackIds = new SparseBooleanArray();
        this.trackPids = new SparseBooleanArray();
        this.payloadReaders = new SparseArray<>();
        this.continuityCounters = new SparseIntArray();
        this.durationReader = new DurationReader((byte) 1);
        this.output = OutputSink.EMPTY;
        this.pcrPid = -1;
        this.trackIds.clear();
        this.payloadReaders.clear();
        SparseArray sparseArray = new SparseArray<>();
        int size = sparseArray.size();
        int i6 = 0;
        SparseArray sparseArray2;
        while (true) {
            sparseArray2 = this.payloadReaders;
            if (i6 >= size) {
                break;
            }
            sparseArray2.put(sparseArray.keyAt(i6), (PayloadReader) sparseArray.valueAt(i6));
            i6++;
        }
        // PID 0 carries the program association table, and its section reader is given this
        // extractor instance.
        sparseArray2.put(0, new SectionReader(new ProgramTableReader(this)));
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(Input input) throws IOException {
        byte[] bArr = this.packetBuffer.data;
        DefaultInput defaultInput = (DefaultInput) input;
        defaultInput.peekFully(bArr, 0, 940, false);
        // A valid start has the sync byte (71) at the head of five consecutive 188-byte packets.
        for (int i7 = 0; i7 < 188; i7++) {
            int i8 = 0;
            while (true) {
                if (i8 >= 5) {
                    // Skipping the bytes before the first aligned sync byte starts reading on a
                    // packet boundary: with syncs at 3, 191, 379 and so on, 3 bytes are skipped.
                    defaultInput.skipFully(i7, false);
                    return true;
                } else if (bArr[(i8 * 188) + i7] != 71) {
                    break;
                } else {
                    i8++;
                }
            }
        }
        return false;
    }

    @Override
    public final int read(Input input, PositionHolder positionHolder) throws IOException {
        // -1 means the length is unknown; both the duration phase and pendingSeekToStart need a
        // known length.
        long inputLength = ((DefaultInput) input).length;
        if (this.tracksEnded) {
            long lastPcr = -9223372036854775807L;
            DurationReader reader = this.durationReader;
            // Each call advances the duration work by one step and returns 0 or 1, so the caller
            // keeps calling: last PCR first, then the first PCR, then their difference.
            if (inputLength != -1L && !reader.durationRead) {
                int pid = this.pcrPid;
                ByteSource buffer = reader.buffer;
                // With no PCR PID there is nothing to measure, so finish() ends the phase without
                // a duration.
                if (pid <= 0) {
                    reader.finish(input);
                    return 0;
                } else if (!reader.lastValueRead) {
                    DefaultInput defaultInput = (DefaultInput) input;
                    long length = defaultInput.length;
                    // At most the last 112800 bytes (600 packets) are searched; for a 50000-byte
                    // file min is 50000 and the search starts at byte 0.
                    int min = (int) Math.min(112800L, length);
                    long searchStart = length - min;
                    if (defaultInput.position != searchStart) {
                        positionHolder.position = searchStart;
                        return 1;
                    }
                    buffer.reset(min);
                    defaultInput.peekPosition = 0;
                    defaultInput.peekFully(buffer.data, 0, min, false);
                    int start = buffer.position;
                    int limit = buffer.limit;
                    // Candidates run backwards from the last full packet. syncCount resets on any
                    // miss, so five consecutive sync bytes 188 apart are needed within four
                    // packets on either side; if readPcrValue then finds no PCR, the scan moves
                    // one byte earlier.
                    for (int packetStart = limit - 188; packetStart >= start; packetStart--) {
                        int offset = -4;
                        int syncCount = 0;
                        while (true) {
                            if (offset > 4) {
                                break;
                            }
                            int index = (offset * 188) + packetStart;
                            if (index < start || index >= limit || buffer.data[index] != 71) {
                                syncCount = 0;
                            } else {
                                syncCount++;
                                if (syncCount == 5) {
                                    lastPcr = PacketTimestamps.readPcrValue(buffer, packetStart, pid);
                                    break;
                                }
                            }
                            offset++;
                        }
                        if (lastPcr != -9223372036854775807L) {
                            break;
                        }
                    }
                    // lastValue stays at the not-found value when no candidate yields a PCR, and
                    // the next call turns that into finish().
                    reader.lastValue = lastPcr;
                    reader.lastValueRead = true;
                    return 0;
                } else if (reader.lastValue == -9223372036854775807L) {
                    reader.finish(input);
                    return 0;
                } else if (!reader.firstValueRead) {
                    DefaultInput defaultInput = (DefaultInput) input;
                    int min = (int) Math.min(112800L, defaultInput.length);
                    // The first PCR is looked for at the head of the file, so the caller is first
                    // sent back to position 0.
                    if (defaultInput.position != 0L) {
                        positionHolder.position = 0L;
                        return 1;
                    }
                    buffer.reset(min);
                    defaultInput.peekPosition = 0;
                    defaultInput.peekFully(buffer.data, 0, min, false);
                    int index = buffer.position;
                    int limit = buffer.limit;
                    long firstPcr;
                    while (true) {
                        if (index >= limit) {
                            firstPcr = -9223372036854775807L;
                            break;
                        }
                        // Any byte equal to 71 is tried as a packet start here without the
                        // five-packet check, and the first PCR found wins.
                        if (buffer.data[index] == 71) {
                            firstPcr = PacketTimestamps.readPcrValue(buffer, index, pid);
                            if (firstPcr != -9223372036854775807L) {
                                break;
                            }
                        }
                        index++;
                    }
                    reader.firstValue = firstPcr;
                    reader.firstValueRead = true;
                    return 0;
                } else if (reader.firstValue == -9223372036854775807L) {
                    reader.finish(input);
                    return 0;
                } else {
                    // Both PCRs pass through the same adjuster, so adjusted values of 1000000 and
                    // 61000000 give durationUs 60000000.
                    TimestampAdjuster adjuster = reader.adjuster;
                    long first = adjuster.adjustTimestamp(reader.firstValue);
                    reader.durationUs = adjuster.adjustTimestamp(reader.lastValue) - first;
                    reader.finish(input);
                    return 0;
                }
            }
            // The seek map is published once: a searching seeker when the duration is known, an
            // unseekable map otherwise.
            if (!this.hasOutputSeekMap) {
                this.hasOutputSeekMap = true;
                long durationUs = reader.durationUs;
                if (durationUs != -9223372036854775807L) {
                    TimestampAdjuster adjuster = reader.adjuster;
                    int pid = this.pcrPid;
                    TimestampSeekCallback callback = new TimestampSeekCallback((byte) 14);
                    PcrSearcher searcher = new PcrSearcher(pid, adjuster);
                    SearchSeeker newSeeker = this.seeker = new SearchSeeker(callback, searcher, durationUs, durationUs + 1L, 0L, inputLength, 188L, 940);
                    this.output.setSeekMap(newSeeker.seekMap);
                } else {
                    this.output.setSeekMap(new UnseekableMap(durationUs, 0L));
                }
            }
            if (this.pendingSeekToStart) {
                this.pendingSeekToStart = false;
                // seek(0, 0) discards adjuster, buffer, counter and reader state; the reposition
                // request is skipped when the input is already at 0.
                seek(0L, 0L);
                if (((DefaultInput) input).position != 0L) {
                    positionHolder.position = 0L;
                    return 1;
                }
            }
            SearchSeeker currentSeeker = this.seeker;
            // A pending seek operation is handled instead of parsing a packet in this call.
            if (currentSeeker != null && currentSeeker.pendingOperation != null) {
                return currentSeeker.handlePendingSeek(input, positionHolder);
            }
        }
        ByteSource buffer = this.packetBuffer;
        byte[] bArr = buffer.data;
        // When less than one packet of space remains after position, unread bytes move to the
        // front: position 9300 with 100 unread bytes leaves them at 0 to 99.
        if (9400 - buffer.position < 188) {
            int bytesLeft = buffer.bytesLeft();
            if (bytesLeft > 0) {
                System.arraycopy(bArr, buffer.position, bArr, 0, bytesLeft);
            }
            buffer.resetData(bytesLeft, bArr);
        }
        SparseArray readers;
        while (true) {
            int bytesLeft = buffer.bytesLeft();
            readers = this.payloadReaders;
            if (bytesLeft >= 188) {
                break;
            }
            int limit = buffer.limit;
            int bytesRead = ((DefaultInput) input).read(bArr, limit, 9400 - limit);
            // At end of input, PES readers in state 3 with an unknown payload size get one last
            // consume call with an empty buffer and flag 1.
            if (bytesRead == -1) {
                for (int i = 0; i < readers.size(); i++) {
                    PayloadReader payloadReader = (PayloadReader) readers.valueAt(i);
                    if (payloadReader instanceof PesReader) {
                        PesReader pesReader = (PesReader) payloadReader;
                        if (pesReader.state == 3 && pesReader.payloadSize == -1) {
                            pesReader.consume(1, new ByteSource());
                        }
                    }
                }
                return -1;
            }
            buffer.setLimit(limit + bytesRead);
        }
        int syncIndex = buffer.position;
        int limit = buffer.limit;
        byte[] data = buffer.data;
        // Bytes before the next sync byte are skipped; if none is found, position ends at limit
        // and the check below returns 0 so more data is read.
        for (; syncIndex < limit && data[syncIndex] != 71; syncIndex++) {}
        buffer.setPosition(syncIndex);
        int endOfPacket = syncIndex + 188;
        int currentLimit = buffer.limit;
        if (endOfPacket > currentLimit) {
            return 0;
        }
        int header = buffer.readInt();
        // 0x800000 is the transport error indicator, and flagged packets are dropped whole.
        if ((0x800000 & header) != 0) {
            buffer.setPosition(endOfPacket);
            return 0;
        }
        int packetFlags;
        // The payload unit start bit becomes flag 1 for the reader.
        if ((0x400000 & header) != 0) {
            packetFlags = 1;
        } else {
            packetFlags = 0;
        }
        int adaptationFieldExists = header & 0x20;
        int pid = header >> 8 & 0x1fff;
        PayloadReader payloadReader;
        // 0x10 marks a payload; packets without one, or on a PID with no reader, are skipped.
        if ((header & 0x10) != 0) {
            payloadReader = (PayloadReader) readers.get(pid);
        } else {
            payloadReader = null;
        }
        if (payloadReader == null) {
            buffer.setPosition(endOfPacket);
            return 0;
        }
        int continuityCounter = header & 0xf;
        SparseIntArray counters = this.continuityCounters;
        // Defaulting to counter minus 1 makes the first packet on a PID continuous. An equal
        // counter marks a duplicate, which is dropped; any other jump resets the reader with
        // seek(). Counters wrap at 16, so 15 followed by 0 is continuous.
        int previousCounter = counters.get(pid, continuityCounter - 1);
        counters.put(pid, continuityCounter);
        if (previousCounter == continuityCounter) {
            buffer.setPosition(endOfPacket);
            return 0;
        }
        previousCounter++;
        if (continuityCounter != (previousCounter & 0xf)) {
            payloadReader.seek();
        }
        // The first adaptation-field byte is its length and the second its flags, where 0x40 is
        // the random-access indicator, added as flag 2; skipping length minus 1 accounts for the
        // flags byte already read.
        if (adaptationFieldExists != 0) {
            int adaptationFieldLength = buffer.readUnsignedByte();
            packetFlags |= (buffer.readUnsignedByte() & 0x40) != 0 ? 2 : 0;
            buffer.skipBytes(adaptationFieldLength - 1);
        }
        boolean ended = this.tracksEnded;
        // Cutting the limit to the packet end keeps the reader from consuming the next packet; the
        // old limit is restored after.
        if (ended || !this.trackPids.get(pid, false)) {
            buffer.setLimit(endOfPacket);
            payloadReader.consume(packetFlags, buffer);
            buffer.setLimit(currentLimit);
            if (ended) {
                buffer.setPosition(endOfPacket);
                return 0;
            }
        }
        // tracksEnded is read again instead of ended: if this consume set it and the length is
        // known, the next read() rewinds to the start.
        if (this.tracksEnded && inputLength != -1L) {
            this.pendingSeekToStart = true;
        }
        buffer.setPosition(endOfPacket);
        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Each adjuster is reset to timeUs unless it already has a base timestamp and its offset
        // is unset, zero or already timeUs.
        List list = this.timestampAdjusters;
        int size = list.size();
        for (int i6 = 0; i6 < size; i6++) {
            TimestampAdjuster timestampAdjuster = (TimestampAdjuster) list.get(i6);
            long baseTimestamp;
            synchronized (timestampAdjuster) {
                baseTimestamp = timestampAdjuster.baseTimestamp;
            }
            if (baseTimestamp != -9223372036854775807L) {
                long offset = timestampAdjuster.getTimestampOffset();
                if (offset == -9223372036854775807L || offset == 0L || offset == timeUs) {
                    continue;
                }
            }
            timestampAdjuster.reset(timeUs);
        }
        // A seek to 0 leaves the seeker's target alone; any other time becomes its new target.
        if (timeUs != 0L) {
            SearchSeeker currentSeeker = this.seeker;
            if (currentSeeker != null) {
                currentSeeker.setSeekTarget(timeUs);
            }
        }
        // Buffered bytes, continuity counters and reader state are discarded, so parsing restarts
        // at the new position with nothing carried over.
        this.packetBuffer.reset(0);
        this.continuityCounters.clear();
        int i7 = 0;
        while (true) {
            SparseArray sparseArray = this.payloadReaders;
            if (i7 < sparseArray.size()) {
                ((PayloadReader) sparseArray.valueAt(i7)).seek();
                i7++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void init(OutputSink outputSink) {
        // Until init runs, output is OutputSink.EMPTY; afterwards it is the given sink wrapped
        // with the subtitle decoders.
        this.output = new MultiRoleHelper(outputSink, this.subtitleDecoders);
    }
}

/*
 * Detects and reads raw AC-4 audio streams. sniff peeks past any leading ID3 tags, then tries
 * start offsets up to 8192 bytes further on, and accepts the stream only after four frames whose
 * sizes chain one after another. read pulls up to 16384 bytes per call into a reused buffer and
 * passes them to the Ac4Reader, which writes to the tracks set up in init. seek clears started and
 * resets the reader, so the next read restarts sample time at zero.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ts.Ac4Reader;
import androidx.media3.extractor.ts.TsPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

import java.io.IOException;

public final class Ac4Extractor implements Extractor
{
	/**
	 * Cleared by seek and set by the first read after it.
	 */
	public boolean		started;
	public final Ac4Reader	payloadReader;
	public final ParsableByteArray	buffer;
	
	static {
		int registration = Util.SDK_INT;
	}
	
	public Ac4Extractor()
	{
		payloadReader = new Ac4Reader(null, 0, "audio/ac4");
		buffer = new ParsableByteArray(16384);
	}

	@Override
	public final boolean sniff(final ExtractorInput input) throws IOException
	{
		final ParsableByteArray scratch = new ParsableByteArray(10);
		int startPosition = 0;
		
		// Skip any leading ID3 tags (0x494433 is "ID3").
		while (true)
		{
			input.peekFully(scratch.getData(), 0, 10, false);
			
			scratch.setPosition(0);
			if (scratch.readUnsignedInt24() != 4801587)
				break;
			
			scratch.skipBytes(3);
			final int length = scratch.readSynchSafeInt();
			// The ID3 size is synch-safe and excludes the 10-byte header that was already peeked,
			// so only the size is skipped. The tag still counts 10 + size toward the start; for
			// example, size 100 moves the start by 110.
			final int totalLength = 10 + length;
			startPosition += totalLength;
			input.advancePeekPosition(length, false);
		}
		
		input.resetPeekPosition();
		input.advancePeekPosition(startPosition, false);
		// After each failed sync the peek is rewound and advanced to headerPosition, so the next
		// attempt begins exactly one byte later than the last.
		int headerPosition = startPosition;
		int validFramesCount = 0;
		
		while (true)
		{
			input.peekFully(scratch.getData(), 0, 7, false);
			scratch.setPosition(0);
			// AC-4 sync words 0xAC40 and 0xAC41 (with CRC).
			final int syncBytes = scratch.readUnsignedShort();
			if (syncBytes != 44096 && syncBytes != 44097)
			{
				input.resetPeekPosition();
				++headerPosition;
				
				// The search gives up after 8192 offsets past the tags.
				if (headerPosition - startPosition >= 8192)
					break;
				
				input.advancePeekPosition(headerPosition, false);
				// A mismatch breaks the chain, so the count of consecutive frames starts over.
				validFramesCount = 0;
				continue;
			}
			
			++validFramesCount;
			if (validFramesCount >= 4)
				return true;
			
			final byte[] data = scratch.getData();
			int frameSize;
			
			if (data.length < 7)
			{
				frameSize = -1;
			}
			else
			{
				// Bytes 2 and 3 hold the size. The value 0xFFFF means a 24-bit size follows in
				// bytes 4 to 6, which makes the header 7 bytes instead of 4, and the CRC sync word
				// adds 2 more. For example, bytes 0x01 0x00 with sync 0xAC41 give 256 + 4 + 2 =
				// 262.
				int frameSizeWithoutCrc = ((data[2] & 255) << 8) | (data[3] & 255);
				int headerSize;
				
				if (frameSizeWithoutCrc == 65535)
				{
					frameSizeWithoutCrc = ((data[4] & 255) << 16) | ((data[5] & 255) << 8) | (data[6] & 255);
					headerSize = 7;
				}
				else
				{
					headerSize = 4;
				}
				
				if (syncBytes == 44097)
				{
					headerSize += 2;
				}
				
				frameSize = frameSizeWithoutCrc + headerSize;
			}
			
			// Otherwise the peek advances by frameSize - 7, because seven header bytes were
			// already peeked, and lands where the next sync word should be.
			if (frameSize == -1)
				break;
			
			input.advancePeekPosition(frameSize - 7, false);
		}
		
		return false;
	}

	@Override
	public final int read(final ExtractorInput input, final PositionHolder seekPosition) throws IOException
	{
		// Returns -1 at end of input and 0 otherwise. Each chunk is bounded by position 0 and
		// limit readLength, so the reader sees only the bytes just read.
		final int readLength = input.read(buffer.getData(), 0, 16384);
		
		if (readLength == -1)
			return -1;
		
		buffer.setPosition(0);
		buffer.setLimit(readLength);
		
		if (!started)
		{
			payloadReader.packetStarted(0L, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
			started = true;
		}
		
		payloadReader.consume(buffer);
		
		return 0;
	}

	@Override
	public final void seek(final long position, final long timeUs)
	{
		started = false;
		payloadReader.seek();
	}

	@Override
	public final void init(final ExtractorOutput output)
	{
		// Tracks are created and then ended before the unseekable map is set, so the output knows
		// every track before it gets seek information.
		final TrackIdGenerator idGenerator = new TrackIdGenerator(Integer.MIN_VALUE, 0, 1);
		payloadReader.createTracks(output, idGenerator);
		output.endTracks();
		output.seekMap(new SeekMap.Unseekable(-9223372036854775807L, 0L));
	}

	@Override
	public final void release()
	{
	}
}

/*
 * Changes the playback speed of interleaved audio. It finds a repeating period in the buffered
 * input, then drops or repeats one period at a time using overlap-add, and can afterwards resample
 * the result by a reduced rational ratio. Each process call consumes the pendingFrames counted in
 * the buffer's input, appends to its output and advances outputFrames, then moves unconsumed input
 * to the front. All sample storage lives in the FrameBuffer. This class keeps the frame counters
 * plus the rounding and phase state that carry across calls, so consecutive calls join without
 * gaps.
 */
package unnamed;

public final class AudioStretcher {
    public final FrameBuffer buffer;
    public final int channelCount;
    public final int chunkWindow;
    public final float inputRate;
    public final int inputSize;
    public final float outputRate;
    public final int maxChunk;
    public final int minChunk;
    public final float rateRatio;
    /**
     * Rounding remainder of the last computed frame count, added to the next one so rounded
     * lengths average out to the exact ratio over many chunks.
     */
    public double fractionalCarry;
    public int lastChunk;
    /**
     * Input frames waiting in the buffer. After process, fewer than chunkWindow remain, and none
     * remain in the pass-through case.
     */
    public int pendingFrames;
    /**
     * Frames still to be copied unchanged after a period was dropped or repeated. It is set only
     * for speeds from 0.5 up to below 2.
     */
    public int skipFrames;
    public int outputFrames;
    public int resampledFrames;
    /**
     * Position within one resampling cycle of inRate input frames; phaseTotal counts the output
     * frames emitted in the same cycle. Both reset to 0 when the cycle completes.
     */
    public int phaseCount;
    public int phaseTotal;

    /**
     * With inputSize 44100, the period search spans minChunk 110 to maxChunk 678 frames and needs
     * a chunkWindow of 1356 pending frames. The buffer variant is chosen once, here.
     */
    public AudioStretcher(int resolution, int pendingMs, float inputRate, float outputRate, int bitsPerSamples, boolean is24Bit) {
        this.inputSize = resolution;
        this.channelCount = pendingMs;
        this.inputRate = inputRate;
        this.outputRate = outputRate;
        this.rateRatio = (float) resolution / bitsPerSamples;
        this.minChunk = resolution / 400;
        this.maxChunk = resolution / 65;
        this.chunkWindow = maxChunk + maxChunk;
        this.buffer = is24Bit ? new ResamplingBuffer(this) : new PassthroughBuffer(this);
    }

    /**
     * Appends frameCount frames, starting at input frame position, to the end of the output.
     * Offsets and lengths are scaled by channelCount because samples are interleaved.
     */
    public final void copyToOutput(int position, int frameCount) {
        FrameBuffer buffer = this.buffer;
        buffer.reserve(frameCount);
        Object input = buffer.getInput();
        Object output = buffer.getOutput();
        int outputFrames = this.outputFrames;
        int channelCount = this.channelCount;
        System.arraycopy(input, position * channelCount, output, outputFrames * channelCount, frameCount * channelCount);
        this.outputFrames += frameCount;
    }

    public final void process() {
        float inputRate = this.inputRate;
        float outputRate = this.outputRate;
        double speed = inputRate / outputRate;
        int originalOutputFrames = this.outputFrames;
        int inputSize = this.inputSize;
        int channelCount = this.channelCount;
        FrameBuffer buffer = this.buffer;
        // A speed this close to 1 passes the input through unchanged
        if (!(speed > 1.0000100135803223) && !(speed < 0.9999899864196777)) {
            copyToOutput(0, this.pendingFrames);
            this.pendingFrames = 0;
        } else {
            int pendingFrames = this.pendingFrames;
            int chunkWindow = this.chunkWindow;
            // With fewer than chunkWindow pending frames, everything stays buffered until a later
            // call brings more input.
            if (pendingFrames >= chunkWindow) {
                int position = 0;
                do {
                    int skip = this.skipFrames;
                    // Frames owed from the previous adjustment are copied through first, at most
                    // chunkWindow per pass.
                    if (skip > 0) {
                        int count = Math.min(chunkWindow, skip);
                        copyToOutput(position, count);
                        this.skipFrames -= count;
                        position += count;
                    } else {
                        int skipStep;
                        // Decimation step for the coarse search: 44100 gives 11, and 4000 or less
                        // searches every frame.
                        if (inputSize > 4000) {
                            skipStep = inputSize / 4000;
                        } else {
                            skipStep = 1;
                        }
                        int maxChunk = this.maxChunk;
                        int minChunk = this.minChunk;
                        int period;
                        int stride;
                        search: {
                            // Only mono input without decimation searches the input directly.
                            // Every other case goes through prepareSearch, and stride becomes the
                            // frame width in samples for the copies below.
                            if (channelCount == 1) {
                                if (skipStep == 1) {
                                    period = buffer.searchMono(position, minChunk, maxChunk);
                                    stride = 1;
                                    break search;
                                }
                                stride = 1;
                            } else {
                                stride = channelCount;
                            }
                            // Coarse search on downsampled frames, then refine around the result
                            buffer.prepareSearch(position, skipStep);
                            int scaledMax = maxChunk / skipStep;
                            period = buffer.searchStereo(minChunk / skipStep, scaledMax);
                            // The refined range is the coarse result times skipStep, plus or minus
                            // four steps, kept inside the original bounds. A coarse period of 20
                            // with step 11 narrows the search to 176..264.
                            if (skipStep != 1) {
                                int scaledPeriod = period * skipStep;
                                int margin = skipStep * 4;
                                int lower = scaledPeriod - margin;
                                if (lower >= minChunk) {
                                    minChunk = lower;
                                }
                                int upper = scaledPeriod + margin;
                                if (upper <= maxChunk) {
                                    maxChunk = upper;
                                }
                                if (stride == 1) {
                                    period = buffer.searchMono(position, minChunk, maxChunk);
                                } else {
                                    buffer.prepareSearch(position, 1);
                                    period = buffer.searchStereo(minChunk, maxChunk);
                                }
                            }
                        }
                        int chunk;
                        // When the buffer accepts the previous search, the period found for the
                        // previous chunk is used here and the fresh one is stored for the next
                        // chunk, so the period used lags the one found by one chunk.
                        if (buffer.isPreviousValid()) {
                            chunk = this.lastChunk;
                        } else {
                            chunk = period;
                        }
                        int chunkEnd = position + chunk;
                        buffer.commitSearch();
                        this.lastChunk = period;
                        double chunkLength = chunk;
                        double carry = this.fractionalCarry;
                        // Speeding up drops input: position advances past the chunk plus the
                        // overlap-added frames, so more input is consumed than output is written.
                        if (speed > 1.0) {
                            double excess = speed + -1.0;
                            int newFrames;
                            // At speed 2 or more, each step outputs chunk/(speed-1) frames. Speed
                            // 2.5 with chunk 100 gives 67 output frames while position advances
                            // 167.
                            if (speed >= 2.0) {
                                double exact = chunkLength / excess + carry;
                                newFrames = (int) Math.round(exact);
                                this.fractionalCarry = exact - newFrames;
                            } else {
                                // Speed 1.5 with chunk 100 gives exact 100: 100 frames are
                                // overlap-added, position jumps 200, and 100 more are copied
                                // later, so 300 frames in give 200 out.
                                double exact = (2.0 - speed) * chunkLength / excess + carry;
                                this.fractionalCarry = exact - (this.skipFrames = (int) Math.round(exact));
                                newFrames = chunk;
                            }
                            buffer.reserve(newFrames);
                            buffer.overlapAdd(newFrames, stride, this.outputFrames, position, chunkEnd);
                            this.outputFrames += newFrames;
                            position = chunk + newFrames + position;
                        } else {
                            double deficit = 1.0 - speed;
                            int newFrames;
                            // Speed 0.4 with chunk 100 gives 67 extra frames: 167 output frames
                            // for 67 consumed.
                            if (speed < 0.5) {
                                double exact = chunkLength * speed / deficit + carry;
                                newFrames = (int) Math.round(exact);
                                this.fractionalCarry = exact - newFrames;
                            } else {
                                // Speed 0.75 with chunk 100 gives exact 200: 200 frames are
                                // written now and 200 input frames are copied later, so 300 frames
                                // in give 400 out.
                                double exact = (speed + speed + -1.0) * chunkLength / deficit + carry;
                                this.fractionalCarry = exact - (this.skipFrames = (int) Math.round(exact));
                                newFrames = chunk;
                            }
                            int total = chunk + newFrames;
                            buffer.reserve(total);
                            System.arraycopy(buffer.getInput(), position * stride, buffer.getOutput(), this.outputFrames * stride, chunk * stride);
                            buffer.overlapAdd(newFrames, stride, this.outputFrames + chunk, chunkEnd, position);
                            this.outputFrames += total;
                            position += newFrames;
                        }
                    }
                } while (position + chunkWindow <= pendingFrames);
                // Unconsumed input is shifted to the start of the input array so the next call
                // resumes from frame 0.
                int remaining = this.pendingFrames - position;
                System.arraycopy(buffer.getInput(), position * channelCount, buffer.getInput(), 0, remaining * channelCount);
                this.pendingFrames = remaining;
            }
        }
        // Resampling runs only when rateRatio times outputRate is not exactly 1 and this call
        // produced output, and that includes the pass-through case.
        float pitchFactor = rateRatio * outputRate;
        if (pitchFactor != 1.0F && this.outputFrames != originalOutputFrames) {
            // inputSize 44100 with pitchFactor 1.5 gives 29400/44100, which halving reduces to
            // 7350/11025.
            long outRate = (long) (inputSize / pitchFactor);
            long inRate = inputSize;
            // Reduce the rate fraction by common factors of two
            for (; outRate != 0L && inRate != 0L && outRate % 2L == 0L && inRate % 2L == 0L; outRate /= 2L, inRate /= 2L) {}
            int frames = this.outputFrames - originalOutputFrames;
            // This call's new output is moved to the end of the resampled store and removed from
            // the output, which the loop below refills.
            buffer.prepareResample(frames);
            System.arraycopy(buffer.getOutput(), originalOutputFrames * channelCount, buffer.getResampled(), this.resampledFrames * channelCount, frames * channelCount);
            this.outputFrames = originalOutputFrames;
            this.resampledFrames += frames;
            int index = 0;
            int last;
            while (true) {
                last = this.resampledFrames - 1;
                if (index >= last) {
                    break;
                }
                int nextPhase;
                long nextPhaseLong;
                long total;
                while (true) {
                    nextPhase = phaseCount + 1;
                    nextPhaseLong = nextPhase;
                    total = phaseTotal;
                    // For each input frame, output frames are emitted while (phaseCount+1)*outRate
                    // exceeds phaseTotal*inRate, giving outRate outputs per inRate inputs.
                    if (nextPhaseLong * outRate <= total * inRate) {
                        break;
                    }
                    buffer.reserve(1);
                    buffer.resampleStep(inRate, outRate, index);
                    phaseTotal++;
                    this.outputFrames++;
                }
                phaseCount = nextPhase;
                // After inRate input frames the cycle must have produced exactly outRate outputs;
                // checkState enforces this before both counters restart.
                if (nextPhaseLong == inRate) {
                    phaseCount = 0;
                    StateChecks.checkState(total == outRate);
                    phaseTotal = 0;
                }
                index++;
            }
            // The loop never consumes the last resampled frame, so it is moved to the front and
            // processed on the next call.
            if (last != 0) {
                System.arraycopy(buffer.getResampled(), last * channelCount, buffer.getResampled(), 0, (this.resampledFrames - last) * channelCount);
                this.resampledFrames -= last;
            }
            return;
        }
    }
}

/*
 * Passes audio through an ordered list of processors and keeps only the active ones in the chain.
 * configure feeds the input format through each processor in turn, and each active processor's
 * output format becomes the next one's input. queueInput flushes every processor, rebuilds the
 * active list and records each stage's current output buffer. processOutputs then pumps data from
 * the caller's buffer through the stages until no stage moves any bytes, and isEnded asks whether
 * the last stage has finished and drained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcn;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AudioProcessorChain {

  public final AudioProcessorList processors;
  /**
   * Active processors in chain order; index i here matches outputBuffers[i].
   */
  public final ArrayList activeProcessors;
  /**
   * Latest output buffer of each active stage, which also serves as the input for the next stage.
   */
  public ByteBuffer[] outputBuffers;
  /**
   * Reset to false by queueInput.
   */
  public boolean inputEnded;

  public AudioProcessorChain(AudioProcessorList processors) {
    this.processors = processors;
    activeProcessors = new ArrayList<>();
    outputBuffers = new ByteBuffer[0];
    AudioFormat audioFormat = AudioFormat.NOT_SET;
    inputEnded = false;
  }

  public final AudioFormat configure(AudioFormat inputAudioFormat)
      throws zzcn {
    AudioFormat audioFormat = AudioFormat.NOT_SET;
    // An input of NOT_SET is rejected with zzcn instead of being configured.
    if (!inputAudioFormat.equals(audioFormat)) {
      for (int i = 0; i < processors.size(); i++) {
        AudioProcessor audioProcessor = (AudioProcessor) processors.get(i);
        AudioFormat audioFormat1 = audioProcessor.configure(inputAudioFormat);
        // Every processor is configured, but only an active one passes its output format on, and
        // it must not return NOT_SET.
        if (audioProcessor.isActive()) {
          ComposeContext.check(!audioFormat1.equals(audioFormat));
          inputAudioFormat = audioFormat1;
        }
      }
      return inputAudioFormat;
    } else {
      throw new zzcn("Unhandled input format:", inputAudioFormat);
    }
  }

  public final void queueInput(AudioBuffer audioBuffer) {
    activeProcessors.clear();
    inputEnded = false;
    // Starts from the buffer's timeUs; each active processor maps the running duration in turn,
    // and the result must stay non-negative.
    long durationSoFar = audioBuffer.timeUs;
    for (int i = 0; i < processors.size(); i++) {
      AudioProcessor audioProcessor = (AudioProcessor) processors.get(i);
      new AudioBuffer(durationSoFar);
      // Every processor is flushed, active or not, before the active list is rebuilt.
      audioProcessor.flush();
      if (audioProcessor.isActive()) {
        durationSoFar = audioProcessor.getDurationAfterProcessorApplied(durationSoFar);
        ComposeContext.check(durationSoFar >= 0L);
        activeProcessors.add(audioProcessor);
      }
    }
    // One slot per active stage, so getLastOutputIndex is -1 when no processor is active and the
    // fill loop does nothing.
    outputBuffers = new ByteBuffer[activeProcessors.size()];
    for (int j = 0; j <= getLastOutputIndex(); j++) {
      outputBuffers[j] = ((AudioProcessor) activeProcessors.get(j)).getOutput();
    }
  }

  public final boolean isActive() {
    return !activeProcessors.isEmpty();
  }

  public final boolean isEnded() {
    // Reads the last active stage, so this needs at least one active processor; it also needs end
    // of input to be flagged and the final output fully drained.
    return inputEnded
        && ((AudioProcessor) activeProcessors.get(getLastOutputIndex())).isEnded()
        && !outputBuffers[getLastOutputIndex()].hasRemaining();
  }

  public final void processOutputs(ByteBuffer inputBuffer) {
    boolean madeProgress;
    // Repeats full passes over the stages until one pass moves no bytes and yields no output.
    do {
      madeProgress = false;
      for (int index = 0; index <= getLastOutputIndex(); index++) {
        // A stage is fed only after its previous output has been fully consumed by the next stage
        // or by the caller.
        if (!outputBuffers[index].hasRemaining()) {
          ArrayList localActiveProcessors = this.activeProcessors;
          AudioProcessor inputProcessor = (AudioProcessor) localActiveProcessors.get(index);
          if (!inputProcessor.isEnded()) {
            ByteBuffer localInputBuffer;
            // Stage k reads from stage k-1's output. Stage 0 reads the caller's buffer, or the
            // shared EMPTY_BUFFER once that buffer is drained.
            if (index > 0) {
              localInputBuffer = this.outputBuffers[index - 1];
            } else if (inputBuffer.hasRemaining()) {
              localInputBuffer = inputBuffer;
            } else {
              localInputBuffer = AudioProcessor.EMPTY_BUFFER;
            }
            long remaining = localInputBuffer.remaining();
            inputProcessor.queueInput(localInputBuffer);
            this.outputBuffers[index] = inputProcessor.getOutput();
            // Bytes consumed equal remaining before minus remaining after; for example, 4096
            // before and 1024 after means 3072 were taken.
            long l2 = remaining - localInputBuffer.remaining();
            // Progress means the stage consumed input or now has output ready. Either one forces
            // another pass, so data keeps flowing down the chain.
            if (l2 > 0 || this.outputBuffers[index].hasRemaining()) {
              madeProgress = true;
            }
          } else if (!outputBuffers[index].hasRemaining() && index < getLastOutputIndex()) {
            ((AudioProcessor) localActiveProcessors.get(index + 1)).queueEndOfStream();
          }
        }
      }
    } while (madeProgress);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AudioProcessorChain)) {
      return false;
    }
    AudioProcessorChain audioProcessorChain = (AudioProcessorChain) obj;
    AudioProcessorList processors = this.processors;
    int size = processors.size();
    AudioProcessorList processors2 = audioProcessorChain.processors;
    if (size != processors2.size()) {
      return false;
    }
    for (int i = 0; i < processors.size(); i++) {
      // Processors are compared by reference, matching a hashCode that comes from the list alone.
      if (processors.get(i) != processors2.get(i)) {
        return false;
      }
    }
    return true;
  }

  public final int getLastOutputIndex() {
    return outputBuffers.length - 1;
  }

  @Override
  public final int hashCode() {
    return processors.hashCode();
  }
}

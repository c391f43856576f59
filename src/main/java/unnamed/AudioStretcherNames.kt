package unnamed

// AudioStretcher's frame buffers (media3's time stretching under the tree's names): the sample
// arrays and the pitch period search, overlap-add and resampling steps over them. Their bodies are
// in no file: each member is a placeholder.

/** The input, output and resampled frames of a stretcher, and the steps over them. */
abstract class FrameBuffer(@JvmField val stretcher: AudioStretcher) {
    // Placeholder: its body is in no file.
    open fun reserve(frameCount: Int) {}

    // Placeholder: its value is in no file.
    open fun getInput(): Any? = null

    // Placeholder: its value is in no file.
    open fun getOutput(): Any? = null

    // Placeholder: its value is in no file.
    open fun getResampled(): Any? = null

    // Placeholder: its body is in no file.
    open fun searchMono(position: Int, minPeriod: Int, maxPeriod: Int): Int = 0

    // Placeholder: its body is in no file.
    open fun prepareSearch(position: Int, skip: Int) {}

    // Placeholder: its body is in no file.
    open fun searchStereo(minPeriod: Int, maxPeriod: Int): Int = 0

    // Placeholder: its body is in no file.
    open fun isPreviousValid(): Boolean = false

    // Placeholder: its body is in no file.
    open fun commitSearch() {}

    // Placeholder: its body is in no file.
    open fun overlapAdd(frameCount: Int, stride: Int, outputPosition: Int, rampDownPosition: Int, rampUpPosition: Int) {}

    // Placeholder: its body is in no file.
    open fun prepareResample(frameCount: Int) {}

    // Placeholder: its body is in no file.
    open fun resampleStep(inputRate: Long, outputRate: Long, index: Int) {}
}

/** The buffer of a 24-bit stretcher. */
class ResamplingBuffer(stretcher: AudioStretcher) : FrameBuffer(stretcher)

/** The buffer of any other stretcher. */
class PassthroughBuffer(stretcher: AudioStretcher) : FrameBuffer(stretcher)

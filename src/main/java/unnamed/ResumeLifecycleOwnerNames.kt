package unnamed

/** ResumeLifecycleOwner's two runnables (kind 20, the delayed pause; kind 15). */
class DelayedAction(@JvmField val owner: ResumeLifecycleOwner, @JvmField val kind: Byte) : Runnable {
    // Placeholder: its body is in no file.
    override fun run() {
    }
}

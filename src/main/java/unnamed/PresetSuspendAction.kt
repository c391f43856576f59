package unnamed

class PresetSuspendAction(
    private val owner: PresetStore,
    private val kind: Byte,
) {
    // Sends the preset action selected by kind to the owner.
    suspend fun invoke() {
        // Kind 0 sends PresetAction, 1 sends PresetAction2, and every other value sends
        // PresetAction3.
        when (kind.toInt()) {
            0 -> runFirst()
            1 -> runSecond()
            else -> runThird()
        }
    }

    private suspend fun runFirst() {
        Launcher.dispatch(owner, PresetAction)
    }

    private suspend fun runSecond() {
        Launcher.dispatch(owner, PresetAction2)
    }

    private suspend fun runThird() {
        Launcher.dispatch(owner, PresetAction3)
    }
}

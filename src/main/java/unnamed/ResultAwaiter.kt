package unnamed

class ResultAwaiter(
    private val owner: DemoThemeManager,
    private val request: ThemeId,
    private val mode: Byte
) {
    // every mode awaits the first value of the loaded flow
    suspend operator fun invoke(): Any? {
        // load runs again on every call, and only the first value is returned.
        val flow = owner.repository.load(request)
        return ColorPreviewRow.awaitFirst(flow)
    }
}

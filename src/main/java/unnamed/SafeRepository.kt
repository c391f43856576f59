package unnamed

class SafeRepository(
    val remoteRepository: RemoteThemeRepository,
    val mapper: ThemeMapper,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) {
    fun observe(themeId: ThemeId): MappedThemeFlow {
        // The remote flow is wrapped so observers get values through MappedThemeFlow.
        val source = remoteRepository.observe(themeId)
        return MappedThemeFlow(source, this, 11.toByte())
    }

    fun fetch(request: ThemeTypeInfoB, continuation: BaseContinuation?): Any? {
        val frame: FetchContinuation
        // A frame with the high bit set is being resumed and is reused.
        if (continuation is FetchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = FetchContinuation(this, continuation)
        }
        var value = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(value)
        } else {
            Results.throwOnFailure(value)
            // Label 1 is set before the remote fetch, so the result is taken from the frame on
            // resume.
            frame.label = 1
            value = remoteRepository.fetch(request, frame)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (value === suspended) return suspended
        }
        // The data of a LoadedUiState is cast to ColorSetting and mapped. Any other outcome is
        // cast to FailureResult and its error re-wrapped, so a result of a third type throws
        // ClassCastException.
        val outcome = value as ResultBase?
        if (outcome is LoadedUiState<*>) {
            val setting = outcome.data as ColorSetting
            val mapped = mapper.map(setting)
            return LoadedUiState(mapped)
        }
        val error = (outcome as FailureResult<*>).error
        return FailureResult(error)
    }
}

package unnamed

/**
 * Outcome of a fetch: LoadedUiState with its data, or FailureResult with the cause.
 */
abstract class TvResult : ResultBase()

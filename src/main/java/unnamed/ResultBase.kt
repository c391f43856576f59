package unnamed

/** Outcome of a load: LoadedUiState with its value, or FailureResult with the cause. */
abstract class ResultBase

typealias ResultLoading = EmptyInitial

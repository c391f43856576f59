package unnamed

/** The outcome of a settings or theme update (LoadedUiState or FailureResult). */
typealias SettingsState<T> = ResultBase

typealias LoadedSettingsState = LoadedUiState

package unnamed

data class LoadedUiState<T>(val data: T) : TvResult()
